package app.adsession;

import app.adview.AdView;

/**
 * One ad and its view.
 */
public class AdEntry {
    public String adId;
    public AdView view;
}

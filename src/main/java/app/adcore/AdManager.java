package app.adcore;

import java.util.ArrayList;
import java.util.Collection;

import app.adsession.AdEntry;

/**
 * The ads in view. instance stays null until one is set.
 */
public class AdManager {
    public static AdManager instance;

    public final Collection<AdEntry> ads = new ArrayList<AdEntry>();

    public Collection<AdEntry> getAds() {
        return ads;
    }
}

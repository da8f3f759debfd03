/*
 * Gets the result of a fallback interstitial request for a DownloadFragment and stores it in
 * fragment.fallbackAd. A loaded ad is kept there with a DownloadAdCallback attached, and a failure
 * leaves the field null.
 */
package app.ui;

import fullscreen.FullscreenAdLoadCallback;
import fullscreen.FullScreenInterstitial;

public class DownloadAdLoadListener extends FullscreenAdLoadCallback {

    public final DownloadFragment fragment;

    public DownloadAdLoadListener(DownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {

        fragment.fallbackAd = null;

    }

    @Override
    public void onAdLoaded(Object ad) {

        // Throws ClassCastException if the loaded object is not a FullScreenInterstitial.
        FullScreenInterstitial loadedAd = (FullScreenInterstitial) ad;
        fragment.fallbackAd = loadedAd;
        loadedAd.setContentCallback(new DownloadAdCallback(this));

    }

}

// Stand-in for the Google Mobile Ads interstitial load callback (not served by any registry): every callback is empty.
package fullscreen;

import com.google.android.gms.ads.LoadAdError;

/**
 * Load result. onAdLoaded has two forms because subclasses override either one.
 */
public abstract class FullscreenAdLoadCallback {

    public void onAdLoaded(Object ad) {
    }

    public void onAdLoaded(FullScreenInterstitial ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}

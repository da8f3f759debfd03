package app.ui;

/**
 * Content callback of the interstitial that HomeInterstitialLoadCallback stored in homeFragment.fallbackAd:
 * when the ad is dismissed, that field is set back to null.
 */
public class HomeInterstitialContentCallback {
    public final HomeInterstitialLoadCallback loadCallback;

    public HomeInterstitialContentCallback(HomeInterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void onAdDismissedFullScreenContent() {
        this.loadCallback.homeFragment.fallbackAd = null;
    }
}

package app.ads2;

/**
 * Content callback of the interstitial that HomeInterstitialLoadListener stored in
 * activity.fallbackAd: when the ad is dismissed, that field is set back to null.
 */
public class HomeInterstitialCallback {
    public final HomeInterstitialLoadListener loadCallback;

    public HomeInterstitialCallback(HomeInterstitialLoadListener loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void onAdDismissedFullScreenContent() {
        this.loadCallback.activity.fallbackAd = null;
    }
}

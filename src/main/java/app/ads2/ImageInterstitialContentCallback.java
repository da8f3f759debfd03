package app.ads2;

/**
 * Content callback of the interstitial that ImageInterstitialLoadCallback stored in
 * screen.fallbackAd: when the ad is dismissed, that field is set back to null.
 */
public class ImageInterstitialContentCallback {
    public final ImageInterstitialLoadCallback loadCallback;

    public ImageInterstitialContentCallback(ImageInterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void onAdDismissedFullScreenContent() {
        this.loadCallback.screen.fallbackAd = null;
    }
}

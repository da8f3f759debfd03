package app.ads2;

/**
 * Content callback of the interstitial that VideoPlayInterstitialLoadListener stored in
 * activity.fallbackAd: when the ad is dismissed, that field is set back to null.
 */
public class VideoPlayInterstitialCallback {
    public final VideoPlayInterstitialLoadListener loadCallback;

    public VideoPlayInterstitialCallback(VideoPlayInterstitialLoadListener loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void onAdDismissedFullScreenContent() {
        this.loadCallback.activity.fallbackAd = null;
    }
}

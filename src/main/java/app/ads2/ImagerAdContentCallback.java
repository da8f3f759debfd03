package app.ads2;

/**
 * Content callback of the interstitial that ImagerAdLoadCallback stored in
 * activity.fallbackAd: when the ad is dismissed, that field is set back to null.
 */
public class ImagerAdContentCallback {
    public final ImagerAdLoadCallback loadCallback;

    public ImagerAdContentCallback(ImagerAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void onAdDismissedFullScreenContent() {
        this.loadCallback.activity.fallbackAd = null;
    }
}

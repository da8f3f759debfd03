package app.ui;

/**
 * Content callback of the interstitial that DownloadAdLoadListener stored in fragment.fallbackAd:
 * when the ad is dismissed, that field is set back to null.
 */
public class DownloadAdCallback {
    public final DownloadAdLoadListener loadCallback;

    public DownloadAdCallback(DownloadAdLoadListener loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void onAdDismissedFullScreenContent() {
        this.loadCallback.fragment.fallbackAd = null;
    }
}

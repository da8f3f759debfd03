package app.ads2;

/**
 * Content callback of the interstitial that CategoryAdCallback stored in activity.fallbackAd: when
 * the ad is dismissed, that field is set back to null.
 */
public class CategoryContentCallback {
    public final CategoryAdCallback loadCallback;

    public CategoryContentCallback(CategoryAdCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void onAdDismissedFullScreenContent() {
        this.loadCallback.activity.fallbackAd = null;
    }
}

package app.ui;

/**
 * Content callback of the interstitial that FavouriteAdLoadListener stored in fragment.fallbackAd:
 * when the ad is dismissed, that field is set back to null.
 */
public class FavouriteAdCallback {
    public final FavouriteAdLoadListener loadCallback;

    public FavouriteAdCallback(FavouriteAdLoadListener loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void onAdDismissedFullScreenContent() {
        this.loadCallback.fragment.fallbackAd = null;
    }
}

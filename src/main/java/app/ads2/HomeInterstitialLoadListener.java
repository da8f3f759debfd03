package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.video.app.collection.sadvideo.activity.Home_Activity;

/**
 * Stores the loaded interstitial in activity.fallbackAd and resets it to null on failure, so
 * callers must check for null before showing.
 */
public class HomeInterstitialLoadListener extends fullscreen.FullscreenAdLoadCallback {
    public final Home_Activity activity;

    public HomeInterstitialLoadListener(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Object ad) {
        fullscreen.FullScreenInterstitial interstitial = (fullscreen.FullScreenInterstitial) ad;
        this.activity.fallbackAd = interstitial;
        interstitial.setContentCallback(new HomeInterstitialCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        this.activity.fallbackAd = null;
    }
}

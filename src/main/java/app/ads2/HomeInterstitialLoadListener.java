package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.video.app.collection.sadvideo.activity.Home_Activity;

/**
 * Stores the loaded interstitial in activity.adManager and resets it to null on failure, so
 * callers must check for null before showing.
 */
public class HomeInterstitialLoadListener extends m5.b_2 {
    public final Home_Activity activity;

    public HomeInterstitialLoadListener(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Object object) {
        m5.a_2 interstitial = (m5.a_2) object;
        this.activity.adManager = interstitial;
        interstitial.b(new HomeInterstitialCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        this.activity.adManager = null;
    }
}

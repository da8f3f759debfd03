package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.video.app.collection.sadvideo.activity.Video_Play_Activity;

/**
 * Keeps the loaded interstitial in activity.fallbackAd and resets it to null on failure,
 * so callers must check for null before showing.
 */
public class VideoPlayInterstitialLoadListener extends fullscreen.FullscreenAdLoadCallback {
    public final Video_Play_Activity activity;

    public VideoPlayInterstitialLoadListener(Video_Play_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Object ad) {
        fullscreen.FullScreenInterstitial interstitial = (fullscreen.FullScreenInterstitial) ad;
        this.activity.fallbackAd = interstitial;
        interstitial.setContentCallback(new VideoPlayInterstitialCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        this.activity.fallbackAd = null;
    }
}

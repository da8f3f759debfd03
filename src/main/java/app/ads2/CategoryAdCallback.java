/*
 * Receives the result of loading a full-screen interstitial for Category_Activity. On success it
 * stores the ad in the activity's fallbackAd field and gives the ad a content callback. On failure
 * it clears that field.
 */
package app.ads2;

import com.video.app.collection.sadvideo.activity.Category_Activity;

import fullscreen.FullScreenInterstitial;
import fullscreen.FullscreenAdLoadCallback;

public class CategoryAdCallback extends FullscreenAdLoadCallback {

    public final Category_Activity activity;

    public CategoryAdCallback(Category_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Object ad) {
        // The load result arrives as Object, so a value that is not a FullScreenInterstitial
        // throws ClassCastException here.
        FullScreenInterstitial interstitial = (FullScreenInterstitial) ad;
        activity.fallbackAd = interstitial;
        interstitial.setContentCallback(new CategoryContentCallback(this));
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        // Cleared so that a null fallbackAd tells the activity no ad is ready.
        activity.fallbackAd = null;
    }

}

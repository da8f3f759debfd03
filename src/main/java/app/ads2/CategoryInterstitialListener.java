/*
 * Reacts to MoPub interstitial events for Category_Activity. When MoPub fails, it loads a second
 * interstitial using the unit id in the "second_interstitial" preference. When a shown
 * interstitial is dismissed, the activity's interstitialAd is loaded again so that a new one gets
 * ready. Other events are ignored.
 */
package app.ads2;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.video.app.collection.sadvideo.activity.Category_Activity;

import ads.LoadRequest;
import util.Preferences;
import fullscreen.FullScreenInterstitial;

public class CategoryInterstitialListener implements MoPubInterstitial.InterstitialAdListener {

    public final Category_Activity activity;

    public CategoryInterstitialListener(Category_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {

    }

    // MoPub failed: load the second interstitial instead.
    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        LoadRequest.Builder builder = new LoadRequest.Builder();
        // An empty builder yields a request with no extra settings.
        LoadRequest adRequest = new LoadRequest(builder);
        // The result arrives in CategoryAdCallback, which stores it in activity.fallbackAd or
        // clears it.
        FullScreenInterstitial.load(activity, Preferences.getString(activity, "second_interstitial"), adRequest, new CategoryAdCallback(activity));
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        // interstitialAd must be non-null by the time of dismissal, or this throws
        // NullPointerException.
        activity.interstitialAd.load();
    }
}

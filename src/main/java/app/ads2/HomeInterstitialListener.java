/*
 * Listens to the home screen's MoPub interstitial. A failure starts a Google interstitial load,
 * whose result HomeInterstitialLoadListener stores on the activity. A dismissal asks the
 * activity's own interstitial to load again.
 */
package app.ads2;

import util.Preferences;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.video.app.collection.sadvideo.activity.Home_Activity;

public class HomeInterstitialListener implements MoPubInterstitial.InterstitialAdListener {
    public final Home_Activity activity;

    public HomeInterstitialListener(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {
    }

    // Falls back to a Google interstitial when the MoPub one fails.
    @Override
    public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {
        ads.LoadRequest.Builder requestBuilder = new ads.LoadRequest.Builder();
        // The request carries only the defaults of an unconfigured builder.
        ads.LoadRequest request = new ads.LoadRequest(requestBuilder);
        // Only loads the Google fallback. HomeInterstitialLoadListener keeps the result in
        // activity.fallbackAd for later display.
        fullscreen.FullScreenInterstitial.load(activity, Preferences.getString(activity, "first_interstitial"), request, new HomeInterstitialLoadListener(activity));
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {
        // This reloads after each dismissal, so a new ad is being prepared before the next show is
        // attempted.
        this.activity.interstitialAd.load();
    }
}

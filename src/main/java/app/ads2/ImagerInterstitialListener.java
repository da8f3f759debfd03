/*
 * Reacts to MoPub interstitial events for Imager_Activity. A failed load starts a fallback
 * full-screen ad load using the ad unit stored under the third_interstitial preference, and
 * ImagerAdLoadCallback places the result in the activity's fallbackAd. A dismissal calls load on
 * the activity's moPubInterstitial again so the next ad is ready. Loaded, shown and clicked events
 * are ignored.
 */
package app.ads2;

import fullscreen.FullScreenInterstitial;
import ads.LoadRequest;
import util.Preferences;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.video.app.collection.sadvideo.activity.Imager_Activity;

import java.util.Objects;

public class ImagerInterstitialListener implements MoPubInterstitial.InterstitialAdListener {

  public final Imager_Activity activity;

  @Override
  public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
    // Throws NullPointerException before any request is built if the constructor was given a null
    // activity.
    Objects.requireNonNull(activity);
    LoadRequest.Builder builder = new LoadRequest.Builder();
    LoadRequest request = new LoadRequest(builder);
    FullScreenInterstitial.load(activity, Preferences.getString(activity, "third_interstitial"), request, new ImagerAdLoadCallback(activity));
  }

  @Override
  public void onInterstitialLoaded(MoPubInterstitial interstitial) {
  }

  @Override
  public void onInterstitialShown(MoPubInterstitial interstitial) {
  }

  @Override
  public void onInterstitialClicked(MoPubInterstitial interstitial) {
  }

  @Override
  public void onInterstitialDismissed(MoPubInterstitial interstitial) {
    this.activity.moPubInterstitial.load();
  }

  public ImagerInterstitialListener(Imager_Activity activity) {
    super();
    this.activity = activity;
  }
}

/*
 * Stores the outcome of one full-screen ad load on the activity and, on success, attaches a
 * content callback built from this loader.
 */
package app.ads2;

import fullscreen.FullscreenAdLoadCallback;
import fullscreen.FullScreenInterstitial;

import com.google.android.gms.ads.LoadAdError;
import com.video.app.collection.sadvideo.activity.Imager_Activity;

/**
 * Publishes the loaded full-screen ad to Imager_Activity.fallbackAd.
 */
public class ImagerAdLoadCallback extends FullscreenAdLoadCallback {

  public final Imager_Activity activity;

  @Override
  public void onAdFailedToLoad(LoadAdError error) {
    // Clearing the field on failure means fallbackAd never keeps an ad from an earlier successful
    // load.
    this.activity.fallbackAd = null;
  }

  @Override
  public void onAdLoaded(Object loaded) {
    // The cast assumes the loader delivers a FullScreenInterstitial; any other type throws
    // ClassCastException here.
    FullScreenInterstitial ad = (FullScreenInterstitial) loaded;
    this.activity.fallbackAd = ad;
    ad.setContentCallback(new ImagerAdContentCallback(this));
  }

  public ImagerAdLoadCallback(Imager_Activity activity) {
    super();
    this.activity = activity;
  }
}

package app.ads2;

import adload.AdLoadHandler;
import adload.FullScreenAd;

import com.google.android.gms.ads.e_2;
import com.video.app.collection.sadvideo.activity.Imager_Activity;

/**
 * Publishes the loaded full-screen ad to Imager_Activity.interstitialAd.
 */
public class ImagerAdLoadCallback extends AdLoadHandler {

  public final Imager_Activity activity;

  @Override
  public void onAdFailedToLoad(e_2 error) {
    // Clearing the field on failure means the field never keeps an ad from an earlier load.
    this.activity.interstitialAd = null;
  }

  @Override
  public void onAdLoaded(Object loaded) {
    FullScreenAd ad = (FullScreenAd) loaded;
    this.activity.interstitialAd = ad;
    // The content callback is attached as soon as the ad is stored, before the activity can show
    // it.
    ad.setContentCallback(new ImagerAdContentCallback(this));
  }

  public ImagerAdLoadCallback(Imager_Activity activity) {
    super();
    this.activity = activity;
  }
}

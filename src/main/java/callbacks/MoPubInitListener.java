package callbacks;

import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.nativeads.MoPubNative;
import com.video.app.collection.sadvideo.activity.Image_FullScreen;

import app.ads2.ImageInterstitialListener;
import app.ads2.ImageNativeAdListener;
import util.Preferences;

/**
 * Once the MoPub SDK is initialized, loads the image screen's MoPub interstitial (kept in
 * activity.interstitialAd) and the native ad of its share dialog. Their listeners fall back to
 * Google ads.
 */
public class MoPubInitListener implements SdkInitializationListener {
    public final Image_FullScreen activity;

    public MoPubInitListener(Image_FullScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationFinished() {
        activity.interstitialAd = new MoPubInterstitial(activity, Preferences.getString(activity, "second_p_interstitial"));
        activity.interstitialAd.setInterstitialAdListener(new ImageInterstitialListener(activity));
        activity.interstitialAd.load();

        new MoPubNative(activity, Preferences.getString(activity, "second_p_native"), new ImageNativeAdListener(activity, activity.nativeAdContainer)).makeRequest();
    }
}

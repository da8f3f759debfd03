/*
 * Runs when the MoPub SDK has finished initializing for Home_Activity. It then starts three
 * separate ad loads, each with an ad unit id read from the stored preferences under a first_p_
 * key.
 */
package callbacks;

import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.MoPubNative;
import com.video.app.collection.sadvideo.activity.Home_Activity;

import app.ads2.HomeBannerListener;
import app.ads2.HomeInterstitialListener;
import app.ads2.HomeNativeAdListener;
import util.Preferences;

/**
 * Once the MoPub SDK is initialized, loads the Home screen's MoPub interstitial (kept in
 * activity.interstitialAd), banner and native ad. Their listeners fall back to Google ads.
 */
public class SdkInitCallback implements SdkInitializationListener {
    public final Home_Activity activity;

    public SdkInitCallback(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationFinished() {
        // Assigned to the activity before load is called, so the field is set from here on even if
        // the load fails.
        activity.interstitialAd = new MoPubInterstitial(activity, Preferences.getString(activity, "first_p_interstitial"));
        activity.interstitialAd.setInterstitialAdListener(new HomeInterstitialListener(activity));
        activity.interstitialAd.load();

        // The banner view is created and loaded here but not added to any layout in this method;
        // only its listener receives the activity.
        MoPubView banner = new MoPubView(activity);
        banner.setAdUnitId(Preferences.getString(activity, "first_p_banner"));
        banner.setBannerAdListener(new HomeBannerListener(activity));
        banner.loadAd();

        // The MoPubNative is not kept; its listener receives the activity and the activity's
        // nativeAdLayout.
        new MoPubNative(activity, Preferences.getString(activity, "first_p_native"), new HomeNativeAdListener(activity, activity.nativeAdLayout)).makeRequest();
    }
}

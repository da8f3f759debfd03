/*
 * Loads the Category screen's ads once the ad SDK reports that initialization has finished. It
 * loads an interstitial kept in the activity's interstitialAd field, a banner, and a native ad for
 * the screen's native container. Each ad unit id is read from the settings store, where a missing
 * id reads as an empty string. Each ad gets a listener bound to the activity.
 */
package sdkinit;

import android.widget.FrameLayout;

import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.MoPubNative;
import com.video.app.collection.sadvideo.R;
import com.video.app.collection.sadvideo.activity.Category_Activity;

import app.ads2.CategoryBannerListener;
import app.ads2.CategoryInterstitialListener;
import app.ads2.CategoryNativeListener;
import util.Preferences;

/**
 * Once the MoPub SDK is initialized, loads the Category screen's MoPub interstitial (kept in
 * activity.interstitialAd), banner and native ad. Their listeners fall back to Google ads.
 */
public class SdkInitListener implements SdkInitializationListener {
    public final Category_Activity activity;

    public SdkInitListener(Category_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationFinished() {
        // The interstitial is stored on the activity before its listener is set and load() is
        // called, so the activity holds the instance that loads.
        activity.interstitialAd = new MoPubInterstitial(activity, Preferences.getString(activity, "second_p_interstitial"));
        activity.interstitialAd.setInterstitialAdListener(new CategoryInterstitialListener(activity));
        activity.interstitialAd.load();

        MoPubView banner = new MoPubView(activity);
        banner.setAdUnitId(Preferences.getString(activity, "second_p_banner"));
        banner.setBannerAdListener(new CategoryBannerListener(activity));
        banner.loadAd();

        FrameLayout nativeContainer = activity.findViewById(R.id.google_native_lay1);
        new MoPubNative(activity, Preferences.getString(activity, "second_p_native"), new CategoryNativeListener(activity, nativeContainer)).makeRequest();
    }
}

/*
 * Runs when the MoPub SDK has finished initializing for the video player. It then starts three ad
 * loads whose ad unit ids come from the stored preferences: the interstitial uses a second_p_ key,
 * while the banner and the native ad use third_p_ keys.
 */
package listeners;

import android.widget.FrameLayout;

import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.MoPubNative;
import com.video.app.collection.sadvideo.R;
import com.video.app.collection.sadvideo.activity.Video_Play_Activity;

import app.ads2.PlayNativeAdListener;
import app.ads2.VideoInterstitialListener;
import app.ads2.VideoPlayBannerListener;
import util.Preferences;

/**
 * Once the MoPub SDK is initialized, loads the player screen's MoPub interstitial (kept in
 * activity.interstitial, which showInterstitial uses), banner and native ad. Their listeners fall
 * back to Google ads.
 */
public class PlaySdkInitListener implements SdkInitializationListener {
    public final Video_Play_Activity activity;

    public PlaySdkInitListener(Video_Play_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationFinished() {
        // Assigned before load is called, so activity.interstitial is set from here on;
        // VideoInterstitialListener receives the activity.
        activity.interstitial = new MoPubInterstitial(activity, Preferences.getString(activity, "second_p_interstitial"));
        activity.interstitial.setInterstitialAdListener(new VideoInterstitialListener(activity));
        activity.interstitial.load();

        // The banner is created and loaded but not placed in a layout here; only its listener
        // receives the activity.
        MoPubView banner = new MoPubView(activity);
        banner.setAdUnitId(Preferences.getString(activity, "third_p_banner"));
        banner.setBannerAdListener(new VideoPlayBannerListener(activity));
        banner.loadAd();

        // Looked up by id in the activity's current layout. findViewById returns null if that
        // layout has no such view, and the null would be passed on to the listener.
        FrameLayout nativeAdFrame = activity.findViewById(R.id.google_native_lay1);
        // The MoPubNative is not kept, so nothing here refers to the request once it is made; the
        // frame goes to PlayNativeAdListener.
        new MoPubNative(activity, Preferences.getString(activity, "third_p_native"), new PlayNativeAdListener(activity, nativeAdFrame)).makeRequest();
    }
}

package sdk;

import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubView;
import com.video.app.collection.sadvideo.activity.Text_Activity;

import app.ads2.TextBannerListener;
import util.Preferences;

/**
 * Once the MoPub SDK is initialized, loads the text status screen's MoPub banner. Its listener
 * falls back to a Google banner.
 */
public class TextSdkInitListener implements SdkInitializationListener {
    public final Text_Activity activity;

    public TextSdkInitListener(Text_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationFinished() {
        MoPubView banner = new MoPubView(activity);
        banner.setAdUnitId(Preferences.getString(activity, "third_p_banner"));
        banner.setBannerAdListener(new TextBannerListener(activity));
        banner.loadAd();
    }
}

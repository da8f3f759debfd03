package app.init;

import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubInterstitial;

import app.ui.HomeFragment;
import app.ui.HomeInterstitialListener;
import util.Preferences;

/**
 * Once the MoPub SDK is initialized, loads the home tab's MoPub interstitial (kept in
 * fragment.interstitialAd, which DispatchTask shows). Its listener falls back to a Google ad.
 */
public class MoPubInitListener implements SdkInitializationListener {
    public final HomeFragment fragment;

    public MoPubInitListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInitializationFinished() {
        fragment.interstitialAd = new MoPubInterstitial(fragment.activity, Preferences.getString(fragment.activity, "third_p_interstitial"));
        fragment.interstitialAd.setInterstitialAdListener(new HomeInterstitialListener(fragment));
        fragment.interstitialAd.load();
    }
}

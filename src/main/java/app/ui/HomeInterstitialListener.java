package app.ui;

import android.app.Activity;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import fullscreen.FullScreenInterstitial;
import ads.LoadRequest;
import util.Preferences;

/**
 * Handles interstitial events for HomeFragment. It reloads after a dismissal and tries the other
 * loader after a failure.
 */
public class HomeInterstitialListener implements MoPubInterstitial.InterstitialAdListener {
    public final HomeFragment homeFragment;

    public HomeInterstitialListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    // Ad Unit Clicked
    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
    }

    // Ad Unit Dismissed
    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        // Reloading right after dismissal prepares the next ad. interstitialAd must already be set
        // on the fragment.
        homeFragment.interstitialAd.load();
    }

    // Falls back to the other ad network when the MoPub interstitial fails
    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        // The builder gets no options, so this is a default request.
        LoadRequest request = new LoadRequest(new LoadRequest.Builder());
        Activity activity = homeFragment.activity;
        // The result goes to HomeInterstitialLoadCallback, which stores the loaded ad in
        // homeFragment.fallbackAd.
        FullScreenInterstitial.load(activity, Preferences.getString(activity, "third_interstitial"), request, new HomeInterstitialLoadCallback(homeFragment));
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
    }

}

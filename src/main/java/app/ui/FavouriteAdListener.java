package app.ui;

import android.app.Activity;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import ads.LoadRequest;
import fullscreen.FullScreenInterstitial;
import util.Preferences;

/**
 * Fallback chain for the fragment's MoPub interstitial. A MoPub failure starts a
 * FullScreenInterstitial load, and a dismissal reloads MoPub for the next show.
 */
public class FavouriteAdListener implements MoPubInterstitial.InterstitialAdListener {

    public final FavouriteFragment fragment;

    public FavouriteAdListener(FavouriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial){
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode){

        // MoPub could not deliver an ad, so load the fallback interstitial instead
        LoadRequest request = new LoadRequest(new LoadRequest.Builder());
        Activity activity = fragment.activity;
        // Every failure starts a new fallback request, and its result lands in
        // fragment.fallbackAd through FavouriteAdLoadListener.
        FullScreenInterstitial.load(activity, Preferences.getString(activity, "third_interstitial"), request, new FavouriteAdLoadListener(fragment));

    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial){
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial){
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial){

        // Reloading right after dismissal lets showInterstitial find a ready MoPub ad again later.
        fragment.interstitial.load();

    }
}

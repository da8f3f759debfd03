/*
 * Receives the result of the fallback interstitial load started by HomeInterstitialListener and
 * records it on the fragment.
 */
package app.ui;

import com.google.android.gms.ads.LoadAdError;

import fullscreen.FullScreenInterstitial;
import fullscreen.FullscreenAdLoadCallback;

/**
 * Keeps HomeFragment.fallbackAd in step with the latest fallback load.
 */
public class HomeInterstitialLoadCallback extends FullscreenAdLoadCallback {
    public final HomeFragment homeFragment;

    public HomeInterstitialLoadCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onAdLoaded(FullScreenInterstitial ad) {
        homeFragment.fallbackAd = ad;
        // The content callback is attached only once an ad has loaded.
        homeFragment.fallbackAd.setContentCallback(new HomeInterstitialContentCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Null marks that no fallback ad is ready.
        homeFragment.fallbackAd = null;
    }
}

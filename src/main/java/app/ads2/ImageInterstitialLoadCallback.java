/*
 * Receives the result of the fallback interstitial load and records it in the screen's fallbackAd
 * field: the loaded ad on success, null on failure.
 */
package app.ads2;

import com.video.app.collection.sadvideo.activity.Image_FullScreen;

public class ImageInterstitialLoadCallback extends fullscreen.FullscreenAdLoadCallback {

    public final Image_FullScreen screen;

    public ImageInterstitialLoadCallback(Image_FullScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        this.screen.fallbackAd = null;
    }

    @Override
    public void onAdLoaded(Object ad) {
        fullscreen.FullScreenInterstitial interstitial = (fullscreen.FullScreenInterstitial) ad;
        this.screen.fallbackAd = interstitial;
        // The content callback is given this callback object, whose public screen field leads back
        // to the screen.
        interstitial.setContentCallback(new ImageInterstitialContentCallback(this));
    }
}

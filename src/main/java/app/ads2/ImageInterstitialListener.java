/*
 * Handles MoPub interstitial events for the image screen. A failed load starts a fallback
 * interstitial load, using the ad unit id stored in preferences under "second_interstitial", and
 * ImageInterstitialLoadCallback receives the result. A dismissal reloads the screen's own
 * interstitialAd so another one can be shown later.
 */
package app.ads2;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.video.app.collection.sadvideo.activity.Image_FullScreen;

import util.Preferences;

import java.util.Objects;

public class ImageInterstitialListener implements MoPubInterstitial.InterstitialAdListener {

    public final Image_FullScreen screen;

    public ImageInterstitialListener(Image_FullScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        // Throws NullPointerException right away if the listener was built without a screen,
        // before the screen is used as a context.
        Objects.requireNonNull(screen);

        String adUnitId = Preferences.getString(screen, "second_interstitial");
        ads.LoadRequest adRequest = new ads.LoadRequest(new ads.LoadRequest.Builder());

        fullscreen.FullScreenInterstitial.load(screen, adUnitId, adRequest, new ImageInterstitialLoadCallback(screen));

    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        this.screen.interstitialAd.load();
    }
}

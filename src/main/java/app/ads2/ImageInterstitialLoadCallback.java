package app.ads2;

import com.video.app.collection.sadvideo.activity.Image_FullScreen;

public class ImageInterstitialLoadCallback extends m5.b_2 {

    public final Image_FullScreen screen;

    public ImageInterstitialLoadCallback(Image_FullScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.e_2 loadAdError) {
        // Cleared so the screen holds no stale ad after a failed load.
        this.screen.adLoader = null;
    }

    @Override
    public void onAdLoaded(Object o) {
        m5.a_2 loadedAdLoader = (m5.a_2) o;
        // The ad is stored on the screen before the content callback is attached.
        this.screen.adLoader = loadedAdLoader;
        loadedAdLoader.b(new ImageInterstitialContentCallback(this));
    }
}

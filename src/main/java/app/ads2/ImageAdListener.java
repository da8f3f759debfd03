/*
 * Ad event listener for the image screen that keeps no reference to the screen and leaves load
 * failures to the base class.
 */
package app.ads2;

import com.video.app.collection.sadvideo.activity.Image_FullScreen;

public class ImageAdListener extends ads.AdEventListener {

    public ImageAdListener(Image_FullScreen screen) {
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
    }
}

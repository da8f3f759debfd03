package callbacks;

import com.video.app.collection.sadvideo.activity.Image_FullScreen;

/**
 * Runs after the ad delay of the image pager: shows the MoPub interstitial if one is ready,
 * otherwise the fallback interstitial if one was loaded, then dismisses the progress dialog.
 */
public class ShowAdRunnable implements Runnable {
    public final Image_FullScreen activity;

    public ShowAdRunnable(Image_FullScreen activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.interstitialAd.isReady()) {
            activity.interstitialAd.show();
        } else if (activity.fallbackAd != null) {
            activity.fallbackAd.show(activity);
        }
        activity.progressDialog.dismiss();
    }
}

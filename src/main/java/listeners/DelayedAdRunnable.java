package listeners;

import com.video.app.collection.sadvideo.activity.VideoSelectListener;
import com.video.app.collection.sadvideo.activity.Video_Play_Activity;

import playback.VideoStartRunnable;

/**
 * Runs after the ad delay of a related-video selection: plays the selected video, shows the
 * interstitial and dismisses the progress dialog.
 */
public class DelayedAdRunnable implements Runnable {
    public final VideoSelectListener listener;

    public DelayedAdRunnable(VideoSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Video_Play_Activity activity = listener.owner.activity;
        activity.videoLayout.post(new VideoStartRunnable(activity, activity.videoPath));
        activity.showInterstitial();
        activity.progressDialog.dismiss();
    }
}

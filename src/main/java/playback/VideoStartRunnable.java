package playback;

import android.media.MediaPlayer;
import android.view.View;

import com.video.app.collection.sadvideo.activity.Video_Play_Activity;

import app.ads2.VideoPreparedListener;

/**
 * Loads a video path into the player and starts it. Once the player is prepared, the loading
 * animation is hidden and VideoPreparedListener takes over.
 */
public class VideoStartRunnable implements Runnable {
    public final Video_Play_Activity activity;
    public final String videoPath;

    public VideoStartRunnable(Video_Play_Activity activity, String videoPath) {
        this.activity = activity;
        this.videoPath = videoPath;
    }

    @Override
    public void run() {
        Video_Play_Activity.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                activity.progressAnimation.setVisibility(View.GONE);
                VideoPreparedListener.INSTANCE.onPrepared(mediaPlayer);
            }
        });
        Video_Play_Activity.videoView.setVideoPath(videoPath);
        Video_Play_Activity.videoView.requestFocus();
        Video_Play_Activity.videoView.startVideo();
    }
}

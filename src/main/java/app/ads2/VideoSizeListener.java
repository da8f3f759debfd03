/*
 * On each video size change, makes the shared video view clickable, shows the media controller and
 * calls start again. It reads Video_Play_Activity's static fields, so those must be set before
 * playback.
 */
package app.ads2;

import android.media.MediaPlayer;
import android.view.View;

import com.video.app.collection.sadvideo.activity.Video_Play_Activity;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public static final VideoSizeListener INSTANCE = new VideoSizeListener();

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        Video_Play_Activity.videoView.setClickable(true);
        Video_Play_Activity.mediaController.setVisibility(View.VISIBLE);
        mediaPlayer.start();
    }
}

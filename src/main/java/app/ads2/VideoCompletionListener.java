/*
 * When playback finishes in Video_Play_Activity, sets the shared video view's play state. Unless
 * the "locked" preference is true, it then shows a cancelable dialog with a transparent
 * background. Its lout_rate view gets a VideoPlayClickListener and its lout_exit view a
 * VideoDialogClickListener, and both listeners are given the dialog.
 */
package app.ads2;

import android.app.Dialog;
import android.media.MediaPlayer;

import com.video.app.collection.sadvideo.R;
import com.video.app.collection.sadvideo.activity.Video_Play_Activity;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Video_Play_Activity activity;

    public VideoCompletionListener(Video_Play_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Video_Play_Activity.videoView.setPlayState(1);
        // A missing "locked" key counts as false, so by default the dialog appears.
        if (!activity.preferences.getBoolean("locked", false)) {
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.delete_dialog);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCancelable(true);

            dialog.findViewById(R.id.lout_rate).setOnClickListener(new VideoPlayClickListener(activity, dialog));
            dialog.findViewById(R.id.lout_exit).setOnClickListener(new VideoDialogClickListener(activity, dialog));

            dialog.show();
        }
    }
}

/*
 * Shares the current video through the system chooser when an animation ends. If the video id
 * counts as saved, a content uri for the mp4 in the Downloads "Video Status" folder goes into a
 * send intent from ShareIntentFactory with a store link, and the user picks the receiving app.
 * Otherwise the activity's pauseThenDownload takes over.
 */
package app.ads2;

import android.content.Intent;
import android.os.Environment;
import android.view.animation.Animation;

import androidx.core.content.FileProvider;

import com.video.app.collection.sadvideo.activity.Video_Play_Activity;

import java.io.File;

public class ShareAllAnimationListener implements Animation.AnimationListener {

    public final Video_Play_Activity activity;

    public ShareAllAnimationListener(Video_Play_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Unsaved videos go to pauseThenDownload with 4 instead of being shared.
        if (this.activity.likeStore.isVideoSaved(String.valueOf(this.activity.videoId))) {
            // For id 42 the file is Downloads/Video Status/42VID.mp4; getUriForFile throws
            // IllegalArgumentException if the provider's paths do not cover it.
            File file = new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "Video Status/" + this.activity.videoId + "VID.mp4");
            Intent intent = ShareIntentFactory.createShareIntent("android.intent.action.SEND", "video/*",
                    "android.intent.extra.STREAM", FileProvider.getUriForFile(this.activity.getApplicationContext(),
                            this.activity.getPackageName(), file));
            intent.putExtra("android.intent.extra.TEXT",
                    "https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
            // createChooser shows the picker each time, so unlike the app-specific listeners no
            // package check is needed.
            this.activity.startActivity(Intent.createChooser(intent, "Share via"));
        } else {
            Video_Play_Activity.pauseThenDownload(this.activity, 4);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

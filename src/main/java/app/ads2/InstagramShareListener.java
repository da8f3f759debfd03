/*
 * Shares the current video to Instagram when an animation ends. If the video id counts as saved,
 * the mp4 in the Downloads "Video Status" folder is turned into a content uri, placed by
 * ShareIntentFactory in a send intent with a store link, and restricted to the Instagram package.
 * If the package check fails a toast is shown, and an unsaved video goes to the activity's
 * pauseThenDownload.
 */
package app.ads2;

import android.content.Intent;
import android.os.Environment;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.video.app.collection.sadvideo.activity.Video_Play_Activity;

import java.io.File;

public class InstagramShareListener implements Animation.AnimationListener {
    public final Video_Play_Activity activity;

    public InstagramShareListener(Video_Play_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (this.activity.likeStore.isVideoSaved(String.valueOf(this.activity.videoId))) {
            if (this.activity.isPackageInstalled("com.instagram.android")) {
                // The folder name is the fixed string "Video Status", so for id 42 the file is
                // Downloads/Video Status/42VID.mp4.
                File file = new File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        "Video Status/" + this.activity.videoId + "VID.mp4");
                Intent intent = ShareIntentFactory.createShareIntent("android.intent.action.SEND", "video/*",
                        "android.intent.extra.STREAM", FileProvider.getUriForFile(this.activity.getApplicationContext(), this.activity.getPackageName(), file));
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
                // setPackage sends the intent only to Instagram, which is why the package check
                // must pass first.
                intent.setPackage("com.instagram.android");
                this.activity.startActivity(intent);
            } else {
                Toast.makeText(this.activity.getApplicationContext(), "Please Install Instagram", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Unsaved videos go to pauseThenDownload with 3 instead of being shared.
            Video_Play_Activity.pauseThenDownload(this.activity, 3);
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }
}

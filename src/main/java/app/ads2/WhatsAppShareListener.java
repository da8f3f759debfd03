/*
 * Shares the current video to WhatsApp when an animation ends; the start and repeat callbacks do
 * nothing. If likeStore.isVideoSaved returns true for the id and the isPackageInstalled check for
 * the WhatsApp package passes, the mp4 under Downloads becomes a content uri and is sent with a
 * store link directly to that app. If the app check fails a toast is shown, and an unsaved video
 * is handed to the activity's pauseThenDownload.
 */
package app.ads2;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.video.app.collection.sadvideo.R;
import com.video.app.collection.sadvideo.activity.Video_Play_Activity;

import java.io.File;

public class WhatsAppShareListener implements Animation.AnimationListener {
    public final Video_Play_Activity activity;

    public WhatsAppShareListener(Video_Play_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (this.activity.likeStore.isVideoSaved(String.valueOf(this.activity.videoId))) {
            if (this.activity.isPackageInstalled("com.whatsapp")) {
                File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                StringBuilder builder = new StringBuilder();
                // PathBuilder.appendAppName receives the builder, the app name resource and "/"
                // before the id and "VID.mp4" are appended, so for id 42 the name ends in
                // "42VID.mp4" under Downloads.
                PathBuilder.appendAppName(this.activity, R.string.app_name, builder, "/");
                File file = new File(
                        downloads,
                        builder.append(this.activity.videoId).append("VID.mp4").toString());
                // The authority is the package name, so a matching FileProvider must be declared
                // whose paths include this file.
                Uri uri = FileProvider.getUriForFile(this.activity.getApplicationContext(), this.activity.getPackageName(), file);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("video/*");
                intent.putExtra("android.intent.extra.STREAM", uri);
                // This lets WhatsApp read the shared uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("android.intent.extra.TEXT",
                        "https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
                // Targeting the WhatsApp package skips the chooser; the package check above guards
                // this branch.
                intent.setPackage("com.whatsapp");
                this.activity.startActivity(intent);
            } else {
                Toast.makeText(this.activity.getApplicationContext(), "Please Install WhtasApp", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Unsaved videos go to pauseThenDownload with 1 instead of being shared.
            Video_Play_Activity.pauseThenDownload(this.activity, 1);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

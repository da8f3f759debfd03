/*
 * Handles taps in the full-screen image view's share dialog, chosen by the mode given at
 * construction. Mode 0 goes back. Mode 1 shares the downloaded image only to the Messenger
 * package. Any other mode shares through the system chooser. When the image isn't recorded as
 * downloaded, both share modes ask the activity to download it, passing a distinct code, and then
 * close the dialog.
 */
package app.ads2;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import android.widget.Toast;
import com.video.app.collection.sadvideo.R;
import com.video.app.collection.sadvideo.activity.Image_FullScreen;

import java.io.File;

public final class ImageFullScreenClickListener implements View.OnClickListener {
    public final Image_FullScreen activity;
    public final int mode;

    public ImageFullScreenClickListener(Image_FullScreen activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Mode 0 returns before the dialog dismissal that the share modes run.
                activity.onBackPressed();
                return;
            }
            case 1: {
                // The database record, not a file check, decides whether the file is treated as
                // present.
                if (activity.databaseHelper.isImageDownloaded(activity.imageId)) {
                    if (activity.isAppInstalled("com.facebook.orca")) {
                        // The path is the public Downloads folder, then the app_name string, then
                        // the imageId followed by "IMG.jpg". For example, imageId 42 gives
                        // <Downloads>/<app_name>/42IMG.jpg.
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                + "/" + activity.getString(R.string.app_name) + "/" + activity.imageId + "IMG.jpg");
                        // The package name is used as the FileProvider authority. FileProvider
                        // throws IllegalArgumentException if no provider with that authority
                        // covers the file's directory.
                        Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("image/*");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        intent.putExtra("android.intent.extra.TEXT",
                                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                        // Setting the package sends the intent straight to Messenger, with no
                        // chooser.
                        intent.setPackage("com.facebook.orca");
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity, "Please Install Facebook.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The code 2 is passed to downloadImage. The default branch passes 5, and the
                    // Instagram listener passes 3.
                    activity.downloadImage(2);
                }
                // The dialog closes on each mode-1 outcome: shared, toast shown, or download
                // requested.
                activity.shareDialog.dismiss();
                return;
            }
            default: {
                // Any mode other than 0 or 1 takes this path, including negative values.
                if (activity.databaseHelper.isImageDownloaded(activity.imageId)) {
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            + "/" + activity.getString(R.string.app_name) + "/" + activity.imageId + "IMG.jpg");
                    Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.putExtra("android.intent.extra.TEXT",
                            "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    activity.startActivity(Intent.createChooser(intent, "Share via"));
                } else {
                    activity.downloadImage(5);
                }
                // The dialog closes whether the chooser opened or a download was requested.
                activity.shareDialog.dismiss();
                return;
            }
        }
    }
}

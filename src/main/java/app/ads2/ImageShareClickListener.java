/*
 * Handles taps in the full-screen image view's share dialog. Mode 0 shares the downloaded image
 * straight to Instagram, asks the activity to download it when the database has no record of it,
 * and shows a toast when Instagram is missing. Every other mode only closes the share dialog.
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

public final class ImageShareClickListener implements View.OnClickListener {
    public final Image_FullScreen activity;
    public final int mode;

    public ImageShareClickListener(Image_FullScreen activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                if (activity.databaseHelper.isImageDownloaded(activity.imageId)) {
                    // Instagram is checked only once the image is known to be downloaded, so a
                    // missing app never blocks the download request.
                    if (activity.isAppInstalled("com.instagram.android")) {
                        // The file is located the same way as in ImageFullScreenClickListener:
                        // <Downloads>/<app_name>/<imageId>IMG.jpg.
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                + "/" + activity.getString(R.string.app_name) + "/" + activity.imageId + "IMG.jpg");
                        Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("image/*");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        intent.putExtra("android.intent.extra.TEXT",
                                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                        intent.setPackage("com.instagram.android");
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity, "Please Install Instagram.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The code 3 is passed to downloadImage, distinct from the 2 and 5 that the
                    // other listener uses.
                    activity.downloadImage(3);
                }
                // The dialog closes after each mode-0 outcome.
                activity.shareDialog.dismiss();
                return;
            }
            default:
                // Every mode other than 0 does nothing except close the dialog.
                this.activity.shareDialog.dismiss();
                return;
        }
    }
}

/*
 * Handles taps on the image screen's share controls, and the mode fixed at construction chooses
 * what happens. Mode 0 sends the saved image straight to WhatsApp, mode 1 offers it through the
 * system chooser, and any other mode opens the screen's shareDialog. Modes 0 and 1 need
 * databaseHelper.isImageSaved to return true; otherwise they call downloadImage on the screen
 * instead. Both modes then dismiss the dialog.
 */
package app.ads2;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.video.app.collection.sadvideo.R;
import com.video.app.collection.sadvideo.activity.Image_FullScreen;

import android.widget.Toast;

import java.io.File;

public final class ImageShareClickListener2 implements View.OnClickListener {
    /**
     * 0 and 1 select the two share paths; any other value, such as 2, only shows the dialog.
     */
    public final int mode;
    public final Image_FullScreen screen;

    public ImageShareClickListener2(Image_FullScreen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                if (screen.databaseHelper.isImageSaved(screen.imageId)) {
                    if (screen.isAppInstalled("com.whatsapp")) {
                        // The path is Downloads, then the app name string, then the image id
                        // followed by "IMG.jpg", so id 7 gives a file named "7IMG.jpg" in that
                        // folder.
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + screen.getString(R.string.app_name) + "/" + screen.imageId + "IMG.jpg");
                        Uri uri = FileProvider.getUriForFile(screen.getApplicationContext(), screen.getPackageName(), file);
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("image/*");
                        shareIntent.putExtra("android.intent.extra.STREAM", uri);
                        // This lets WhatsApp read the shared uri.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + screen.getPackageName());
                        shareIntent.setPackage("com.whatsapp");
                        screen.startActivity(shareIntent);
                    } else {
                        Toast.makeText(screen, "Please Install WhatsApp.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The WhatsApp path passes 1 to downloadImage, while mode 1 passes 4.
                    screen.downloadImage(1);
                }
                // The dialog is dismissed on every branch of mode 0, including the toast shown
                // when the app is missing.
                screen.shareDialog.dismiss();
                return;
            case 1:
                // Like mode 0, but through the system chooser, so no app has to be installed.
                if (screen.databaseHelper.isImageSaved(screen.imageId)) {
                    // The file path is built the same way as in mode 0, so both modes share the
                    // same saved image.
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + screen.getString(R.string.app_name) + "/" + screen.imageId + "IMG.jpg");
                    Uri uri = FileProvider.getUriForFile(screen.getApplicationContext(), screen.getPackageName(), file);
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("image/*");
                    shareIntent.putExtra("android.intent.extra.STREAM", uri);
                    shareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + screen.getPackageName());
                    screen.startActivity(Intent.createChooser(shareIntent, "Share via"));
                } else {
                    screen.downloadImage(4);
                }
                screen.shareDialog.dismiss();
                return;
            default:
                this.screen.shareDialog.show();
                return;
        }
    }
}

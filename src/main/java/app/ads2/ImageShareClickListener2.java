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

/**
 * Click handler for the image share dialog. Mode 0 shares to WhatsApp, mode 1 opens a system
 * chooser, and any other mode opens the dialog.
 */
public final class ImageShareClickListener2 implements View.OnClickListener {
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
                Image_FullScreen image_FullScreen = this.screen;
                // The file is shared only once the database marks it saved. Otherwise the image is
                // downloaded, with an argument that differs per mode.
                if (image_FullScreen.databaseHelper.isImageSaved(image_FullScreen.imageId)) {
                    if (image_FullScreen.isAppInstalled("com.whatsapp")) {
                        // Expected path is Downloads/<app name>/<imageId>IMG.jpg.
                        File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + image_FullScreen.getString(R.string.app_name) + "/" + image_FullScreen.imageId + "IMG.jpg");
                        Uri uri = FileProvider.getUriForFile(image_FullScreen.getApplicationContext(), image_FullScreen.getPackageName(), f);
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("image/*");
                        shareIntent.putExtra("android.intent.extra.STREAM", uri);
                        // 1 is FLAG_GRANT_READ_URI_PERMISSION, so WhatsApp can read the shared
                        // uri.
                        shareIntent.addFlags(1);
                        shareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + image_FullScreen.getPackageName());
                        // The intent is pinned to WhatsApp, so the install check above keeps
                        // startActivity from finding no match.
                        shareIntent.setPackage("com.whatsapp");
                        image_FullScreen.startActivity(shareIntent);
                    } else {
                        Toast.makeText(image_FullScreen, "Please Install WhatsApp.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    image_FullScreen.downloadImage(1);
                }
                // The dialog is dismissed in every branch, including when WhatsApp is missing or a
                // download was started.
                image_FullScreen.shareDialog.dismiss();
                return;
            case 1:
                Image_FullScreen image_FullScreen2 = this.screen;
                if (image_FullScreen2.databaseHelper.isImageSaved(image_FullScreen2.imageId)) {
                    File f2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + image_FullScreen2.getString(R.string.app_name) + "/" + image_FullScreen2.imageId + "IMG.jpg");
                    Uri uri2 = FileProvider.getUriForFile(image_FullScreen2.getApplicationContext(), image_FullScreen2.getPackageName(), f2);
                    Intent shareIntent2 = new Intent("android.intent.action.SEND");
                    shareIntent2.setType("image/*");
                    shareIntent2.putExtra("android.intent.extra.STREAM", uri2);
                    shareIntent2.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + image_FullScreen2.getPackageName());
                    image_FullScreen2.startActivity(Intent.createChooser(shareIntent2, "Share via"));
                } else {
                    image_FullScreen2.downloadImage(4);
                }
                image_FullScreen2.shareDialog.dismiss();
                return;
            default:
                this.screen.shareDialog.show();
                return;
        }
    }
}

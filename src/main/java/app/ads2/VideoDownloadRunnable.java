/*
 * Runs one video action for the video player screen: sharing the stored video, or downloading it
 * first. The action code picks the target: 1 is WhatsApp, 3 is Instagram, 4 is the system chooser,
 * 5 is the chooser followed by a "Download Complete" toast, and 6 is Facebook. If the store has no
 * record of the video, it is fetched with okdownload into the app's Downloads subfolder, and a
 * DownloadCallback that carries the same action is queued. Other action codes share nothing when
 * the video is already stored.
 */
package app.ads2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.app.ActivityCompat;

import com.liulishuo.okdownload.DownloadTask;

import com.video.app.collection.sadvideo.R;
import com.video.app.collection.sadvideo.activity.Video_Play_Activity;

import java.io.File;

public final class VideoDownloadRunnable implements Runnable {
    public final int action;
    public final Video_Play_Activity activity;

    public VideoDownloadRunnable(Video_Play_Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    // Shares the video if it was already downloaded, otherwise starts the download.
    @Override
    public final void run() {
        // Without storage permission this tap only asks for it; the user taps again once granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            // The request code is 1. The permission result comes back to the activity with this
            // code.
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            // The progress dialog is closed here because this early return skips the shared
            // dismissal at the end.
            activity.progressDialog.dismiss();
            return;
        }
        // likeStore's record of the videoId decides between sharing and downloading. The file
        // itself isn't checked.
        if (activity.likeStore.isVideoDownloaded(activity.videoId)) {
            // Action 1 skips this chain and falls to the WhatsApp branch below. Codes outside 1
            // and 3 to 6 match no branch, so nothing is shared.
            if (action != 1) {
                if (action == 3) {
                    if (!activity.isPackageInstalled("com.instagram.android")) {
                        // Only a toast is shown when Instagram is missing. The interstitial and
                        // the dismissal at the end still run.
                        Toast.makeText(activity.getApplicationContext(), "Please Install Instagram", Toast.LENGTH_SHORT).show();
                    } else {
                        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                        StringBuilder pathBuilder = new StringBuilder();
                        // This builds "<app_name>/". For example, videoId 7 then gives
                        // "<app_name>/7VID.mp4", which is resolved against Downloads on the next
                        // lines.
                        PathBuilder.appendAppName(activity, R.string.app_name, pathBuilder, "/");
                        pathBuilder.append(activity.videoId);
                        pathBuilder.append("VID.mp4");
                        // The relative path is joined to the Downloads directory, giving the same
                        // folder and name the download branch writes.
                        File file = new File(downloads, pathBuilder.toString());
                        // The package name serves as the FileProvider authority. It must match a
                        // declared provider that covers this path, or getUriForFile throws.
                        Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("video/*");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        // This lets the receiving app read the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.putExtra("android.intent.extra.TEXT",
                                new StringBuilder().append("https://play.google.com/store/apps/details?id=")
                                        .append(activity.getPackageName()).toString());
                        // Setting the package sends the intent straight to Instagram, with no
                        // chooser.
                        intent.setPackage("com.instagram.android");
                        activity.startActivity(intent);
                    }
                } else if (action == 4) {
                    File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    StringBuilder pathBuilder = new StringBuilder();
                    PathBuilder.appendAppName(activity, R.string.app_name, pathBuilder, "/");
                    pathBuilder.append(activity.videoId);
                    pathBuilder.append("VID.mp4");
                    File file = new File(downloads, pathBuilder.toString());
                    Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("video/*");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra("android.intent.extra.TEXT",
                            new StringBuilder().append("https://play.google.com/store/apps/details?id=")
                                    .append(activity.getPackageName()).toString());
                    activity.startActivity(Intent.createChooser(intent, "Share via"));
                } else if (action == 5) {
                    File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    StringBuilder pathBuilder = new StringBuilder();
                    PathBuilder.appendAppName(activity, R.string.app_name, pathBuilder, "/");
                    pathBuilder.append(activity.videoId);
                    pathBuilder.append("VID.mp4");
                    File file = new File(downloads, pathBuilder.toString());
                    Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("video/*");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra("android.intent.extra.TEXT",
                            new StringBuilder().append("https://play.google.com/store/apps/details?id=")
                                    .append(activity.getPackageName()).toString());
                    activity.startActivity(Intent.createChooser(intent, "Share via"));
                    // The toast comes right after the chooser is launched. It is shown even when
                    // the file had already been stored before this tap.
                    Toast.makeText(activity.getApplicationContext(), "Download Complete", Toast.LENGTH_SHORT).show();
                } else if (action == 6) {
                    // Facebook is checked by the com.facebook.katana package. If it is missing,
                    // only a toast appears.
                    if (!activity.isPackageInstalled("com.facebook.katana")) {
                        Toast.makeText(activity.getApplicationContext(), "Please Install Facebook", Toast.LENGTH_SHORT).show();
                    } else {
                        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                        StringBuilder pathBuilder = new StringBuilder();
                        PathBuilder.appendAppName(activity, R.string.app_name, pathBuilder, "/");
                        pathBuilder.append(activity.videoId);
                        pathBuilder.append("VID.mp4");
                        File file = new File(downloads, pathBuilder.toString());
                        Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("video/*");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.putExtra("android.intent.extra.TEXT",
                                new StringBuilder().append("https://play.google.com/store/apps/details?id=")
                                        .append(activity.getPackageName()).toString());
                        // Pinning the package sends the video straight to Facebook.
                        intent.setPackage("com.facebook.katana");
                        activity.startActivity(intent);
                    }
                }
            } else if (activity.isPackageInstalled("com.whatsapp")) {
                // This is the action-1 path. It builds the same
                // <Downloads>/<app_name>/<videoId>VID.mp4 path as the other branches.
                File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                StringBuilder pathBuilder = new StringBuilder();
                PathBuilder.appendAppName(activity, R.string.app_name, pathBuilder, "/");
                pathBuilder.append(activity.videoId);
                pathBuilder.append("VID.mp4");
                File file = new File(downloads, pathBuilder.toString());
                Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("video/*");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("android.intent.extra.TEXT",
                        new StringBuilder().append("https://play.google.com/store/apps/details?id=")
                                .append(activity.getPackageName()).toString());
                // Pinning the package delivers the send only to WhatsApp.
                intent.setPackage("com.whatsapp");
                activity.startActivity(intent);
            } else {
                // The toast appears and no download starts, even though the video is stored.
                Toast.makeText(activity.getApplicationContext(), "Please Install WhtasApp", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The download dialog is shown before the task is enqueued.
            activity.dialog.show();
            File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            String appName = activity.getString(R.string.app_name);
            // The target folder is <Downloads>/<app_name>, the same folder that the share branches
            // read from.
            File folder = new File(downloads, appName);
            String videoPath = activity.videoPath;
            // The folder is passed as a file Uri, and the file name is given separately below.
            Uri folderUri = Uri.fromFile(folder);
            StringBuilder nameBuilder = new StringBuilder();
            // The name is <videoId>VID.mp4, matching the name the share branches build.
            nameBuilder.append(activity.videoId);
            nameBuilder.append("VID.mp4");
            // enqueue runs the download asynchronously. DownloadCallback gets the same action
            // value, so the outcome is handled with the code that started this run.
            new DownloadTask(videoPath, folderUri, 0, 4096, 16384, 65536, 2000, true, 16, null, nameBuilder.toString(), false, false, null, null, null)
                    .enqueue(new DownloadCallback(activity, action));
        }
        // These two lines run on every path past the permission check, whether a share was started
        // or a download was begun.
        activity.showInterstitial();
        // The progress dialog closes here for all paths except the early permission return, which
        // closes it itself.
        activity.progressDialog.dismiss();
    }
}

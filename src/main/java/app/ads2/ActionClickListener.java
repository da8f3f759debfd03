/*
 * Turns a click into a call on one of five kinds of target, chosen by which constructor built the
 * listener. Four kinds pass the stored int back to an adapter callback as an item position. Kind 0
 * takes a DownloadCallback after a finished download and reads the int as a share choice. For that
 * kind it hides the share card, pauses the shared Video_Play_Activity.videoView, sends the saved
 * video file to one app or to a chooser, and then dismisses the activity's dialog.
 */
package app.ads2;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.ads.MultiClickListener;
import app.video.adapters.DownloadVideoAdapter;
import app.video.adapters.HomeVideoAdapter;
import app.video.adapters.HomeVideoAdapter2;
import app.video.adapters.ImageGridAdapter;

import com.video.app.collection.sadvideo.R;
import com.video.app.collection.sadvideo.activity.Video_Play_Activity;

import java.io.File;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Set only by the constructors: 0 for DownloadCallback, and 1 to 4 for the adapter callbacks
     * in declaration order. onClick switches on it to know how to cast target.
     */
    public final int kind;
    /**
     * Held as Object so one field can carry any of the five callback types. Its runtime type
     * matches kind because each constructor sets both together.
     */
    public final Object target;
    /**
     * For kind 0 this is a share choice; for the other kinds it is the adapter row position handed
     * back on click.
     */
    public final int action;

    public ActionClickListener(final DownloadVideoAdapter.ItemClickListener target, final int action) {
        this.kind = 1;
        this.target = target;
        this.action = action;
    }

    public ActionClickListener(final HomeVideoAdapter.HomeItemClickListener target, final int action) {
        this.kind = 2;
        this.target = target;
        this.action = action;
    }

    public ActionClickListener(final ImageGridAdapter.ImageClickListener target, final int action) {
        this.kind = 3;
        this.target = target;
        this.action = action;
    }

    public ActionClickListener(final HomeVideoAdapter2.HomeVideoCallback target, final int action) {
        this.kind = 4;
        this.target = target;
        this.action = action;
    }

    /**
     * DownloadCallback passes its shareAction here, so the share target comes from that value.
     */
    public ActionClickListener(final DownloadCallback target, final int action) {
        this.kind = 0;
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(final View view) {
        // Each case's cast succeeds because kind and target are set together in the constructors.
        // Adding a target type needs a new kind value and a matching case here.
        switch (this.kind) {
            case 0 -> {
                DownloadCallback target = (DownloadCallback) this.target;
                final int shareAction = this.action;
                // These two steps run for every share value, including values no branch below
                // handles, so the card hides and playback stops on any click.
                target.activity.shareCard.setVisibility(View.GONE);
                // videoView is a static field of Video_Play_Activity, not of target.activity, so
                // this pauses whatever view that static field currently holds.
                Video_Play_Activity.videoView.pause();
                if (shareAction == 1) {
                    // The app is checked first, so a missing app ends in a toast instead of a
                    // startActivity call for a package that is not installed.
                    if (!target.activity.isPackageInstalled("com.whatsapp")) {
                        Toast.makeText(target.activity.getApplicationContext(), "Please Install WhtasApp", Toast.LENGTH_SHORT).show();
                    } else {
                        // The file is Downloads/<app_name>/<videoId>VID.mp4; with videoId 42 the
                        // name ends in 42VID.mp4. DownloadCallback stores a path built from the
                        // same pieces in tbl_download_video, so renaming here means changing it
                        // there too.
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), target.activity.getString(R.string.app_name) + "/" + target.activity.videoId + "VID.mp4");
                        // The package name is used as the FileProvider authority. That authority
                        // must match a provider declared in the manifest, and the file must lie
                        // under one of its configured paths, for a content URI to be returned.
                        Uri videoUri = FileProvider.getUriForFile(target.activity.getApplicationContext(), target.activity.getPackageName(), file);
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("video/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                        // Grants the receiving app read access to the content URI carried by this
                        // intent.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The extra text is a store listing address built from this app's package
                        // name, sent alongside the video.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + target.activity.getPackageName());
                        // setPackage sends the intent straight to that app, without the chooser.
                        shareIntent.setPackage("com.whatsapp");
                        target.activity.startActivity(shareIntent);
                    }
                } else if (shareAction == 3) {
                    // Value 3 follows the same flow as value 1, aimed at com.instagram.android.
                    if (!target.activity.isPackageInstalled("com.instagram.android")) {
                        Toast.makeText(target.activity.getApplicationContext(), "Please Install Instagram", Toast.LENGTH_SHORT).show();
                    } else {
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), target.activity.getString(R.string.app_name) + "/" + target.activity.videoId + "VID.mp4");
                        Uri videoUri = FileProvider.getUriForFile(target.activity.getApplicationContext(), target.activity.getPackageName(), file);
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("video/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + target.activity.getPackageName());
                        shareIntent.setPackage("com.instagram.android");
                        target.activity.startActivity(shareIntent);
                    }
                } else if (shareAction == 4) {
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), target.activity.getString(R.string.app_name) + "/" + target.activity.videoId + "VID.mp4");
                    Uri videoUri = FileProvider.getUriForFile(target.activity.getApplicationContext(), target.activity.getPackageName(), file);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("video/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + target.activity.getPackageName());
                    target.activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
                } else if (shareAction == 5) {
                    // Value 5 shares through the chooser like value 4 and then also shows a
                    // Download Complete toast.
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), target.activity.getString(R.string.app_name) + "/" + target.activity.videoId + "VID.mp4");
                    Uri videoUri = FileProvider.getUriForFile(target.activity.getApplicationContext(), target.activity.getPackageName(), file);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("video/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + target.activity.getPackageName());
                    target.activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
                    Toast.makeText(target.activity.getApplicationContext(), "Download Complete", Toast.LENGTH_SHORT).show();
                } else if (shareAction == 6) {
                    // Value 6 targets com.facebook.katana, with the same install check as values 1
                    // and 3.
                    if (!target.activity.isPackageInstalled("com.facebook.katana")) {
                        Toast.makeText(target.activity.getApplicationContext(), "Please Install Facebook", Toast.LENGTH_SHORT).show();
                    } else {
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), target.activity.getString(R.string.app_name) + "/" + target.activity.videoId + "VID.mp4");
                        Uri videoUri = FileProvider.getUriForFile(target.activity.getApplicationContext(), target.activity.getPackageName(), file);
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("video/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + target.activity.getPackageName());
                        shareIntent.setPackage("com.facebook.katana");
                        target.activity.startActivity(shareIntent);
                    }
                }
                // Runs after every share branch, and also for value 2 or any unlisted number, so
                // the dialog closes even when nothing was shared.
                target.activity.dialog.dismiss();
            }
            case 1 -> {
                DownloadVideoAdapter.ItemClickListener target = (DownloadVideoAdapter.ItemClickListener) this.target;
                final int position = this.action;
                // Kinds 1 and 2 pass both the stored position and the clicked view to the target.
                target.onItemClick(position, view);
            }
            case 2 -> {
                HomeVideoAdapter.HomeItemClickListener target = (HomeVideoAdapter.HomeItemClickListener) this.target;
                final int position = this.action;
                target.onItemClick(position, view);
            }
            case 3 -> {
                ImageGridAdapter.ImageClickListener target = (ImageGridAdapter.ImageClickListener) this.target;
                final int position = this.action;
                ((MultiClickListener) target).onItemClick(position, view);
            }
            // The default branch serves kind 4, whose callback takes only the position and not the
            // view.
            default -> {
                HomeVideoAdapter2.HomeVideoCallback target = (HomeVideoAdapter2.HomeVideoCallback) this.target;
                final int position = this.action;
                target.onItemClick(position);
            }
        }
    }
}

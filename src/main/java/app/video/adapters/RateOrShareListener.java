/*
 * Click handler for a download row's two buttons. Action 0 builds and shows a cancelable dialog
 * whose confirm view deletes the row through LikeActionListener and whose exit view dismisses it;
 * any other action shares the video file through a chooser.
 */
package app.video.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.video.app.collection.sadvideo.R;

import java.io.File;

import app.dialog.DialogDismissListener;

public final class RateOrShareListener implements View.OnClickListener {
    public final int action;

    public final DownloadVideoAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                final Dialog dialog = new Dialog(adapter.context);
                dialog.setContentView(R.layout.rate_dialog);
                // A transparent window background leaves only the rate_dialog layout's own shape
                // visible.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCancelable(true);

                View confirmButton = dialog.findViewById(R.id.lout_rate);

                confirmButton.setOnClickListener(new LikeActionListener(adapter, position, dialog));

                View exitButton = dialog.findViewById(R.id.lout_exit);

                exitButton.setOnClickListener(new DialogDismissListener(dialog));

                dialog.show();
                break;
            default:
                File file = new File(adapter.videos.get(position).path);
                // The authority is the package name, so it must match the FileProvider authority
                // declared in the manifest; getUriForFile throws IllegalArgumentException for a
                // file outside the provider's configured paths.
                Uri uri = FileProvider.getUriForFile(adapter.context, adapter.context.getPackageName(), file);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);

                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + adapter.context.getPackageName());

                intent.setType("video/*");
                // Lets the receiving app read the content URI, which it could not open otherwise.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                adapter.context.startActivity(Intent.createChooser(intent, "Share via"));
        }
    }

    public RateOrShareListener(DownloadVideoAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }
}

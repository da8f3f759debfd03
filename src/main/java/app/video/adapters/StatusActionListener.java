/*
 * Handles the copy and share buttons of a status row. Action 0 puts the status text on the
 * clipboard and shows a short toast, and any other action opens a share chooser with the text as
 * plain-text content.
 */
package app.video.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

public final class StatusActionListener implements View.OnClickListener {

    public final int action;
    public final StatusAdapter adapter;
    public final int position;

    public StatusActionListener(StatusAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Only 0 selects copy; StatusAdapter passes 1 for share, which reaches the default
            // branch.
            case 0:
                ((ClipboardManager) adapter.activity.getSystemService("clipboard"))
                        .setPrimaryClip(
                                ClipData.newPlainText(
                                        "label", adapter.statuses.get(position).text));
                Toast.makeText(adapter.activity, "Copied Text", Toast.LENGTH_SHORT).show();
                return;
            default:
                Objects.requireNonNull(adapter);
                // ACTION_SEND wrapped in a chooser lets the user pick the receiving app each time.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra(
                        "android.intent.extra.TEXT", adapter.statuses.get(position).text);
                adapter.activity.startActivity(
                        Intent.createChooser(intent, "Share via"));
        }
    }
}

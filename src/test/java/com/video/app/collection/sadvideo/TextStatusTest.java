/*
 * Checks the text-status screen: it loads a list of statuses, and each row's copy and share icons
 * pass that status to the clipboard or to a plain-text share chooser. The row helper launches a
 * fresh Text_Activity and keeps it in the activity field for the test to inspect. It then waits
 * until the list has an adapter and advances 100 ms before looking up a view holder. Because each
 * call launches a new screen, a test calls it once.
 */
package com.video.app.collection.sadvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.collection.sadvideo.activity.Text_Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TextStatusTest extends AppTestCase {
    /**
     * The text expected on the row at position 1, which every row-based test uses.
     */
    static final String SECOND = "I smile every day, but my heart stays quiet.";

    Text_Activity activity;

    RecyclerView.ViewHolder row(int position) throws InterruptedException {
        activity = launch(Text_Activity.class);
        waitUntil(() -> activity.recyclerView.getAdapter() != null);
        // The short advance lets the list lay out its rows; findViewHolderForAdapterPosition
        // returns null for a position that has no bound view.
        advance(100);
        return activity.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void statusesFillTheList() throws Exception {
        RecyclerView.ViewHolder second = row(1);
        // Six statuses are expected from the served data.
        assertEquals(6, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(SECOND, ((TextView) second.itemView.findViewById(R.id.txt_status)).getText().toString());
    }

    @Test
    public void copyPutsTheStatusOnTheClipboard() throws Exception {
        row(1).itemView.findViewById(R.id.rlout_img_copy_status).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(SECOND, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied Text", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheStatusAsPlainText() throws Exception {
        row(1).itemView.findViewById(R.id.rlout_img_share_status).performClick();
        Intent chooser = started(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(SECOND, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aFailedRequestStopsTheProgressAndSaysSo() throws Exception {
        // With api_base_url unreachable, the request fails and the screen must hide its progress
        // bar and show the no-data toast.
        unreachable("api_base_url");
        Text_Activity text = launch(Text_Activity.class);
        waitUntil(() -> text.progressBar.getVisibility() == View.GONE);
        assertEquals("No data found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFinishes() {
        Text_Activity text = launch(Text_Activity.class);
        text.findViewById(R.id.back).performClick();
        assertTrue(text.isFinishing());
    }
}

/*
 * Checks the downloads tab against rows seeded into the download records. It covers deleting
 * through the confirm dialog, sharing the file through a chooser, and opening the player either at
 * once or behind the ad dialog. Each test builds a fresh Video_List and opens the tab with
 * openDownloads.
 */
package com.video.app.collection.sadvideo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.video.app.collection.sadvideo.activity.Video_List;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import app.database.FavoriteDatabase;
import app.ui.DownloadFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DownloadsTest extends TabsTestCase {

    /**
     * Taps the downloads tab button, then takes page 3 of the pager as the DownloadFragment.
     */
    static DownloadFragment openDownloads(Video_List activity) throws InterruptedException {
        tab(activity, R.id.imgDown);
        return page(activity, 3);
    }

    @Test
    public void deleteRemovesTheRowOnceConfirmedAndAnEmptyListShowsNoVideo() throws Exception {
        seedDownload("6", "Sad Love Story", "305", "70", "20");
        seedDownload("13", "Yaar Bewafa Heart Song", "564", "147", "41");
        DownloadFragment downloads = openDownloads(openVideoList());
        // Rows appear in reverse of seeding order: id 13, seeded last, is row 0.
        assertEquals(Arrays.asList("Yaar Bewafa Heart Song", "Sad Love Story"), titles(downloads.recyclerView));
        assertEquals(View.GONE, downloads.emptyView.getVisibility());

        row(downloads.recyclerView, 0).findViewById(R.id.rel_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The exit button cancels: the dialog closes and both rows remain.
        dialog.findViewById(R.id.lout_exit).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, downloads.recyclerView.getAdapter().getItemCount());

        row(downloads.recyclerView, 0).findViewById(R.id.rel_delete).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // The rate button confirms the delete.
        dialog.findViewById(R.id.lout_rate).performClick();
        assertFalse(dialog.isShowing());
        // The 100 ms let the list update reach the adapter before the titles are read.
        advance(100);
        assertEquals(Collections.singletonList("Sad Love Story"), titles(downloads.recyclerView));
        FavoriteDatabase database = new FavoriteDatabase(app);
        // Only the deleted id leaves the records; id 6 stays.
        assertFalse(database.isVideoDownloaded("13"));
        assertTrue(database.isVideoDownloaded("6"));

        row(downloads.recyclerView, 0).findViewById(R.id.rel_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lout_rate).performClick();
        Video_List activity = (Video_List) downloads.activity;
        // The empty view is checked after the last row is deleted and the tab is left and opened
        // again.
        tab(activity, R.id.imgHome);
        tab(activity, R.id.imgDown);
        assertEquals(View.VISIBLE, downloads.emptyView.getVisibility());
    }

    @Test
    public void shareSendsTheChooserWithTheFilesContentUri() throws Exception {
        seedDownload("6", "Sad Love Story", "305", "70", "20");
        Video_List activity = openVideoList();
        DownloadFragment downloads = openDownloads(activity);

        row(downloads.recyclerView, 0).findViewById(R.id.rel_share).performClick();
        Intent chooser = started(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        // The read grant lets the receiving app open the content uri.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // Reading the uri back through the resolver yields the seeded file's bytes, "video 6", so
        // the uri maps to that file.
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertArrayEquals("video 6".getBytes(StandardCharsets.UTF_8), in.readAllBytes());
        }
    }

    @Test
    public void aDownloadRowOpensThePlayerAtOnceOrBehindTheAdDialog() throws Exception {
        File file = seedDownload("6", "Sad Love Story", "305", "70", "20");
        seedDownload("13", "Yaar Bewafa Heart Song", "564", "147", "41");
        Video_List activity = openVideoList();
        DownloadFragment downloads = openDownloads(activity);

        // Row 1 is id 6. This first open starts the player at once, with VideoPath the seeded
        // local file and ImagePath the stub server thumbnail.
        row(downloads.recyclerView, 1).performClick();
        assertPlayerStarted(started(activity), "VideoID", "6", "VideoPath", file.getPath(),
                "ImagePath", base() + "/media/thumb1.png", "VideoTitle", "Sad Love Story", "VideoView", "305",
                "VideoDownload", "70", "Videoliked", "20");

        // The second open shows the progress dialog and starts nothing until 1000 ms pass.
        row(downloads.recyclerView, 0).performClick();
        assertTrue(downloads.progressDialog.isShowing());
        assertNull(started(activity));
        advance(1000);
        assertPlayerStarted(started(activity), "VideoID", "13", "VideoTitle", "Yaar Bewafa Heart Song");
        assertFalse(downloads.progressDialog.isShowing());
    }
}

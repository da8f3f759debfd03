/*
 * Covers the player's download-and-share flow. A share icon tap pauses the video and shows a
 * progress dialog for the ad delay. The video is then saved into a folder under Downloads and
 * recorded as a download row, and a dialog appears whose share card sends the saved file. clip
 * reads the bytes that the tests expect the download of video 1 to equal. tap condenses the wait
 * after an icon tap, and streamOf reads a share intent's stream back through the content resolver.
 * play and player come from VideoPlayerTest.
 */
package com.video.app.collection.sadvideo;

import static com.video.app.collection.sadvideo.VideoPlayerTest.play;
import static com.video.app.collection.sadvideo.VideoPlayerTest.player;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.video.app.collection.sadvideo.activity.Video_Play_Activity;

import app.database.FavoriteDatabase;
import app.model.DownloadVideo;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

public class VideoDownloadShareTest extends AppTestCase {

    /**
     * The same file the local server serves, so a byte comparison proves the download was
     * complete.
     */
    static byte[] clip() throws Exception {
        return Files.readAllBytes(Paths.get("stubs/data/media/clip1.mp4"));
    }

    /** Taps the icon and lets its animation, the ad delay and the download (if any) run. */
    static void tap(Video_Play_Activity activity, int icon) throws Exception {
        activity.findViewById(icon).performClick();
        // At 400 ms, a showing progress dialog means a download is under way. If no dialog shows,
        // the helper returns without waiting further.
        advance(400);
        if (activity.progressDialog.isShowing()) {
            // The extra 1000 ms ends the ad delay, and the wait then covers the download until the
            // share card is visible.
            advance(1000);
            waitUntil(() -> activity.shareCard.getVisibility() == View.VISIBLE);
        }
    }

    /** The video a share intent carries, as the receiving app would read it. */
    byte[] streamOf(Intent send) throws Exception {
        assertEquals("video/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The test requires a content URI rather than a file path, so the bytes are read through
        // the resolver as another app would read them.
        assertEquals("content", uri.getScheme());
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    @Test
    public void downloadSavesTheVideoAndTheShareCardSendsIt() throws Exception {
        Video_Play_Activity activity = play();
        activity.findViewById(R.id.download_share).performClick();
        // The first 400 ms of the 1400 ms total: the progress dialog is up and playback is paused.
        advance(400);
        assertTrue(activity.progressDialog.isShowing());
        assertEquals(ShadowVideoView.PAUSE, player().getCurrentVideoState());
        // The next 1000 ms closes the progress dialog and opens the download dialog.
        advance(1000);
        assertFalse(activity.progressDialog.isShowing());
        assertTrue(activity.dialog.isShowing());
        waitUntil(() -> activity.shareCard.getVisibility() == View.VISIBLE);
        assertEquals("Download Video Completed", activity.downloadTitleText.getText().toString());
        // Both sides of the status read 41 B, and the progress bar reaches 100 once the whole file
        // is written.
        assertEquals("41 B/41 B", activity.downloadStatusText.getText().toString());
        assertEquals(100, activity.downloadProgressBar.getProgress());
        // The saved file is named by the video id followed by VID.mp4, inside a "Video Status"
        // folder under Downloads.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/1VID.mp4");
        assertArrayEquals(clip(), Files.readAllBytes(file.toPath()));
        // The test expects this download to be the first recorded row, holding the id, saved path
        // and title of video 1.
        DownloadVideo row = new FavoriteDatabase(app).getDownloadVideos().get(0);
        assertEquals("1", row.id);
        assertEquals(file.getPath(), row.videoPath);
        assertEquals("Dil Toota Sad Status", row.title);

        activity.shareCard.performClick();
        Intent chooser = started(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertArrayEquals(clip(), streamOf(chooser.getParcelableExtra(Intent.EXTRA_INTENT)));
        // Sending from the share card also closes the download dialog.
        assertFalse(activity.dialog.isShowing());
    }

    @Test
    public void aFailedDownloadIsNeitherRecordedNorShared() throws Exception {
        // A player intent for missing.mp4 makes the download fail; the 1400 ms covers the 400 ms
        // animation plus the 1000 ms delay.
        Video_Play_Activity activity = launch(Video_Play_Activity.class, VideoPlayerTest.playIntent("missing.mp4"));
        activity.findViewById(R.id.download_share).performClick();
        advance(1400);
        assertTrue(activity.dialog.isShowing());
        waitUntil(() -> "Download Failed".equals(activity.downloadTitleText.getText().toString()));
        assertEquals(View.GONE, activity.shareCard.getVisibility());
        assertTrue(new FavoriteDatabase(app).getDownloadVideos().isEmpty());
    }

    @Test
    public void withoutStoragePermissionATapOnlyAsksForIt() throws Exception {
        Video_Play_Activity activity = play();
        // Permission is denied after the player is open, so the tap must only request it, with
        // neither dialog appearing.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.download_share).performClick();
        advance(1400);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(activity.progressDialog.isShowing());
        assertFalse(activity.dialog.isShowing());
    }

    @Test
    public void directShareNeedsTheAppAndTheChooserSendsTheDownload() throws Exception {
        Video_Play_Activity activity = play();
        // With no WhatsApp package installed, the download still runs, but the share card only
        // toasts and starts nothing.
        tap(activity, R.id.whatsapp_share);
        activity.shareCard.performClick();
        assertEquals("Please Install WhtasApp", ShadowToast.getTextOfLatestToast());
        assertNull(started(activity));

        // The Facebook icon toasts straight from the tap, without a share card click.
        tap(activity, R.id.facebook_share);
        assertEquals("Please Install Facebook", ShadowToast.getTextOfLatestToast());
        assertNull(started(activity));

        // The general share icon starts the chooser by the time tap returns, carrying the
        // downloaded bytes.
        tap(activity, R.id.fabshare);
        Intent chooser = started(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertArrayEquals(clip(), streamOf(chooser.getParcelableExtra(Intent.EXTRA_INTENT)));

        // Once a package named com.whatsapp is installed, the same icon sends the file directly to
        // that package.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        tap(activity, R.id.whatsapp_share);
        Intent send = started(activity);
        assertEquals("com.whatsapp", send.getPackage());
        assertArrayEquals(clip(), streamOf(send));
    }
}

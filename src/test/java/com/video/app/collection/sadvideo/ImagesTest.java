/*
 * Checks the image grid and its full-screen pager against the stub server's twelve images. It
 * covers opening from the grid with the ad dialog on alternate taps, paging, and the share
 * dialog's download, share and app buttons. Downloads land in the public Download folder under
 * Video Status, are recorded as saved, and are shared as content uris. The helpers here build the
 * pager's intent, locate downloaded files and read expected bytes from stubs/data/media.
 */
package com.video.app.collection.sadvideo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.FavoriteDatabase;

import com.bumptech.glide.Glide;
import com.video.app.collection.sadvideo.activity.Image_FullScreen;
import com.video.app.collection.sadvideo.activity.Imager_Activity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import util.Preferences;

public class ImagesTest extends AppTestCase {

    @After
    public void releaseGlide() {
        // Glide keeps a singleton; tearing it down after each test keeps image loads from one test
        // out of the next.
        Glide.tearDown();
    }

    /** Opens the full-screen pager as the grid does for the image at position, once its list and ads are in. */
    static Image_FullScreen openImage(int position) throws Exception {
        // Builds the same extras the grid sends. The image is 1 or 2 by parity, so position 0
        // gives image1.png and 3 gives image2.png. ImageID is the position plus one, and Position
        // is the position itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Image_FullScreen.class)
                .putExtra("ImageURL", "http://localhost:" + server.getAddress().getPort() + "/media/image" + (position % 2 + 1) + ".png")
                .putExtra("ImageID", String.valueOf(position + 1))
                .putExtra("Position", position);
        Image_FullScreen screen = launch(Image_FullScreen.class, intent);
        // Tests page and share only after both the pager adapter and the interstitial are set.
        waitUntil(() -> screen.pagerAdapter != null && screen.interstitialAd != null);
        return screen;
    }

    static File downloaded(String imageId) {
        // Image id 6 maps to Download/Video Status/6IMG.jpg under the public storage directory.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + imageId + "IMG.jpg");
    }

    static byte[] media(String name) throws Exception {
        // The stub files give the exact bytes a download must reproduce.
        return Files.readAllBytes(new File("stubs/data/media", name).toPath());
    }

    /** The ACTION_SEND the screen started through a chooser (waits for a download to end). */
    static Intent sharedThroughChooser(Image_FullScreen screen) throws Exception {
        // A download takes real time; waiting for the started chooser covers it.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent chooser = started(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        return send;
    }

    /** The shared stream is a content:// uri that reads back the expected bytes. */
    void assertStreams(Intent send, byte[] expected) throws Exception {
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(expected, in.readAllBytes());
        }
    }

    @Test
    public void tappingAGridCellOpensThatImageEveryOtherTimeBehindTheAdDialog() throws Exception {
        Imager_Activity grid = launch(Imager_Activity.class);
        RecyclerView list = grid.findViewById(R.id.recyclerview_image);
        // Waits until the list is loaded and row 3 is laid out.
        waitUntil(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(3) != null);
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(View.GONE, grid.findViewById(R.id.progress).getVisibility());
        ImageView cell = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.img_video_thumb1);
        // Waits for the cell's thumbnail to load before tapping.
        waitUntil(() -> cell.getDrawable() != null);

        // With a fresh count, this tap saves 1 and goes behind the dialog. After 1500 ms the image
        // at position 3 opens with image2.png, ImageID 4 and Position 3.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(grid.progressDialog.isShowing());
        assertNull(started(grid));
        advance(1500);
        Intent open = started(grid);
        assertEquals(Image_FullScreen.class.getName(), open.getComponent().getClassName());
        assertTrue(grid.images.get(3).getUrl().endsWith("/media/image2.png"));
        assertEquals(grid.images.get(3).getUrl(), open.getStringExtra("ImageURL"));
        assertEquals("4", open.getStringExtra("ImageID"));
        assertEquals(3, open.getIntExtra("Position", -1));
        assertFalse(grid.progressDialog.isShowing());

        // The next tap saves 2 and opens position 0 at once.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        open = started(grid);
        assertEquals("1", open.getStringExtra("ImageID"));
        assertEquals(0, open.getIntExtra("Position", -1));
        assertFalse(grid.progressDialog.isShowing());
        assertEquals(2, Preferences.getInt(grid, grid.getString(R.string.click)));
    }

    @Test
    public void backButtonsCloseTheGridAndTheFullScreenImage() throws Exception {
        Imager_Activity grid = launch(Imager_Activity.class);
        grid.findViewById(R.id.back).performClick();
        assertTrue(grid.isFinishing());

        Image_FullScreen screen = openImage(0);
        screen.findViewById(R.id.imgBack).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pagerShowsAllImagesFromTheGivenPositionAndEveryNinthPageShowsTheAdDialog() throws Exception {
        // Opening at position 4 shows page 4 of 12 with imageId 5, since the id is the position
        // plus one.
        Image_FullScreen screen = openImage(4);
        assertEquals(12, screen.viewPager.getAdapter().getCount());
        assertEquals(4, screen.viewPager.getCurrentItem());
        assertEquals("5", screen.imageId);
        ImageView page = screen.viewPager.getChildAt(0).findViewById(R.id.img_full);
        waitUntil(() -> page.getDrawable() != null);

        // Page 8 shows no dialog; page 9, imageId 10, shows it until 1500 ms have passed.
        screen.viewPager.setCurrentItem(8, false);
        assertFalse(screen.progressDialog.isShowing());
        screen.viewPager.setCurrentItem(9, false);
        assertEquals("10", screen.imageId);
        assertTrue(screen.progressDialog.isShowing());
        advance(1500);
        assertFalse(screen.progressDialog.isShowing());
    }

    /** Opens the share dialog and taps one of its buttons; every button closes the dialog. */
    static void share(Image_FullScreen screen, View button) {
        screen.findViewById(R.id.imgShare).performClick();
        assertTrue(screen.shareDialog.isShowing());
        button.performClick();
        assertFalse(screen.shareDialog.isShowing());
    }

    @Test
    public void downloadSavesTheCurrentImageRecordsItAndSharesIt() throws Exception {
        FavoriteDatabase database = new FavoriteDatabase(app);
        Image_FullScreen screen = openImage(2);
        // Moving to page 5 makes the download target imageId 6, whose file must equal image2.png.
        screen.viewPager.setCurrentItem(5, false);
        share(screen, screen.downloadButton);
        // The progress overlay shows while the download runs and is hidden once it ends.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rlout_download_progress).getVisibility());
        Intent send = sharedThroughChooser(screen);
        assertArrayEquals(media("image2.png"), Files.readAllBytes(downloaded("6").toPath()));
        assertTrue(database.isImageSaved("6"));
        // Only the current image is recorded, not id 3, the one the pager opened on.
        assertFalse(database.isImageSaved("3"));
        assertStreams(send, media("image2.png"));
        assertEquals("Download Complete", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.rlout_download_progress).getVisibility());

        // With the file's modified time set to 1000, a second download must share the existing
        // file without rewriting it, so the time stays 1000.
        downloaded("6").setLastModified(1000);
        share(screen, screen.downloadButton);
        assertStreams(sharedThroughChooser(screen), media("image2.png"));
        assertEquals(1000, downloaded("6").lastModified());
    }

    @Test
    public void swipingDuringADownloadRecordsAndSharesTheImageItStartedWith() throws Exception {
        FavoriteDatabase database = new FavoriteDatabase(app);
        Image_FullScreen screen = openImage(0);
        share(screen, screen.downloadButton);
        // Swiping mid-download changes imageId to 2, yet the record and the shared bytes stay with
        // image 1, the one the download started with.
        screen.viewPager.setCurrentItem(1, false);
        assertEquals("2", screen.imageId);
        assertStreams(sharedThroughChooser(screen), media("image1.png"));
        assertTrue(database.isImageSaved("1"));
        assertFalse(database.isImageSaved("2"));
    }

    @Test
    public void aFailedDownloadIsNeitherRecordedNorShared() throws Exception {
        Image_FullScreen screen = openImage(0);
        // A URL under /media/ that the download then fails on, as the toast check shows.
        screen.imageUrl = "http://localhost:" + server.getAddress().getPort() + "/media/missing.png";
        share(screen, screen.downloadButton);
        // Waits for the overlay to hide, which marks the end of the failed attempt.
        waitUntil(() -> screen.findViewById(R.id.rlout_download_progress).getVisibility() == View.GONE);
        assertEquals("Download Failed", ShadowToast.getTextOfLatestToast());
        assertNull(started(screen));
        assertFalse(new FavoriteDatabase(app).isImageSaved("1"));
    }

    @Test
    public void withoutStoragePermissionDownloadOnlyAsksForIt() throws Exception {
        Image_FullScreen screen = openImage(0);
        // With write permission denied, download only requests it and never shows the progress
        // overlay.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        share(screen, screen.downloadButton);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(View.GONE, screen.findViewById(R.id.rlout_download_progress).getVisibility());
    }

    @Test
    public void moreSharesThroughTheChooserAndTheAppButtonsAskToInstallTheirApp() throws Exception {
        FavoriteDatabase database = new FavoriteDatabase(app);
        Image_FullScreen screen = openImage(0);
        share(screen, screen.moreShareButton);
        // More downloads image 1 first, so it is recorded as saved.
        assertStreams(sharedThroughChooser(screen), media("image1.png"));
        assertTrue(database.isImageSaved("1"));

        // With image 1 already saved, each app button's toast is there right after the tap, and no
        // activity starts.
        share(screen, screen.whatsappShareButton);
        assertEquals("Please Install WhatsApp.", ShadowToast.getTextOfLatestToast());
        // Resetting toasts keeps the next check from passing on an older message.
        ShadowToast.reset();
        share(screen, screen.messengerShareButton);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please Install "));
        share(screen, screen.instagramShareButton);
        assertEquals("Please Install Instagram.", ShadowToast.getTextOfLatestToast());
        assertNull(started(screen));

        // For images 2, 3 and 4, not yet saved, each app button first downloads and records the
        // image, then shows its install toast.
        screen.viewPager.setCurrentItem(1, false);
        share(screen, screen.whatsappShareButton);
        waitUntil(() -> database.isImageSaved("2"));
        assertArrayEquals(media("image2.png"), Files.readAllBytes(downloaded("2").toPath()));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please Install "));
        screen.viewPager.setCurrentItem(2, false);
        ShadowToast.reset();
        share(screen, screen.messengerShareButton);
        waitUntil(() -> database.isImageSaved("3"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please Install "));
        screen.viewPager.setCurrentItem(3, false);
        share(screen, screen.instagramShareButton);
        waitUntil(() -> database.isImageSaved("4"));
        // This toast has no final period, unlike the one shown for an image already saved.
        assertEquals("Please Install Instagram", ShadowToast.getTextOfLatestToast());
        assertNull(started(screen));
    }
}

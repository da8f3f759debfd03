/*
 * Robolectric tests for the video player screen. Each test launches Video_Play_Activity with the
 * extras a video list sends, with its media URLs pointing at the local test server. It then checks
 * the shadowed VideoView, the title text, the related RecyclerView, the favourites database, the
 * preferences and the dialogs. Two pieces of static state link the helpers: Globals.category must
 * be set before every launch, and Video_Play_Activity.videoView is what player() reads. Tests that
 * tap related rows first wait until the asynchronously loaded list has children.
 */
package com.video.app.collection.sadvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.collection.sadvideo.activity.Video_Play_Activity;

import app.ads.NativeAdHandler;
import app.database.FavoriteDatabase;
import app.model.HomeVideo;
import app.util.Globals;
import app.video.adapters.HomeVideoAdapter2;
import app.video.adapters.VideoAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import util.Preferences;

public class VideoPlayerTest extends AppTestCase {

    /**
     * Builds the URL from the server's actual port, so expected paths are compared against exactly
     * what the activity was given.
     */
    static String media(String file) {
        return "http://localhost:" + server.getAddress().getPort() + "/media/" + file;
    }

    /** The extras a list sends for video 1 of category "1", whose file on the server is the given one. */
    static Intent playIntent(String file) {
        // The category is not passed as an extra, so it is set as static state before the intent
        // exists; the related list checked later belongs to this category.
        Globals.category = "1";
        return new Intent(RuntimeEnvironment.getApplication(), Video_Play_Activity.class)
                .putExtra("VideoID", "1").putExtra("VideoPath", media(file))
                .putExtra("ImagePath", media("thumb1.png")).putExtra("VideoTitle", "Dil Toota Sad Status")
                .putExtra("VideoView", "120").putExtra("VideoDownload", "15").putExtra("Videoliked", "5");
    }

    /** Opens the player on video 1 of category "1" with the extras a list sends. */
    static Video_Play_Activity play() {
        Video_Play_Activity activity = launch(Video_Play_Activity.class, playIntent("clip1.mp4"));
        // Advancing by zero runs only what is already due, so playback has started before a test
        // asserts on it.
        advance(0);
        return activity;
    }

    /**
     * Reads a static field, so this is the player of whichever activity last assigned it, not
     * necessarily the one a test holds.
     */
    static ShadowVideoView player() {
        return shadowOf(Video_Play_Activity.videoView);
    }

    static RecyclerView related(Video_Play_Activity activity) {
        return activity.findViewById(R.id.recyclerview_random);
    }

    /** Scrolls the related list to the row, as the user would, and returns it. */
    static View row(Video_Play_Activity activity, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list scrolls and is laid out first.
        related(activity).scrollToPosition(position);
        advance(0);
        return related(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    static String title(Video_Play_Activity activity) {
        return ((TextView) activity.findViewById(R.id.txt_title)).getText().toString();
    }

    @Test
    public void playsTheGivenVideoWithItsTitle() {
        Video_Play_Activity activity = play();
        assertEquals(media("clip1.mp4"), player().getVideoPath());
        assertEquals(ShadowVideoView.START, player().getCurrentVideoState());
        assertEquals("Dil Toota Sad Status", title(activity));
    }

    @Test
    public void relatedListShowsTheVideosOfTheCategory() throws Exception {
        Video_Play_Activity activity = play();
        // The related list arrives over the network after launch, so rows exist only once it has
        // children.
        waitUntil(() -> related(activity).getChildCount() > 0);
        RecyclerView list = related(activity);
        // Four videos in the category, so position 3 is the last row.
        assertEquals(4, list.getAdapter().getItemCount());
        TextView row = row(activity, 3).findViewById(R.id.txt_title);
        assertEquals("Bewafa Heart Broken", row.getText().toString());
    }

    @Test
    public void relatedRowPlaysAfterTheAdDelayOnEvenClicksAtOnceOnOdd() throws Exception {
        Video_Play_Activity activity = play();
        waitUntil(() -> related(activity).getChildCount() > 0);
        // First tap, which leaves the stored "click" counter at 1: the title changes at once, but
        // the new clip waits behind the progress dialog. The old path is still playing at 400 ms
        // and is replaced after another 1000 ms.
        row(activity, 1).performClick();
        advance(400);
        assertEquals("Tanha Raatein Alone Status", title(activity));
        assertTrue(activity.progressDialog.isShowing());
        assertEquals(media("clip1.mp4"), player().getVideoPath());
        advance(1000);
        assertEquals(media("clip2.mp4"), player().getVideoPath());
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(1, Preferences.getInt(activity, "click"));

        // Second tap, counter 2: no dialog, and the video plays straight away. Row 2's file is
        // clip1.mp4 again, so the title shows the switch.
        row(activity, 2).performClick();
        advance(400);
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(media("clip1.mp4"), player().getVideoPath());
        assertEquals("Yaadein Sad Love Song", title(activity));
        assertEquals(2, Preferences.getInt(activity, "click"));
        // The like acts on the video now playing, so the favourite stored is id "3", not the
        // launched id "1".
        activity.findViewById(R.id.lout_like).performClick();
        assertTrue(new FavoriteDatabase(app).isFavorite("3"));
    }

    @Test
    public void theRelatedListsHandlerPlaysATapInAnyVideoListInThePlayer() throws Exception {
        Video_Play_Activity activity = play();
        waitUntil(() -> related(activity).getChildCount() > 0);
        VideoAdapter adapter = (VideoAdapter) related(activity).getAdapter();
        // Reuses the same videos, and casts the old adapter's listener to NativeAdHandler, to show
        // that the player's click handling also serves a HomeVideoAdapter2.
        related(activity).setAdapter(new HomeVideoAdapter2(activity, adapter.videos, (NativeAdHandler) adapter.listener));
        row(activity, 1).performClick();
        // The title updates without advancing time; the clip still follows only after the 1000 ms
        // delay.
        assertEquals("Tanha Raatein Alone Status", title(activity));
        advance(1000);
        assertEquals(media("clip2.mp4"), player().getVideoPath());
    }

    @Test
    public void aFailedRelatedRequestStopsTheProgressAndSaysSo() throws Exception {
        // The related request's base URL is made unreachable, so only the list fails; playback of
        // the launched video must continue.
        unreachable("api_base_url");
        Video_Play_Activity activity = play();
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE);
        assertEquals("No data found", ShadowToast.getTextOfLatestToast());
        assertEquals(ShadowVideoView.START, player().getCurrentVideoState());
    }

    @Test
    public void closingAnOlderPlayerLeavesTheNewerOnePlaying() {
        // Built directly, so it stays alive while play() launches a second player; tearing it down
        // must stop only its own VideoView.
        ActivityController<Video_Play_Activity> older = Robolectric.buildActivity(Video_Play_Activity.class, playIntent("clip1.mp4")).setup();
        play();
        older.pause().stop().destroy();
        assertEquals(ShadowVideoView.START, player().getCurrentVideoState());
        assertEquals(ShadowVideoView.STOP, shadowOf((VideoView) older.get().findViewById(R.id.videoView)).getCurrentVideoState());
    }

    @Test
    public void likeAddsAndRemovesTheFavourite() {
        ImageView like = play().findViewById(R.id.lout_like);
        FavoriteDatabase favourites = new FavoriteDatabase(app);
        like.performClick();
        // The stored favourite copies the extras: tag "1" is the VideoID, and the path is the
        // launch URL.
        HomeVideo stored = favourites.getFavouriteVideos().get(0);
        assertEquals("Dil Toota Sad Status", stored.title);
        assertEquals(media("clip1.mp4"), stored.videoPath);
        assertEquals("1", stored.tag);
        assertEquals(R.drawable.ic_icon_like_selected, shadowOf(like.getDrawable()).getCreatedFromResId());
        // A fresh launch reads the saved favourite, so the icon starts selected; tapping it then
        // removes id "1".
        like = play().findViewById(R.id.lout_like);
        assertEquals(R.drawable.ic_icon_like_selected, shadowOf(like.getDrawable()).getCreatedFromResId());
        like.performClick();
        assertFalse(favourites.isFavorite("1"));
        assertEquals(R.drawable.ic_icon_like_unselected, shadowOf(like.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void endOfVideoAsksForARatingUntilRated() {
        Video_Play_Activity activity = play();
        SharedPreferences rate = app.getSharedPreferences("RATE", 0);
        player().getOnCompletionListener().onCompletion(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.lout_exit).performClick();
        assertFalse(dialog.isShowing());
        // Reading with a default of true and getting false proves that exit wrote "locked" as
        // false, not merely left it unset.
        assertFalse(rate.getBoolean("locked", true));

        player().getOnCompletionListener().onCompletion(null);
        Dialog again = ShadowDialog.getLatestDialog();
        // Because the first answer was exit, the next completion builds a new dialog.
        assertTrue(again != dialog && again.isShowing());
        again.findViewById(R.id.lout_rate).performClick();
        advance(0);
        assertFalse(again.isShowing());
        // The default of false here proves that rate stored "locked" as true.
        assertTrue(rate.getBoolean("locked", false));
        assertNull(started(activity));

        // Once rated, a completion shows nothing new, so the latest dialog is still the one
        // answered.
        player().getOnCompletionListener().onCompletion(null);
        assertEquals(again, ShadowDialog.getLatestDialog());
    }
}

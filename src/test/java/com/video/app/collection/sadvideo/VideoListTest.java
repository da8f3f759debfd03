/*
 * Tests the five-page video list screen: bottom-bar navigation with its icons and title, and pages
 * that still work after the system recreates the activity. It also covers back handling, the top
 * bar's share and back buttons, and the Home page's language cards. Other tests open the player
 * from Home and Trending rows. Pages are taken from the pager adapter by position 0 to 4, and the
 * arrays below are indexed by that same position. Some taps open the player at once and others
 * after an ad dialog, so tests advance the clock before checking the started intent.
 */
package com.video.app.collection.sadvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.video.app.collection.sadvideo.activity.Video_List;

import java.util.Arrays;
import java.util.List;

import app.ads.MultiClickListener;
import app.database.FavoriteDatabase;

import app.ui.HomeFragment;
import app.ui.SecondaryVideoFragment;
import app.util.Globals;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class VideoListTest extends TabsTestCase {

    /**
     * ICONS, SELECTED, UNSELECTED and TITLES are parallel arrays: entry i belongs to page i, so
     * all four must keep the pager's page order.
     */
    static final int[] ICONS = {R.id.imgHome, R.id.imgtranding, R.id.imgFav, R.id.imgDown, R.id.imgSearch};
    static final int[] SELECTED = {R.drawable.ic_home_sel, R.drawable.ic_trading_sel, R.drawable.ic_favorite_sel,
            R.drawable.ic_download_sel, R.drawable.ic_search_sel};
    static final int[] UNSELECTED = {R.drawable.ic_home_unsel, R.drawable.ic_trading_unsel, R.drawable.ic_favorite_unsel,
            R.drawable.ic_download_usel, R.drawable.ic_search_unsel};
    static final String[] TITLES = {"Home", "Trending", "Favourite", "Download", "Search"};

    @Test
    public void eachIconShowsItsPage() throws Exception {
        Video_List activity = openVideoList();
        // Pages 1 to 4 are visited, then 0, so every page is checked and the return to Home is
        // covered as well.
        for (int page : new int[]{1, 2, 3, 4, 0}) {
            tab(activity, ICONS[page]);
            assertEquals(page, activity.viewPager.getCurrentItem());
            assertTrue(activity.fragmentListAdapter.fragments.get(page).isResumed());
            assertEquals(TITLES[page], activity.title.getText().toString());
            for (int icon = 0; icon < ICONS.length; icon++) {
                ImageView view = activity.findViewById(ICONS[icon]);
                // All five icons are checked on each visit. Only the current page's icon uses its
                // selected drawable; for example, on page 2 only imgFav shows ic_favorite_sel.
                int expected = icon == page ? SELECTED[icon] : UNSELECTED[icon];
                assertEquals(TITLES[page] + " icon " + icon, expected, shadowOf(view.getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void aListClickGivenToTheScreensOwnListenerOpensNothing() throws Exception {
        Video_List activity = openVideoList();
        // An item click passed to a MultiClickListener built on the screen itself must start no
        // screen.
        new MultiClickListener(activity).onItemClick(0, activity.viewPager);
        assertNull(started(activity));
    }

    @Test
    public void theSystemRecreatesTheScreenWithWorkingPages() throws Exception {
        // A favourite is stored before setup, so the Favourite page has one known row to show
        // after recreation.
        new FavoriteDatabase(app).addFavorite("5", base() + "/media/clip1.mp4", base() + "/media/thumb2.png", "268", "59", "2", "Alone In The Rain");
        ActivityController<Video_List> screen = Robolectric.buildActivity(Video_List.class).setup();
        settle();
        List<String> home = titles(screen.get().findViewById(R.id.recyclerview_home));
        // recreate replaces the activity instance, which is why every later lookup goes through
        // screen.get() rather than a kept reference.
        screen.recreate();
        settle();
        assertEquals(home, titles(screen.get().findViewById(R.id.recyclerview_home)));

        // The recreate is repeated with the Favourite and then the Search page selected, checking
        // that each page loads in the new activity.
        tab(screen.get(), R.id.imgFav);
        screen.recreate();
        settle();
        assertEquals(Arrays.asList("Alone In The Rain"), titles(screen.get().findViewById(R.id.recyclerview_favourite)));

        tab(screen.get(), R.id.imgSearch);
        screen.recreate();
        settle();
        ((EditText) screen.get().findViewById(R.id.etxt_search)).setText("sad");
        settle();
        assertEquals(Arrays.asList("Dil Toota Sad Status", "Yaadein Sad Love Song"), titles(screen.get().findViewById(R.id.recyclerview_search)));
    }

    @Test
    public void backOnAnotherPageReturnsHomeAndOnHomeLeaves() throws Exception {
        Video_List activity = openVideoList();
        tab(activity, R.id.imgDown);
        // Back from the Download page only returns to page 0; a second back on Home finishes the
        // activity.
        activity.onBackPressed();
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void topBarSharesTheAppAndGoesBack() throws Exception {
        Video_List activity = openVideoList();
        activity.findViewById(R.id.lout_menu_item).performClick();
        Intent share = started(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the end of the shared text is checked: it must end with the package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(activity.getPackageName()));
        activity.findViewById(R.id.lout_navigation).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeListsTheFirstLanguageAndALanguageCardLoadsItsOwn() throws Exception {
        Video_List activity = openVideoList();
        HomeFragment home = page(activity, 0);
        assertEquals(Arrays.asList("Dil Toota Sad Status", "Tanha Raatein Alone Status", "Yaadein Sad Love Song",
                "Bewafa Heart Broken"), titles(home.recyclerView));
        assertEquals(View.GONE, home.progressBar.getVisibility());

        // The English card sets Globals.category to "2" and reloads the list with that language.
        // It shows the English selection marker and hides the Hindi one.
        home.rootView.findViewById(R.id.lout_english).performClick();
        settle();
        assertEquals("2", Globals.category);
        assertEquals(Arrays.asList("Alone In The Rain", "Sad Love Story", "Broken Heart Lyrics", "Missing You Sad Status"),
                titles(home.recyclerView));
        assertEquals(View.VISIBLE, home.englishImg.getVisibility());
        assertEquals(View.GONE, home.hindiImg.getVisibility());

        // Kannada has no videos here, so the toast reports it and the English list stays in place.
        home.rootView.findViewById(R.id.lout_kannada).performClick();
        settle();
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Alone In The Rain", "Sad Love Story", "Broken Heart Lyrics", "Missing You Sad Status"),
                titles(home.recyclerView));
    }

    @Test
    public void aHomeRowOpensThePlayerWithThatVideoAtOnceOrBehindTheAdDialog() throws Exception {
        Video_List activity = openVideoList();
        HomeFragment home = page(activity, 0);

        // Row 1 opens the player without any wait. The next tap, on row 3, first shows the "Show
        // Ads..." dialog.
        row(home.recyclerView, 1).performClick();
        assertPlayerStarted(started(activity), videoExtras("2"));

        row(home.recyclerView, 3).performClick();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Show Ads...", shadowOf(dialog).getMessage().toString());
        // Nothing has started at 1400 ms, but by 1500 ms the player has video 4 and the dialog is
        // closed, so the delay ends between the two.
        advance(1400);
        assertNull(started(activity));
        advance(100);
        assertPlayerStarted(started(activity), videoExtras("4"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void trendingListsTheChosenLanguageAndARowOpensThePlayer() throws Exception {
        Video_List activity = openVideoList();
        HomeFragment home = page(activity, 0);
        // Choosing Punjabi on Home first makes the Trending page list that language's three
        // videos.
        home.rootView.findViewById(R.id.lout_punjabi).performClick();
        settle();
        tab(activity, R.id.imgtranding);
        SecondaryVideoFragment trending = page(activity, 1);
        assertEquals(Arrays.asList("Tutta Dil Sad Punjabi", "Yaar Bewafa Heart Song", "Judaai Love Status"),
                titles(trending.recyclerView));

        // Each tap is given 1000 ms before its intent is checked; rows 2 and 0 open videos 14 and
        // 12.
        row(trending.recyclerView, 2).performClick();
        advance(1000);
        assertPlayerStarted(started(activity), videoExtras("14"));
        row(trending.recyclerView, 0).performClick();
        advance(1000);
        assertPlayerStarted(started(activity), videoExtras("12"));
        // Trending's own progress dialog must be closed once the player has started.
        assertFalse(trending.progressDialog.isShowing());
    }
}

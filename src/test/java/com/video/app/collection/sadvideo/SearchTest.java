/*
 * Exercises the search page, the fifth page of the video list screen, which is reached through its
 * bottom-bar icon. openSearch taps that icon and returns the fragment at pager position 4. The
 * tests then type text, fire the keyboard search action or tap result rows, and check the listed
 * titles and the intent that starts the player. The tap count that decides when a tap waits before
 * opening the player survives opening the screen again.
 */
package com.video.app.collection.sadvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.inputmethod.EditorInfo;

import com.video.app.collection.sadvideo.activity.Video_List;

import java.util.Arrays;

import app.ui.SearchFragment;
import app.util.Globals;

import org.junit.Test;

public class SearchTest extends TabsTestCase {

    static SearchFragment openSearch(Video_List activity) throws InterruptedException {
        tab(activity, R.id.imgSearch);
        return page(activity, 4);
    }

    @Test
    public void typedTextFiltersTheListAndANoMatchLeavesIt() throws Exception {
        SearchFragment search = openSearch(openVideoList());
        // With no text typed, all four videos are listed.
        assertEquals(4, titles(search.recyclerView).size());

        search.searchEditText.setText("sad");
        settle();
        assertEquals(Arrays.asList("Dil Toota Sad Status", "Yaadein Sad Love Song"), titles(search.recyclerView));

        // "sadness" matches nothing, and the test expects the previous two results to stay rather
        // than the list emptying.
        search.searchEditText.setText("sadness");
        settle();
        assertEquals(Arrays.asList("Dil Toota Sad Status", "Yaadein Sad Love Song"), titles(search.recyclerView));
    }

    @Test
    public void theKeyboardSearchActionSearchesTheTextInTheChosenLanguage() throws Exception {
        SearchFragment search = openSearch(openVideoList());
        search.searchEditText.setText("sad");
        settle();
        // The category is changed after typing, so the two results come from the editor action
        // searching language 2, not from the text watcher.
        Globals.category = "2";

        search.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(Arrays.asList("Sad Love Story", "Missing You Sad Status"), titles(search.recyclerView));
    }

    @Test
    public void theTapCountIsKeptAcrossVisitsSoEveryThirdTapWaits() throws Exception {
        Video_List activity = openVideoList();
        SearchFragment search = openSearch(activity);
        row(search.recyclerView, 0).performClick();
        assertPlayerStarted(started(activity), videoExtras("1"));
        row(search.recyclerView, 1).performClick();
        assertPlayerStarted(started(activity), videoExtras("2"));

        // A fresh screen carries on the count: its first tap is the third overall, so nothing
        // starts until 1500 ms have passed.
        activity = openVideoList();
        search = openSearch(activity);
        row(search.recyclerView, 2).performClick();
        assertNull(started(activity));
        advance(1500);
        assertPlayerStarted(started(activity), videoExtras("3"));
    }

    @Test
    public void aResultRowOpensThePlayerWithThatVideo() throws Exception {
        Video_List activity = openVideoList();
        SearchFragment search = openSearch(activity);
        // Advancing 1500 ms after each tap covers the one tap that waits, so each of the first
        // three rows opens its own video.
        for (int i = 0; i < 3; i++) {
            row(search.recyclerView, i).performClick();
            advance(1500);
            assertPlayerStarted(started(activity), videoExtras(String.valueOf(i + 1)));
        }

        // The fourth tap opens at once. Row 0 of the "love" results is video 3, so the extras
        // follow the filtered item, not the row's position in the full list.
        search.searchEditText.setText("love");
        settle();
        row(search.recyclerView, 0).performClick();
        assertPlayerStarted(started(activity), videoExtras("3"));
    }
}

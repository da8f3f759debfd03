/*
 * Checks the favourites tab. A like from the home, search or downloads list adds a row here with
 * the selected like icon. An unlike from this tab removes the row and its record, and a row opens
 * the player at once or behind the ad dialog.
 */
package com.video.app.collection.sadvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.app.collection.sadvideo.activity.Video_List;

import java.util.Arrays;
import java.util.Collections;

import app.database.FavoriteDatabase;
import app.ui.DownloadFragment;
import app.ui.FavouriteFragment;
import app.ui.SearchFragment;
import app.ui.HomeFragment;

import org.junit.Test;

public class FavouritesTest extends TabsTestCase {

    /**
     * Returns the drawable resource id the like icon was created from, so tests compare icons by
     * resource rather than by pixels.
     */
    static int likeIcon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.img_like)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aLikeInHomeShowsInFavouritesAndUnlikeRemovesTheRow() throws Exception {
        Video_List activity = openVideoList();
        HomeFragment home = page(activity, 0);
        FavouriteFragment favourites = page(activity, 2);
        tab(activity, R.id.imgFav);
        // With no likes yet, the tab shows its empty view.
        assertEquals(View.VISIBLE, favourites.emptyView.getVisibility());

        tab(activity, R.id.imgHome);
        // Home row 2 is the stub video with id 3, 194 views and 37 downloads; those numbers carry
        // over into the favourite row.
        row(home.recyclerView, 2).findViewById(R.id.img_like).performClick();
        assertEquals(R.drawable.ic_icon_like_selected, likeIcon(row(home.recyclerView, 2)));
        tab(activity, R.id.imgFav);
        assertEquals(Collections.singletonList("Yaadein Sad Love Song"), titles(favourites.recyclerView));
        assertEquals(View.GONE, favourites.emptyView.getVisibility());
        assertEquals(R.drawable.ic_icon_like_selected, likeIcon(row(favourites.recyclerView, 0)));
        assertEquals("194", ((TextView) row(favourites.recyclerView, 0).findViewById(R.id.txt_view)).getText().toString());
        assertEquals("37", ((TextView) row(favourites.recyclerView, 0).findViewById(R.id.txt_download)).getText().toString());

        row(favourites.recyclerView, 0).findViewById(R.id.img_like).performClick();
        // The 100 ms let the row removal reach the adapter.
        advance(100);
        assertEquals(0, favourites.recyclerView.getAdapter().getItemCount());
        // Unliking also deletes the stored favourite, not just the row.
        assertFalse(new FavoriteDatabase(app).isFavorite("3"));
    }

    @Test
    public void likesInTheSearchAndDownloadListsShowInFavourites() throws Exception {
        seedDownload("13", "Yaar Bewafa Heart Song", "564", "147", "41");
        Video_List activity = openVideoList();
        tab(activity, R.id.imgSearch);
        SearchFragment search = page(activity, 4);
        // Search row 1 is liked first, then downloads row 0, the seeded id 13.
        row(search.recyclerView, 1).findViewById(R.id.img_like).performClick();
        assertEquals(R.drawable.ic_icon_like_selected, likeIcon(row(search.recyclerView, 1)));
        tab(activity, R.id.imgDown);
        DownloadFragment downloads = page(activity, 3);
        row(downloads.recyclerView, 0).findViewById(R.id.img_like).performClick();
        assertEquals(R.drawable.ic_icon_like_selected, likeIcon(row(downloads.recyclerView, 0)));

        tab(activity, R.id.imgFav);
        FavouriteFragment favourites = page(activity, 2);
        // The later like, from downloads, is row 0.
        assertEquals(Arrays.asList("Yaar Bewafa Heart Song", "Tanha Raatein Alone Status"), titles(favourites.recyclerView));
    }

    @Test
    public void aFavouriteRowOpensThePlayerAtOnceOrBehindTheAdDialog() throws Exception {
        FavoriteDatabase database = new FavoriteDatabase(app);
        // Id 5 is added before id 9, so it shows second.
        database.addFavorite("5", base() + "/media/clip1.mp4", base() + "/media/thumb2.png", "268", "59", "2", "Alone In The Rain");
        database.addFavorite("9", base() + "/media/clip1.mp4", base() + "/media/thumb3.png", "416", "103", "3", "Prem Ni Yaad Sad Status");
        Video_List activity = openVideoList();
        tab(activity, R.id.imgFav);
        FavouriteFragment favourites = page(activity, 2);
        assertEquals(Arrays.asList("Prem Ni Yaad Sad Status", "Alone In The Rain"), titles(favourites.recyclerView));

        // The first open starts the player at once with the stored paths and counts.
        row(favourites.recyclerView, 1).performClick();
        assertPlayerStarted(started(activity), "VideoID", "5", "VideoPath", base() + "/media/clip1.mp4",
                "ImagePath", base() + "/media/thumb2.png", "VideoTitle", "Alone In The Rain", "VideoView", "268",
                "VideoDownload", "59");

        // The second open waits behind the progress dialog for 1000 ms.
        row(favourites.recyclerView, 0).performClick();
        assertTrue(favourites.progressDialog.isShowing());
        assertNull(started(activity));
        advance(1000);
        assertPlayerStarted(started(activity), "VideoID", "9", "VideoTitle", "Prem Ni Yaad Sad Status");
        assertFalse(favourites.progressDialog.isShowing());
    }
}

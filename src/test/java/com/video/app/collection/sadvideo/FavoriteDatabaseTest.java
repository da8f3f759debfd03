/*
 * Checks that adding a favorite twice keeps one row with the newer counts, that removing one id
 * leaves the others, and that a null id is simply not a favorite.
 */
package com.video.app.collection.sadvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;

import app.database.FavoriteDatabase;
import app.model.HomeVideo;

import org.junit.Test;

public class FavoriteDatabaseTest extends AppTestCase {

    @Test
    public void likingAVideoAgainKeepsOneRowAndUnlikingRemovesOnlyThatVideo() {
        FavoriteDatabase database = new FavoriteDatabase(app);
        database.addFavorite("5", "clip1.mp4", "thumb2.png", "268", "59", "2", "Alone In The Rain");
        database.addFavorite("7", "clip1.mp4", "thumb1.png", "342", "81", "2", "Broken Heart Lyrics");
        // Re-adding id 5 with 300 views keeps two rows, and that row comes first with the new
        // count.
        database.addFavorite("5", "clip1.mp4", "thumb2.png", "300", "60", "2", "Alone In The Rain");
        List<HomeVideo> favourites = database.getFavouriteVideos();
        assertEquals(2, favourites.size());
        assertEquals("300", favourites.get(0).views);

        database.removeFavorite("5");
        favourites = database.getFavouriteVideos();
        assertEquals(1, favourites.size());
        assertEquals("7", favourites.get(0).id);
        assertFalse(database.isFavorite(null));
    }
}

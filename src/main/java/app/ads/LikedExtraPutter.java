package app.ads;

import android.content.Intent;

import model.VideoData;

/**
 * Puts the item's liked value under key as a String.
 */
public final class LikedExtraPutter {
    public static void put(VideoData.VideoItem item, Intent intent, String key) {
        intent.putExtra(key, String.valueOf(item.getLiked()));
    }
}

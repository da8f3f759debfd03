/*
 * Stores the item's liked value, as a string, in the intent under the given extra name.
 */
package app.ads;

import android.content.Intent;

import model.VideoData;

public final class AdExtraPutter {

    public static void putExtraString(VideoData.VideoItem videoItem, Intent intent, String extraName) {
        intent.putExtra(extraName, String.valueOf(videoItem.getVideoLiked())); }
}

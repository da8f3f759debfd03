/*
 * Builds a v_2 task from the player, current media item, event id and status code and hands it to
 * the player's h method.
 */
package app.ads;

import androidx.media2.common.MediaItem;

public final class PlayerTaskRunner {
    public static void postPlayerItem(androidx.media2.player.h_2 player, MediaItem currentItem, int eventId, int statusCode) {
        player.h(new androidx.media2.player.v_2(player, currentItem, eventId, statusCode));
    }
}

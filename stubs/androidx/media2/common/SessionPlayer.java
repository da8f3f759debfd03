// Stand-in for androidx.media2's SessionPlayer (not on the build path; compile-only, never built).
package androidx.media2.common;

import java.util.List;

public abstract class SessionPlayer {

    /**
     * Player events; every callback is empty.
     */
    public abstract static class PlayerCallback {

        public void onPlaylistChanged(SessionPlayer player, List<MediaItem> list, MediaMetadata metadata) {
        }

        public void onTracksChanged(SessionPlayer player, List tracks) {
        }
    }
}

// Stand-in for androidx.media2's MediaPlayer (not on the build path; compile-only, never built).
package androidx.media2.player;

import androidx.media2.common.SessionPlayer;

public class MediaPlayer extends SessionPlayer {

    /** A task run against one player callback. */
    public interface PlayerCallbackNotifier {
        void callCallback(SessionPlayer.PlayerCallback callback);
    }

    /** Playlist-change notice from a player. */
    public static class PlaylistChangeNotice {
        public MediaPlayer player;
    }

    /** Track-change notice from a player. */
    public static class TrackChangeNotice {
        public MediaPlayer player;
    }
}

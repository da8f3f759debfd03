// Stand-in for androidx.media2's MediaPlayer (not on the build path; compile-only, never built).
package androidx.media2.player;

import androidx.media2.common.SessionPlayer;

public class MediaPlayer extends SessionPlayer {

    /** A task run against one player callback. */
    public interface j0_2 {
        void b(SessionPlayer.PlayerCallback callback);
    }

    /** Playlist-change notice; this$0 is the player it comes from. */
    public static class z {
        public MediaPlayer this$0;
    }

    /** Track-change notice; this$0 is the player it comes from. */
    public static class e0_2 {
        public MediaPlayer this$0;
    }
}

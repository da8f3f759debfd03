// Stand-in for an obfuscated androidx.media2 player task (not on the build path; compile-only, never run).
package androidx.media2.player;

import androidx.media2.common.MediaItem;

public class v_2 implements h_2.j_2 {

    public v_2(h_2 player, MediaItem item, int what, int extra) {
    }

    @Override
    public void a(d0_2.b_2 callback) {
    }
}

// Stand-in for an obfuscated androidx.media2 player class (not on the build path; compile-only, never built).
package androidx.media2.player;

import java.util.List;

public class d0_2 {

    public interface b_2 {
        void g(h_2 player, List list);
    }
}

// Stand-in for an obfuscated androidx.media2 player class (not on the build path; compile-only, never built).
package androidx.media2.player;

public class h_2 {

    /** Queues a task to run against the player's callbacks (no-op). */
    public void h(j_2 task) {
    }

    public interface j_2 {
        void a(d0_2.b_2 callback);
    }
}

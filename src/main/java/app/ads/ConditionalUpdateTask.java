/*
 * A Runnable that writes value into the player's M field and calls d() only when M differs, so a
 * repeat run with the same value does nothing.
 */
package app.ads;

public class ConditionalUpdateTask implements Runnable {
    public final h1.u_2 player;
    public final int value;

    public ConditionalUpdateTask(h1.u_2 player, int value) {
        this.player = player;
        this.value = value;
    }

    @Override // Runnable
    public void run() {
        if (player.M != value) {
            player.M = value;
            player.d();
        }
    }
}

package app.ads2;

/**
 * Holds no state, so the single shared INSTANCE serves every caller.
 */
public final class EmptyCallback implements y7.a_2 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public final void b(y7.l_2 task) {
        // Nothing to do when the task completes.
    }
}

package app.ads2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Holds no state, so the single shared INSTANCE serves every caller.
 */
public final class EmptyCallback implements OnCompleteListener {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public final void onComplete(Task task) {
        // Nothing to do when the task completes.
    }
}

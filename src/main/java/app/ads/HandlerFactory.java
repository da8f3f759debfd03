package app.ads;

import android.content.Context;
import android.os.Handler;

/**
 * Returns a handler on the context's main thread, for scheduling a delayed action.
 */
public final class HandlerFactory {
    public static Handler create(Context context) {
        return new Handler(context.getMainLooper());
    }
}

// Stand-in for the MoPub SDK's MoPub entry point (not served by any registry): init only calls the listener back.
package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * SDK entry point. Initialization does no work and reports "finished" on the main looper.
 */
public class MoPub {

    /**
     * Posts onInitializationFinished() on the main looper, never synchronously. A null listener is
     * ignored.
     */
    public static void initializeSdk(Context context, SdkConfiguration configuration, final SdkInitializationListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationFinished();
            }
        });
    }
}

// Stand-in for the Google Mobile Ads initializer (not served by any registry): only calls the listener back.
package adsinit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adinit.InitListener;
import adinit.InitStatus;

/**
 * SDK initialization. Nothing is set up; the listener gets an empty status on the main looper.
 */
public class AdsInitializer {

    /**
     * Posts onInitialized(new InitStatus()) on the main looper, never synchronously. A null listener
     * is ignored.
     */
    public static void initialize(Context context, final InitListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitialized(new InitStatus());
            }
        });
    }
}

// Stand-in for the Google Mobile Ads internal logger (not served by any registry): writes to Logcat.
package logging;

import android.util.Log;

public class AdLog {
    public static final String TAG = "Ads";

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}

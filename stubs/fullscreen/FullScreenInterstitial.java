// Stand-in for the Google Mobile Ads interstitial (not served by any registry): loads always answer "no fill".
package fullscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

import ads.LoadRequest;

/**
 * A full-screen ad. load() never delivers one: it reports a "no fill" error on the main looper.
 */
public class FullScreenInterstitial {
    public Object contentCallback;

    /**
     * Posts onAdFailedToLoad(new LoadAdError(3, "No fill")) to the callback. A null ad unit id is
     * accepted.
     */
    public static void load(Context context, String adUnitId, LoadRequest request, final FullscreenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(new LoadAdError(3, "No fill"));
            }
        });
    }

    /** Takes any content callback; it is never called. */
    public void setContentCallback(Object contentCallback) {
        this.contentCallback = contentCallback;
    }

    /** No-op. */
    public void show(Activity activity) {
    }
}

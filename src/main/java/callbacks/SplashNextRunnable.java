/*
 * A Runnable that moves from the splash screen to Home_Activity.
 */
package callbacks;

import android.content.Intent;

import com.video.app.collection.sadvideo.activity.Home_Activity;
import com.video.app.collection.sadvideo.activity.Splash_Activity;

/**
 * Leaves the splash screen: opens Home_Activity and finishes the splash.
 */
public class SplashNextRunnable implements Runnable {
    public final Splash_Activity activity;

    public SplashNextRunnable(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, Home_Activity.class));
        // Finishing after starting Home keeps the splash off the back stack, so Back from Home
        // does not return to it.
        activity.finish();
    }
}

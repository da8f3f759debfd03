/*
 * Drives the splash screen through three launch outcomes under Robolectric. The first is a normal
 * launch that saves served values and moves on to the home screen. The second is a launch whose
 * fetch of ad ids fails, and the third is a launch with no active network. Each test launches
 * Splash_Activity through the shared AppTestCase helpers. It then checks only visible results:
 * saved preferences, the started intent, view visibility and the latest toast.
 */
package com.video.app.collection.sadvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.View;

import com.video.app.collection.sadvideo.activity.Home_Activity;
import com.video.app.collection.sadvideo.activity.Splash_Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import util.Preferences;

public class LaunchTest extends AppTestCase {

    @Test
    public void onlineLaunchStoresTheServedAdIdsAndOpensHomeAfterTheDelay() throws Exception {
        // The time is read before launch, so the check below proves the home screen was requested
        // no sooner than 3000 ms of uptime after the launch began.
        long start = SystemClock.uptimeMillis();
        Splash_Activity splash = launch(Splash_Activity.class);
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(SystemClock.uptimeMillis() - start >= 3000);
        assertEquals("stub-third-p-native", Preferences.getString(splash, "third_p_native"));
        assertEquals(Home_Activity.class.getName(), started(splash).getComponent().getClassName());
    }

    @Test
    public void aFailedFetchOfTheAdIdsOffersRetry() throws Exception {
        // With database_url unreachable, the splash must show the retry button, hide the progress
        // bar and start no screen.
        unreachable("database_url");
        Splash_Activity splash = launch(Splash_Activity.class);
        waitUntil(() -> splash.retryButton.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, splash.progressBar.getVisibility());
        assertNull(started(splash));
    }

    @Test
    public void offlineLaunchOffersRetry() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info makes the device look offline, so the retry button and toast
        // are checked at once, with no wait.
        shadowOf(manager).setActiveNetworkInfo(null);
        Splash_Activity splash = launch(Splash_Activity.class);
        assertEquals(View.VISIBLE, splash.retryButton.getVisibility());
        assertEquals(View.GONE, splash.progressBar.getVisibility());
        assertEquals("Please connect internet", ShadowToast.getTextOfLatestToast());
    }
}

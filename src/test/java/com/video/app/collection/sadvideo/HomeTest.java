/*
 * Checks the first screen. Start shows the ad dialog and then opens categories, toasts when
 * offline, and only requests storage permission when it is denied. Below API 23, start skips the
 * runtime check, and rate and the back dialog request the in-app review.
 */
package com.video.app.collection.sadvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;

import com.video.app.collection.sadvideo.activity.Category_Activity;
import com.video.app.collection.sadvideo.activity.Home_Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class HomeTest extends AppTestCase {

    /** Play Core logs every review request; here it then fails (no official Play Store), so the app launches nothing. */
    static boolean reviewRequested() {
        // A review counts as requested once any log line under the PlayCore tag mentions
        // requestInAppReview.
        return ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(log -> log.msg.contains("requestInAppReview"));
    }

    @Test
    public void startShowsTheAdDialogThenOpensCategories() {
        Home_Activity home = launch(Home_Activity.class);
        home.findViewById(R.id.i_start).performClick();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("Show Ads..."));
        assertNull(started(home));
        // Nothing starts until 1000 ms of looper time have passed.
        advance(1000);
        assertEquals(Category_Activity.class.getName(), started(home).getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void startStaysWhenOfflineAndOnlyAsksWithoutStoragePermission() {
        Home_Activity home = launch(Home_Activity.class);
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the app reads as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        home.findViewById(R.id.i_start).performClick();
        assertEquals("Please Connected Internet", ShadowToast.getTextOfLatestToast());

        // The network is still absent at this tap. The checks show a permission request and, even
        // after 1000 ms, no dialog and no other screen.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home.findViewById(R.id.i_start).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records a permission request as a started activity with this action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started(home).getAction());
        advance(1000);
        assertNull(started(home));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void belowApi23StartOpensCategoriesWithoutARuntimeCheck() {
        Home_Activity home = launch(Home_Activity.class);
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is faked to 22 only for the tap and restored in the finally block, so later code
        // sees the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            home.findViewById(R.id.i_start).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        advance(1000);
        assertEquals(Category_Activity.class.getName(), started(home).getComponent().getClassName());
    }

    @Test
    public void rateRequestsTheReviewFlow() {
        Home_Activity home = launch(Home_Activity.class);
        home.findViewById(R.id.i_rate).performClick();
        // The 100 ms let the review request reach the log.
        advance(100);
        assertTrue(reviewRequested());
        assertNull(started(home));
        // The failed review leaves the screen open and starts nothing.
        assertFalse(home.isFinishing());
    }

    @Test
    public void backShowsTheRateExitDialogWhoseButtonsRateAndExit() {
        Home_Activity home = launch(Home_Activity.class);
        // Back opens the rate-or-exit dialog instead of finishing.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(home.isFinishing());

        dialog.findViewById(R.id.lout_rate_us).performClick();
        advance(100);
        assertTrue(reviewRequested());
        // Rating keeps the dialog open; only exit closes it and finishes the activity.
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.lout_exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }
}

/*
 * Checks the Category screen: each card opens its own screen, a repeated banner failure leaves one
 * fallback banner, and the saved click count decides whether a card opens at once or behind the ad
 * dialog.
 */
package com.video.app.collection.sadvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.RelativeLayout;

import app.ads2.CategoryBannerListener;

import com.mopub.mobileads.MoPubErrorCode;

import com.video.app.collection.sadvideo.activity.Category_Activity;
import com.video.app.collection.sadvideo.activity.Imager_Activity;
import com.video.app.collection.sadvideo.activity.Text_Activity;
import com.video.app.collection.sadvideo.activity.Video_List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import util.Preferences;

public class CategoryTest extends AppTestCase {

    /**
     * Launches a fresh Category screen, taps the card and gives 1000 ms so that an open delayed by
     * the ad dialog has happened, then returns the class name of the started activity.
     */
    String openedBy(int card) {
        Category_Activity category = launch(Category_Activity.class);
        category.findViewById(card).performClick();
        advance(1000);
        return started(category).getComponent().getClassName();
    }

    @Test
    public void videoCardOpensTheVideoList() {
        assertEquals(Video_List.class.getName(), openedBy(R.id.lout_video));
    }

    @Test
    public void textCardOpensTextStatuses() {
        assertEquals(Text_Activity.class.getName(), openedBy(R.id.lout_text));
    }

    @Test
    public void imageCardOpensTheImageGrid() {
        assertEquals(Imager_Activity.class.getName(), openedBy(R.id.lout_image));
    }

    @Test
    public void aBannerThatFailsAgainLeavesOneFallbackBanner() {
        Category_Activity category = launch(Category_Activity.class);
        // The 100 ms let the banner container get its child before the failure is reported again.
        advance(100);
        RelativeLayout container = category.findViewById(R.id.adView);
        assertEquals(1, container.getChildCount());
        new CategoryBannerListener(category).onBannerFailed(null, MoPubErrorCode.NO_FILL);
        // A second failure report still leaves a single child, not two.
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void everyOtherOpenWaitsBehindTheAdDialogAndTheCountIsSaved() {
        String click = app.getString(R.string.click);
        // Seeding the count with 3: the video tap saves 4 and opens at once, while the text tap
        // saves 5, shows the dialog and opens only after 1000 ms.
        Preferences.putInt(app, click, 3);
        Category_Activity category = launch(Category_Activity.class);

        category.findViewById(R.id.lout_video).performClick();
        assertEquals(Video_List.class.getName(), started(category).getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(4, Preferences.getInt(app, click));

        category.findViewById(R.id.lout_text).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Show Ads...", shadowOf((ProgressDialog) dialog).getMessage().toString());
        assertNull(started(category));
        assertEquals(5, Preferences.getInt(app, click));
        advance(1000);
        assertEquals(Text_Activity.class.getName(), started(category).getComponent().getClassName());
        // The dialog is gone once the delayed open has happened.
        assertFalse(dialog.isShowing());
    }
}

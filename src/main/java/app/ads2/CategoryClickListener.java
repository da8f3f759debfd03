/*
 * Click handler for Category_Activity views. An integer mode chosen at construction fixes what it
 * does, so one class serves both a back control and a control that opens Imager_Activity.
 */
package app.ads2;

import android.view.View;

import com.video.app.collection.sadvideo.activity.Category_Activity;
import com.video.app.collection.sadvideo.activity.Imager_Activity;

public final class CategoryClickListener implements View.OnClickListener {
    public final Category_Activity activity;
    /**
     * Fixed at construction and read on every click.
     */
    public final int mode;

    public CategoryClickListener(Category_Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Mode 0 goes back; any other mode opens Imager_Activity.
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                activity.onBackPressed();
                break;
            }
            default: {
                activity.openActivity(Imager_Activity.class);
                break;
            }
        }
    }

}

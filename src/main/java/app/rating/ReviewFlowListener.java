package app.rating;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.video.app.collection.sadvideo.activity.Home_Activity;

import app.adhost.AdHostActivity;

/**
 * Called when the in-app review flow ends. Kind 1 (the rate/exit dialog) dismisses that dialog;
 * kind 0 (Home_Activity) has nothing more to do.
 */
public class ReviewFlowListener implements OnCompleteListener<Void> {
    public final int kind;
    public final Object target;

    public ReviewFlowListener(Home_Activity target) {
        this.kind = 0;
        this.target = target;
    }

    public ReviewFlowListener(AdHostActivity target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (kind == 1) {
            ((AdHostActivity) target).dialog.dismiss();
        }
    }
}

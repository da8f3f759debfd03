/*
 * Handles three taps on the video player screen, chosen by mode. Modes 0 and 1 play the shared
 * jump animation on an ImageView and attach a share listener. Mode 2, set by the Dialog
 * constructor, starts the Play in-app review flow, stores "locked" as true, and closes the dialog.
 * Because target is held as Object and cast per mode, the three-argument constructor needs mode 0
 * or 1.
 */
package app.ads2;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import app.ads.TaskDispatcher;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.video.app.collection.sadvideo.activity.Video_Play_Activity;

public final class VideoPlayClickListener implements View.OnClickListener {
    public final int mode;
    public final Video_Play_Activity activity;
    public final Object target;

    public VideoPlayClickListener(Video_Play_Activity activity, Dialog target) {
        // This constructor fixes mode at 2, so a Dialog target always reaches the default branch.
        this.mode = 2;
        this.activity = activity;
        this.target = target;
    }

    public VideoPlayClickListener(Video_Play_Activity activity, ImageView target, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ((ImageView) this.target).startAnimation(activity.jumpAnimation);
                // Replacing the listener on the shared jumpAnimation means the share runs through
                // ShareVideoAnimationListener for this animation.
                activity.jumpAnimation.setAnimationListener(new ShareVideoAnimationListener(activity));
                return;
            }
            case 1: {
                ((ImageView) this.target).startAnimation(activity.jumpAnimation);
                // This works the same way as mode 0, with FacebookShareListener as the listener.
                activity.jumpAnimation.setAnimationListener(new FacebookShareListener(activity));
                return;
            }
            default: {
                // Unlocks the content and closes the lock dialog.
                Dialog dialog = (Dialog) this.target;
                ReviewManager manager = ReviewManagerFactory.create(activity);
                // The review request runs asynchronously, and its result goes to TaskDispatcher
                // together with the manager.
                manager.requestReviewFlow().addOnCompleteListener(new TaskDispatcher(activity, manager));
                SharedPreferences.Editor editor = activity.preferences.edit();
                // The key "locked" is set to true.
                editor.putBoolean("locked", true);
                // commit writes synchronously, so the flag is saved before the dialog is
                // dismissed.
                editor.commit();
                dialog.dismiss();
                return;
            }
        }
    }
}

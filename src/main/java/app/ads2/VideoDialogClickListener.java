/*
 * Click listener for Video_Play_Activity whose action depends on a kind code and a target object.
 * Kinds 0 and 1 animate an ImageView with the activity's shared jumpAnimation and attach
 * InstagramShareListener or WhatsAppShareListener respectively. Any other kind treats the target
 * as a dialog, writes "locked" as false and dismisses the dialog.
 */
package app.ads2;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.video.app.collection.sadvideo.activity.Video_Play_Activity;

public final class VideoDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Video_Play_Activity activity;
    /**
     * Either a Dialog or an ImageView. onClick casts it according to kind, so an ImageView paired
     * with kind 2 throws ClassCastException.
     */
    public final Object target;

    public VideoDialogClickListener(Video_Play_Activity activity, Dialog dialog) {
        this.kind = 2;
        this.activity = activity;
        this.target = dialog;
    }

    public VideoDialogClickListener(Video_Play_Activity activity, ImageView imageView, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.target = imageView;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ImageView imageView = (ImageView) target;
                imageView.startAnimation(activity.jumpAnimation);
                // jumpAnimation is shared, so each click replaces whatever listener an earlier
                // click set.
                activity.jumpAnimation.setAnimationListener(new InstagramShareListener(activity));
                break;
            }
            case 1: {
                ImageView imageView = (ImageView) target;
                imageView.startAnimation(activity.jumpAnimation);
                activity.jumpAnimation.setAnimationListener(new WhatsAppShareListener(activity));
                break;
            }
            default: {
                Dialog dialog = (Dialog) target;
                SharedPreferences.Editor editor = activity.preferences.edit();
                editor.putBoolean("locked", false);
                // commit writes synchronously, so the flag is stored before the dialog closes.
                editor.commit();
                dialog.dismiss();
                break;
            }
        }
    }

}

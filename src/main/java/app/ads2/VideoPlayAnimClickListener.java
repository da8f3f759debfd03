/*
 * Starts the activity's shared jump animation on the given image when tapped. It then attaches a
 * ShareAllAnimationListener, which replaces any listener an earlier click set on that same
 * animation.
 */
package app.ads2;

import android.view.View;
import android.widget.ImageView;

import com.video.app.collection.sadvideo.activity.Video_Play_Activity;

public final class VideoPlayAnimClickListener implements View.OnClickListener {
    public final Video_Play_Activity activity;
    public final ImageView imageView;

    public VideoPlayAnimClickListener(Video_Play_Activity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        this.imageView.startAnimation(activity.jumpAnimation);
        // The listener is set on the shared activity.jumpAnimation, so whichever click set it last
        // decides the action run for that animation.
        activity.jumpAnimation.setAnimationListener(new ShareAllAnimationListener(activity));
    }
}

package clicklisteners;

import android.view.View;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.video.app.collection.sadvideo.activity.Category_Activity;
import com.video.app.collection.sadvideo.activity.Video_List;

import app.ads.TaskDispatcher;
import app.adhost.AdHostActivity;

/**
 * One listener class serves two buttons, chosen by the constructor. Kind 0 (Category video card)
 * opens Video_List; kind 1 (rate button of the exit dialog) starts the in-app review flow.
 */
public class VideoOpenListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public VideoOpenListener(Category_Activity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public VideoOpenListener(AdHostActivity ratingDialog) {
        this.kind = 1;
        this.target = ratingDialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                Category_Activity activity = (Category_Activity) target;
                activity.openActivity(Video_List.class);
                break;
            }
            default: {
                AdHostActivity ratingDialog = (AdHostActivity) target;
                ReviewManager manager = ReviewManagerFactory.create(ratingDialog.activity);
                // The review itself is launched by TaskDispatcher (kind 3) once the request is done.
                manager.requestReviewFlow().addOnCompleteListener(new TaskDispatcher(ratingDialog, manager));
                break;
            }
        }
    }
}

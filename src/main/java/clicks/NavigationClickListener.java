package clicks;

import android.view.View;

import com.video.app.collection.sadvideo.activity.Video_List;

/**
 * The navigation button of the Video_List top bar acts as Back.
 */
public class NavigationClickListener implements View.OnClickListener {
    public final Video_List activity;

    public NavigationClickListener(Video_List activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

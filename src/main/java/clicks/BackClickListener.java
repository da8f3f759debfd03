package clicks;

import android.view.View;

import com.video.app.collection.sadvideo.activity.Text_Activity;

/**
 * The back button of the text status screen acts as Back.
 */
public class BackClickListener implements View.OnClickListener {
    public final Text_Activity activity;

    public BackClickListener(Text_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

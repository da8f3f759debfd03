package listeners;

import android.content.Intent;
import android.view.View;

import com.video.app.collection.sadvideo.R;
import com.video.app.collection.sadvideo.activity.Video_List;
import com.video.app.collection.sadvideo.activity.Video_Play_Activity;

import app.util.Globals;

/**
 * One listener class serves two buttons, chosen by the constructor. Kind 0 (Video_List menu
 * button) shares the app's store link through the system chooser; kind 1 (player like button)
 * adds the playing video to the favourites or removes it, and switches the like icon to match.
 */
public class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogDismissListener(Video_List activity) {
        this.kind = 0;
        this.target = activity;
    }

    public DialogDismissListener(Video_Play_Activity activity) {
        this.kind = 1;
        this.target = activity;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                Video_List activity = (Video_List) target;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(intent, "Share via"));
                break;
            }
            default: {
                Video_Play_Activity activity = (Video_Play_Activity) target;
                if (activity.likeStore.isFavorite(activity.videoId)) {
                    activity.likeStore.removeFavorite(activity.videoId);
                    activity.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
                } else {
                    // Stored with the category the list was loaded for, as the list rows do.
                    activity.likeStore.addFavorite(activity.videoId, activity.videoPath, activity.imagePath, activity.videoViews, activity.videoDownloads, Globals.category, activity.videoTitle);
                    activity.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
                }
                break;
            }
        }
    }
}

/*
 * When a list item's animation ends, loads that item from the Retrofit response into the owning
 * Video_Play_Activity, which then plays it. The item's id, paths, title and counters are copied
 * into the activity's public fields, and the title and like icon are refreshed. Playback then
 * starts either after a one-second progress dialog that leads to DelayedAdRunnable, or directly
 * through VideoStartRunnable. The choice depends on the parity of the activity's clickCount, which
 * is then incremented and saved.
 */
package com.video.app.collection.sadvideo.activity;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import com.video.app.collection.sadvideo.R;

import model.VideoItemList;

import util.Preferences;

import app.ads.DialogHandlerFactory;

import listeners.DelayedAdRunnable;

import playback.VideoStartRunnable;

import retrofit2.Response;

public class VideoSelectListener implements Animation.AnimationListener {
    public final int index;
    /**
     * This is a raw Response. Its body is cast to VideoItemList each time it is read.
     */
    public final Response response;

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
    /**
     * The owner gives access to the activity through its activity field.
     */
    public final Video_Play_Activity.VideoPlayCallback owner;


    public VideoSelectListener(Video_Play_Activity.VideoPlayCallback owner, Response response, int index) {
        this.owner = owner;
        this.response = response;
        this.index = index;
    }

    /**
     * index must be a valid position in the body's data list, and the body must be non-null, or
     * these reads throw.
     */
    public void onAnimationEnd(Animation anim) {
        owner.activity.videoId = String.valueOf(((VideoItemList) this.response.body()).getData().get(this.index).getId());
        owner.activity.videoPath = ((VideoItemList) this.response.body()).getData().get(this.index).getVideoPath();
        owner.activity.imagePath = ((VideoItemList) this.response.body()).getData().get(this.index).getImagePath();
        owner.activity.videoTitle = ((VideoItemList) this.response.body()).getData().get(this.index).getTitle();
        owner.activity.videoViews = ((VideoItemList) this.response.body()).getData().get(this.index).getViews();
        owner.activity.videoDownloads = ((VideoItemList) this.response.body()).getData().get(this.index).getDownloads();
        owner.activity.videoLiked = ((VideoItemList) this.response.body()).getData().get(this.index).getLiked();
        owner.activity.titleView.setText(owner.activity.videoTitle);
        // The like icon follows the newly selected video's entry in FavoriteDatabase.
        if (owner.activity.likeStore.isFavorite(owner.activity.videoId)) {
            owner.activity.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        } else {
            owner.activity.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
        }
        // An even count takes the ad path. Example: clickCount 0 shows the dialog and delays, then
        // becomes 1. The next selection plays at once and the count becomes 2, which takes the ad
        // path again.
        if (owner.activity.clickCount % 2 == 0) {

            Handler handler = DialogHandlerFactory.showDialogAndCreateHandler(owner.activity.progressDialog);
            Runnable runnable = new DelayedAdRunnable(this);

            handler.postDelayed(runnable, 1000L);
        } else {
            owner.activity.videoLayout.post(new VideoStartRunnable(owner.activity, owner.activity.videoPath));
        }
        owner.activity.clickCount++;
        // Saving under R.string.click lets the activity's onResume restore the count, so the
        // alternation carries on.
        Preferences.putInt(owner.activity, owner.activity.getString(R.string.click), owner.activity.clickCount);
        owner.activity.progressAnimation.setVisibility(View.VISIBLE);
    }

}

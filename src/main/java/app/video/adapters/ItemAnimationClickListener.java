/*
 * Plays the activity's click animation on a tapped video row and attaches a VideoSelectListener
 * that carries the row position and a Response taken from the callback.
 */
package app.video.adapters;

import android.view.View;

import com.video.app.collection.sadvideo.activity.Video_Play_Activity.VideoPlayCallback;
import com.video.app.collection.sadvideo.activity.VideoSelectListener;

import app.ads.NativeAdHandler;

import retrofit2.Response;

public class ItemAnimationClickListener implements View.OnClickListener {
    public final VideoAdapter.VideoCallback callback;
    public final int position;

    public ItemAnimationClickListener(VideoAdapter.VideoViewHolder viewHolder, VideoAdapter.VideoCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The callback must be a NativeAdHandler whose target is a VideoPlayCallback and whose
        // payload is a Response, or these casts throw ClassCastException.
        NativeAdHandler handler = (NativeAdHandler) callback;
        VideoPlayCallback videoPlayCallback = (VideoPlayCallback) handler.target;
        Response response = (Response) handler.payload;
        view.startAnimation(videoPlayCallback.activity.clickAnimation);
        videoPlayCallback.activity.clickAnimation.setAnimationListener(new VideoSelectListener(videoPlayCallback, response, position));
    }
}

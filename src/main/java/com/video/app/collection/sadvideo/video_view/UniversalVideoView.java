package com.video.app.collection.sadvideo.video_view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The player view of Video_Play_Activity: a VideoView under the names its callers use.
 */
public class UniversalVideoView extends VideoView {
    public UniversalMediaController mediaController;
    public VideoViewCallback videoViewCallback;
    public boolean fullscreen;
    public int videoMode;
    public int playState;

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaController(UniversalMediaController mediaController) {
        this.mediaController = mediaController;
    }

    public void setVideoViewCallback(VideoViewCallback videoViewCallback) {
        this.videoViewCallback = videoViewCallback;
    }

    public boolean isVideoPlaying() {
        return isPlaying();
    }

    public void pauseVideo() {
        pause();
    }

    public void startVideo() {
        start();
    }

    /**
     * Stores the fullscreen state and asks the hosting activity for the given screen orientation.
     */
    public void setFullscreen(boolean fullscreen, int orientation) {
        this.fullscreen = fullscreen;
        ((Activity) getContext()).setRequestedOrientation(orientation);
    }

    /**
     * Stops playback and releases the player.
     */
    public void closePlayer(boolean release) {
        stopPlayback();
    }

    public void setVideoMode(int videoMode) {
        this.videoMode = videoMode;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
    }

    /**
     * Implemented by the screen that hosts the player; it has nothing to implement.
     */
    public interface VideoViewCallback {
    }
}

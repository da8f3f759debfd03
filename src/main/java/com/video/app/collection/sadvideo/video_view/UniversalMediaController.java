package com.video.app.collection.sadvideo.video_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The controller area of the player layout. Video_Play_Activity only hides and shows it.
 */
public class UniversalMediaController extends FrameLayout {

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.video.app.collection.sadvideo.utils;

import android.content.Context;

/**
 * App-open ad manager. No app-open ad is loaded or shown, so creating it does nothing and never
 * holds up the splash screen.
 */
public class AppOpenManager {
    public AppOpenManager(Context context) {
    }
}

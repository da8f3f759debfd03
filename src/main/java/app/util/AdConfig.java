package app.util;

import android.content.Context;

import util.Preferences;

/**
 * Reads ad ids from the app's settings store.
 */
public final class AdConfig {
    public static String getAdUnitId(Context context, String key) {
        return Preferences.getString(context, key);
    }
}

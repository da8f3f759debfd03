package app.util;

import android.content.Context;

import util.Preferences;

/**
 * Reads ad ids from the app's settings store.
 */
public final class AdUnitIds {
    public static String get(Context context, String key) {
        return Preferences.getString(context, key);
    }

    public static String lookup(Context context, String key) {
        return Preferences.getString(context, key);
    }
}

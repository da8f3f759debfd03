package app.util;

import android.content.Context;

import util.Preferences;

/**
 * Reads and saves the click counter in the app's settings store.
 */
public final class ClickCounter {
    public static int getCount(Context context, String key) {
        return Preferences.getInt(context, key);
    }

    public static void saveCount(Context context, String key, int value) {
        Preferences.putInt(context, key, value);
    }
}

package utils;

import android.content.Context;

import util.Preferences;

/**
 * Reads and writes counters in the app's settings store.
 */
public final class Prefs {
    public static int getInt(Context context, String key) {
        return Preferences.getInt(context, key);
    }

    public static void putInt(Context context, String key, int value) {
        Preferences.putInt(context, key, value);
    }
}

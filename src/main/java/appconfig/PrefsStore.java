package appconfig;

import android.content.Context;

import util.Preferences;

/**
 * Saves and loads counters in the app's settings store.
 */
public final class PrefsStore {
    public static int loadInt(Context context, String key) {
        return Preferences.getInt(context, key);
    }

    public static void saveInt(Context context, String key, int value) {
        Preferences.putInt(context, key, value);
    }
}

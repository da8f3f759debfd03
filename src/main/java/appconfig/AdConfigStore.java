package appconfig;

import android.content.Context;

import util.Preferences;

/**
 * Saves and loads ad ids in the app's settings store.
 */
public final class AdConfigStore {
    public static void save(Context context, String key, String value) {
        Preferences.putString(context, key, value);
    }

    public static String load(Context context, String key) {
        return Preferences.getString(context, key);
    }
}

package config;

import android.content.Context;

import util.Preferences;

/**
 * Reads ad ids from the app's settings store.
 */
public final class AdUnits {
    public static String lookup(Context context, String key) {
        return Preferences.getString(context, key);
    }
}

/*
 * Wraps one private SharedPreferences file, named by a string resource, behind static string and
 * int accessors. Writes use apply(), so they update memory at once and reach disk in the
 * background.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.video.app.collection.sadvideo.R;

/**
 * The app's one settings store: the preferences file named by R.string.preference_file_key.
 * Missing values read as "" and 0.
 */
public final class Preferences {
    private static SharedPreferences get(Context context) {
        // Looked up on each call rather than cached; any context of the app resolves the same file
        // name.
        return context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return get(context).getString(key, "");
    }

    public static void putInt(Context context, String key, int value) {
        get(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return get(context).getInt(key, 0);
    }
}

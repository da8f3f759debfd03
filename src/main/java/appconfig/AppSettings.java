package appconfig;

import android.content.Context;

import com.video.app.collection.sadvideo.R;

/**
 * Makes the settings api_base_url and database_url readable as System properties of the same
 * names. A property that is already set (for example with -D) is kept.
 */
public final class AppSettings {
    public static void init(Context context) {
        copy(context, "api_base_url", R.string.api_base_url);
        copy(context, "database_url", R.string.database_url);
    }

    private static void copy(Context context, String name, int resId) {
        if (System.getProperty(name) == null) {
            System.setProperty(name, context.getString(resId));
        }
    }
}

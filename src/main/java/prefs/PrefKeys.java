package prefs;

/**
 * Preference keys used outside a resource context.
 */
public final class PrefKeys {
    /** The value of R.string.preference_file_key_VIDEO: the key of the video click counter. */
    public static final String KEY = "com.video.app.collection.sadvideo.VIDEO";
}

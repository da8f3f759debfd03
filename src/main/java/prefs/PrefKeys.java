package prefs;

/**
 * Preference keys used outside a resource context.
 */
public final class PrefKeys {
    /** The value of R.string.preference_file_key_VIDEO: the key of the video click counter. */
    public static final String PREFERENCE_FILE_KEY_VIDEO = "com.video.app.collection.sadvideo.VIDEO";
}

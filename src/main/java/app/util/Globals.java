package app.util;

/**
 * App-wide values shared between screens: the chosen category and the app id of API requests.
 */
public final class Globals {
    public static String category;
    public static String appId;
    public static int mode;
}

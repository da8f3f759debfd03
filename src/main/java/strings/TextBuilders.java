package strings;

/**
 * Starts a StringBuilder with first followed by second.
 */
public final class TextBuilders {
    public static StringBuilder of(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}

package builders;

/**
 * Appends first and second to the builder and returns the whole text.
 */
public final class BuilderText {
    public static String finish(StringBuilder stringBuilder, String first, String second) {
        return stringBuilder.append(first).append(second).toString();
    }
}

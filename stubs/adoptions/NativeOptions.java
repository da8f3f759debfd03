// Stand-in for the Google Mobile Ads native ad options (not served by any registry): carries no options.
package adoptions;

public class NativeOptions {

    public NativeOptions(Builder builder) {
    }

    public static class Builder {
    }
}

// Stand-in for the Google Mobile Ads ad request (not served by any registry): carries no options.
package ads;

public class LoadRequest {

    public LoadRequest(Builder builder) {
    }

    public static class Builder {
    }
}

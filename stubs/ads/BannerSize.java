// Stand-in for the Google Mobile Ads banner size (not served by any registry).
package ads;

public class BannerSize {
    /** The standard banner size. */
    public static final BannerSize STANDARD = new BannerSize();
}

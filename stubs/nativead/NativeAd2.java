// Stand-in for the Google Mobile Ads native ad (not served by any registry): never delivered, since native loads fail.
package nativead;

/**
 * Native ad assets. The one-letter methods are other names for the getters, used by some callers.
 */
public abstract class NativeAd2 {

    public abstract Object getMediaContent();

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract String getAdvertiser();

    public abstract Double getStarRating();

    /** Advertiser. */
    public String a() {
        return getAdvertiser();
    }

    /** Body. */
    public String b() {
        return getBody();
    }

    /** Call to action. */
    public String c() {
        return getCallToAction();
    }

    /** Media content. */
    public Object e() {
        return getMediaContent();
    }

    /** Price. */
    public String f() {
        return getPrice();
    }

    /** Star rating. */
    public Double g() {
        return getStarRating();
    }

    /** Store. */
    public String h() {
        return getStore();
    }

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd2 nativeAd);
    }
}

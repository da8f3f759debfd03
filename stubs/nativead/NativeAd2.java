// Stand-in for the Google Mobile Ads native ad (not served by any registry): never delivered, since native loads fail.
package nativead;

/**
 * Native ad assets.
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

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd2 nativeAd);
    }
}

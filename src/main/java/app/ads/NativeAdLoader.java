/*
 * Registers the Google Play Services, Facebook and MoPub static renderers on the native ad loader,
 * in that order, and only then makes the ad request, so every renderer is in place before a
 * response arrives.
 */
package app.ads;

import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;

public final class NativeAdLoader {
    public static void registerRenderersAndLoad(MoPubNative moPubNative, GooglePlayServicesAdRenderer googlePlayAd, FacebookAdRenderer facebookAd, MoPubStaticNativeAdRenderer moPubNativeAd) {
        moPubNative.registerAdRenderer(googlePlayAd);
        moPubNative.registerAdRenderer(facebookAd);
        moPubNative.registerAdRenderer(moPubNativeAd);
        moPubNative.makeRequest();
    }
}

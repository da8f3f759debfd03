// Stand-in for the Google Mobile Ads native-ad listener wrapper (not served by any registry).
package adinternal;

import nativead.NativeAd2;

public class NativeAdListenerProxy {
    public final NativeAd2.NativeAdLoadedListener listener;

    public NativeAdListenerProxy(NativeAd2.NativeAdLoadedListener listener) {
        this.listener = listener;
    }
}

// Stand-in for the MoPub static native renderer (not served by any registry): inert, takes its binder and does nothing with it.
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer {
    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
    }
}

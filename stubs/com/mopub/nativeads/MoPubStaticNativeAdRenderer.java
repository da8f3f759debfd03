// Stand-in for the MoPub static native renderer (not served by any registry): inert, only holds its binder.
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer {
    public final ViewBinder viewBinder;

    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }
}

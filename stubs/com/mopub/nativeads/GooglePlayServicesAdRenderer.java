// Stand-in for the MoPub Google native renderer (not served by any registry): inert, takes its binder and does nothing with it.
package com.mopub.nativeads;

public class GooglePlayServicesAdRenderer {
    public GooglePlayServicesAdRenderer(GooglePlayServicesViewBinder viewBinder) {
    }
}

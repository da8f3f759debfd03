// Stand-in for the MoPub Google native renderer (not served by any registry): inert, only holds its binder.
package com.mopub.nativeads;

public class GooglePlayServicesAdRenderer {
    public final GooglePlayServicesViewBinder viewBinder;

    public GooglePlayServicesAdRenderer(GooglePlayServicesViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }
}

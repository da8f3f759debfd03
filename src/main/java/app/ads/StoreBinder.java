/*
 * Sets the visibility of the ad view's registered store view and returns that same view.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class StoreBinder {

    public static View bindStore(NativeAdView adView, int visibility) {
        adView.getStoreView().setVisibility(visibility); return adView.getStoreView(); }
}

/*
 * Sets the visibility of the ad view's registered call-to-action view and returns that same view.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class CallToActionBinder {

    public static View bindCallToAction(NativeAdView adView, int visibility) {
        adView.getCallToActionView().setVisibility(visibility); return adView.getCallToActionView(); }
}

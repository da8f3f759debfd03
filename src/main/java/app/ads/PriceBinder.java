package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class PriceBinder { // Class responsible for binding the price data to the native ad

/**
 * The price view must already be registered. It is returned for the caller to set its text.
 */
public static View bindPrice(NativeAdView adView, int visibility) {
    adView.getPriceView().setVisibility(visibility); return adView.getPriceView(); }
}

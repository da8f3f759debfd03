package app.ads;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdvertiserBinder { // Class to handle the binding of advertiser data to native ads

/**
 * Text goes on advertiserTextView, while visibility goes on the registered advertiser view, so
 * callers should pass that same view.
 */
public static void bindAdvertiser(nativead.NativeAd2 nativeAd, TextView advertiserTextView, NativeAdView adView, int visibility) {
    advertiserTextView.setText(nativeAd.getAdvertiser());
    adView.getAdvertiserView().setVisibility(visibility); }
}

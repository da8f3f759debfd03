/*
 * Looks up four child views by id and registers them on the native ad view as its body,
 * call-to-action, icon and price views.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdAssetBinder {

    public static void bindAssetViews(NativeAdView adView, int bodyViewId, int callToActionViewId, int iconViewId, int priceViewId) {
        adView.setBodyView(adView.findViewById(bodyViewId)); adView.setCallToActionView(adView.findViewById(callToActionViewId)); adView.setIconView(adView.findViewById(iconViewId)); adView.setPriceView(adView.findViewById(priceViewId)); }
}

/*
 * Registers the star rating, store and advertiser views found by id, then returns whatever
 * headline view was registered on the ad view before the call.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdViewFinder {

    public static View bindAssetsAndFindHeadline(NativeAdView adView, int starRatingViewId, int storeViewId, int advertiserViewId) {
        adView.setStarRatingView(adView.findViewById(starRatingViewId)); adView.setStoreView(adView.findViewById(storeViewId)); adView.setAdvertiserView(adView.findViewById(advertiserViewId)); return adView.getHeadlineView(); }
}

package app.ads;

import android.widget.RatingBar;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class StarRatingBinder {

public static void bindStarRating(nativead.NativeAd2 nativeAd, RatingBar starRatingBar, NativeAdView adView, int visibility) {
    // getStarRating() must be non-null or unboxing throws. Visibility is set on the registered view, not on
    // starRatingBar.
    starRatingBar.setRating(nativeAd.getStarRating().floatValue()); adView.getStarRatingView().setVisibility(visibility); }
}

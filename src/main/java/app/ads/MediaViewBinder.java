/*
 * Sets the first media view's image scale type, then registers the second media view and the
 * headline view found by id on the ad view.
 */
package app.ads;

import android.widget.ImageView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class MediaViewBinder {

    public static void bindMediaView(MediaView mediaView, ImageView.ScaleType scaleType, NativeAdView adView, MediaView adViewMediaView, int headlineViewId) {
        mediaView.setImageScaleType(scaleType);
        adView.setMediaView(adViewMediaView); adView.setHeadlineView(adView.findViewById(headlineViewId)); }
}

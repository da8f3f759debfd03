/*
 * Puts the icon drawable into the image view, then applies the visibility to the ad view's
 * registered icon view, which need not be that image view.
 */
package app.ads;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdIconBinder {
    public static void setIconImage(ImageView iconImageView, Drawable iconDrawable, NativeAdView nativeAdView, int visibility) {
        iconImageView.setImageDrawable(iconDrawable);
        nativeAdView.getIconView().setVisibility(visibility);
    }
}

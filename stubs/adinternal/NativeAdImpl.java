// Stand-in for the Google Mobile Ads internal native ad class (not served by any registry): compile-only, never built.
package adinternal;

import android.graphics.drawable.Drawable;

import nativead.NativeAd2;

public abstract class NativeAdImpl extends NativeAd2 {
    /** Null when the ad has no icon. */
    public Image icon;

    public static class Image {
        public Drawable drawable;
    }
}

/*
 * Creates a Google Play Services binder builder for the layout with media layout, icon, title and
 * text view ids set, leaving it unbuilt.
 */
package app.ads;

import com.mopub.nativeads.GooglePlayServicesViewBinder;

public final class GooglePlayBinderFactory {
    public static GooglePlayServicesViewBinder.Builder createGooglePlayBinderBuilder(int layoutId, int mediaLayoutId, int iconImageId, int titleId, int textId) {
        return new GooglePlayServicesViewBinder.Builder(layoutId).mediaLayoutId(mediaLayoutId).iconImageId(iconImageId).titleId(titleId).textId(textId);
    }
}

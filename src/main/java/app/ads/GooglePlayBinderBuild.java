/*
 * Sets the text and call-to-action view ids on a Google Play Services binder builder and builds
 * the binder.
 */
package app.ads;

import com.mopub.nativeads.GooglePlayServicesViewBinder;

public final class GooglePlayBinderBuild {
    public static GooglePlayServicesViewBinder buildGooglePlayBinder(GooglePlayServicesViewBinder.Builder builder, int textId, int callToActionId) {
        return builder.textId(textId).callToActionId(callToActionId).build();
    }
}

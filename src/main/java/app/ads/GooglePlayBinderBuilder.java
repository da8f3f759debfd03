/*
 * Sets call-to-action, privacy icon, icon and title view ids on a Google Play Services binder
 * builder and returns that builder unbuilt for further chaining.
 */
package app.ads;

import com.mopub.nativeads.GooglePlayServicesViewBinder;

public final class GooglePlayBinderBuilder {
    public static GooglePlayServicesViewBinder.Builder configureGooglePlayBinder(GooglePlayServicesViewBinder.Builder builder, int callToActionId, int privacyInformationIconImageId, int iconImageId, int titleId) {
        return builder.callToActionId(callToActionId).privacyInformationIconImageId(privacyInformationIconImageId).iconImageId(iconImageId).titleId(titleId);
    }
}

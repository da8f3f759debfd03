/*
 * Adds call-to-action, privacy icon and sponsored-label view ids to a MoPub view binder builder
 * and builds the finished ViewBinder.
 */
package app.ads;

import com.mopub.nativeads.ViewBinder;

public final class MopubBinderBuilder {
    public static ViewBinder buildMopubBinder(ViewBinder.Builder builder, int callToActionId, int privacyInformationIconImageId, int sponsoredTextId) {
        return builder.callToActionId(callToActionId).privacyInformationIconImageId(privacyInformationIconImageId).sponsoredTextId(sponsoredTextId).build();
    }
}

/*
 * Finishes a Facebook view binder builder by setting its call-to-action, ad-choices layout and
 * advertiser-name view ids, then builds the binder.
 */
package app.ads;

import com.mopub.nativeads.FacebookAdRenderer;

public final class FacebookBinderBuilder {
    public static FacebookAdRenderer.FacebookViewBinder buildFacebookBinder(FacebookAdRenderer.FacebookViewBinder.Builder binderBuilder, int callToActionId, int adChoicesLayoutId, int advertiserNameId) {
        return binderBuilder.callToActionId(callToActionId).adChoicesRelativeLayoutId(adChoicesLayoutId).advertiserNameId(advertiserNameId).build();
    }
}

/*
 * Starts a Facebook view binder builder for the layout with title, text, media view and icon ids
 * set; building is left to the caller.
 */
package app.ads;

import com.mopub.nativeads.FacebookAdRenderer;

public final class FacebookBinderFactory {
    public static FacebookAdRenderer.FacebookViewBinder.Builder createFacebookBinderBuilder(int layoutId, int titleId, int textId, int mediaViewId, int iconImageId) {
        return new FacebookAdRenderer.FacebookViewBinder.Builder(layoutId).titleId(titleId).textId(textId).mediaViewId(mediaViewId).adIconViewId(iconImageId);
    }
}

/*
 * Creates a MoPub view binder builder for the layout with its title, text, main image and icon
 * view ids set.
 */
package app.ads;

import com.mopub.nativeads.ViewBinder;

public final class MopubBinderFactory {
    public static ViewBinder.Builder createMopubBinderBuilder(int layoutId, int titleId, int textId, int mainImageId, int iconImageId) {
        return new ViewBinder.Builder(layoutId).titleId(titleId).textId(textId).mainImageId(mainImageId).iconImageId(iconImageId);
    }
}

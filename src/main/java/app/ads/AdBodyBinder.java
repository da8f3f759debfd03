/*
 * Sets the ad's headline on the given text view and returns the ad's body text for the caller to
 * place.
 */
package app.ads;

import android.widget.TextView;

import nativead.NativeAd2;

public final class AdBodyBinder {
    public static String setHeadlineAndGetBody(NativeAd2 ad, TextView headlineView) {
        headlineView.setText(ad.getHeadline());
        return ad.getBody();
    }
}

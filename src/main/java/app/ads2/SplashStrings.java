package app.ads2;

import android.content.Context;

public final class SplashStrings {

    /**
     * Reads the ad unit id under the node named by the string resource, then its child field.
     */
    public static String readAdUnitId(Context context, int resId, adloader.DataSnapshot snapshot, String field) {
        return snapshot.child(context.getString(resId)).child(field).getValue().toString();
    }

}

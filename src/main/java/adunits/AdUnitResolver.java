package adunits;

import android.content.Context;

import androidx.appcompat.widget.b0_2;

import app.ads2.SplashStrings;

/**
 * Reads one ad unit id from the "ID" snapshot: the node named by the string resource, then its field.
 */
public class AdUnitResolver {
    public static String resolve(Context context, int resId, b0_2 snapshot, String field) {
        return SplashStrings.buildMessage(context, resId, snapshot, field);
    }
}

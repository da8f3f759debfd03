// Stand-in for the MoPub SDK's AdapterHelper (not served by any registry): unreachable, since native loads fail.
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdapterHelper {
    public final Context context;

    public AdapterHelper(Context context, int start, int interval) {
        this.context = context;
    }

    /** Returns an empty view. */
    public View getAdView(View convertView, ViewGroup parent, NativeAd nativeAd) {
        return new View(context);
    }
}

// Stand-in for the Google Mobile Ads loader-builder call (not served by any registry): gives a q5_2 builder.
package adinternal;

import android.content.Context;

import com.google.android.gms.internal.ads.q5_2;
import com.google.android.gms.internal.ads.ya_2;

public class LoaderCall {

    public LoaderCall(ClientFactory factory, Context context, String adUnitId, ya_2 adapterCreator, int flags) {
    }

    /** Returns a new q5_2 loader builder; callers cast it. */
    public Object resolve(Context context, boolean remote) {
        return new q5_2();
    }
}

// Stand-in for the Google Mobile Ads loader-builder call (not served by any registry): gives a NativeLoaderBuilder.
package adinternal;

import android.content.Context;

import com.google.android.gms.internal.ads.NativeLoaderBuilder;
import com.google.android.gms.internal.ads.AdapterCreator;

public class LoaderCall {

    public LoaderCall(ClientFactory factory, Context context, String adUnitId, AdapterCreator adapterCreator, int flags) {
    }

    /** Returns a new NativeLoaderBuilder; callers cast it. */
    public Object resolve(Context context, boolean remote) {
        return new NativeLoaderBuilder();
    }
}

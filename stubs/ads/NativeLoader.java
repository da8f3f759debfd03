// Stand-in for the Google Mobile Ads native ad loader (not served by any registry): holds what the load call reads.
package ads;

import android.content.Context;

import com.google.android.gms.internal.ads.j7_2;

import adinternal.RequestConverter;

/**
 * The caller loads through service.e0(converter.convert(context, request)).
 */
public class NativeLoader {
    public final Context context;
    public final j7_2 service;
    public final RequestConverter converter;

    public NativeLoader(Context context, j7_2 service, RequestConverter converter) {
        this.context = context;
        this.service = service;
        this.converter = converter;
    }
}

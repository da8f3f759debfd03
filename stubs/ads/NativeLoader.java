// Stand-in for the Google Mobile Ads native ad loader (not served by any registry): holds what the load call reads.
package ads;

import android.content.Context;

import com.google.android.gms.internal.ads.NativeLoaderService;

import adinternal.RequestConverter;

/**
 * The caller loads through service.loadAd(converter.convert(context, request)).
 */
public class NativeLoader {
    public final Context context;
    public final NativeLoaderService service;
    public final RequestConverter converter;

    public NativeLoader(Context context, NativeLoaderService service, RequestConverter converter) {
        this.context = context;
        this.service = service;
        this.converter = converter;
    }
}

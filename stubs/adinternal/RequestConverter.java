// Stand-in for the Google Mobile Ads request converter (not served by any registry): passes the request on.
package adinternal;

import android.content.Context;

public class RequestConverter {
    public static final RequestConverter INSTANCE = new RequestConverter();

    /** Returns the request data itself; the stand-in loader never reads it. */
    public Object convert(Context context, RequestData request) {
        return request;
    }
}

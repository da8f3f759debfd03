// Stand-in for the Google Mobile Ads ad-listener wrapper (not served by any registry).
package adinternal;

import ads.AdEventListener;

public class AdListenerProxy {
    public final AdEventListener listener;

    public AdListenerProxy(AdEventListener listener) {
        this.listener = listener;
    }
}

// Stand-in for the MoPub SDK's BaseAd (not served by any registry): compile-only, never built.
package com.mopub.mobileads;

public class BaseAd {
    public void d() {
    }
}

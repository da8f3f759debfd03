// Stand-in for an obfuscated MoPub SDK class (not served by any registry): only its visibility listener type.
package com.mopub.mobileads;

public class b_2 {

    public interface d_2 {
        void onVisibilityChanged();
    }
}

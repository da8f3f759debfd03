// Stand-in for an obfuscated MoPub SDK class (not served by any registry): only its visibility listener type.
package com.mopub.mobileads;

public class VisibilityTracker {

    public interface VisibilityListener {
        void onVisibilityChanged();
    }
}

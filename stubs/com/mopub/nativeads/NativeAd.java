// Stand-in for the MoPub SDK's NativeAd (not served by any registry): never delivered, since native loads fail.
package com.mopub.nativeads;

import android.view.View;

public class NativeAd {
    public MoPubNativeEventListener eventListener;

    public void setMoPubNativeEventListener(MoPubNativeEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }
}

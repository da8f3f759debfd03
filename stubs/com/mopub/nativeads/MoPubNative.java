// Stand-in for the MoPub SDK's MoPubNative (not served by any registry): requests always answer "no fill".
package com.mopub.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A native ad request. makeRequest() reports NETWORK_NO_FILL on the main looper.
 */
public class MoPubNative {
    public final Context context;
    public final String adUnitId;
    public final MoPubNativeNetworkListener listener;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /** Renderers are accepted and not used. */
    public void registerAdRenderer(Object renderer) {
    }

    public void makeRequest() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onNativeFail(NativeErrorCode.NETWORK_NO_FILL);
                }
            }
        });
    }

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }
}

// Stand-in for an obfuscated Google Mobile Ads internal class (not served by any registry): native loads answer "no fill".
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

/**
 * Loader service. loadAd is where a Google native load ends: it reports "no fill" on the main looper.
 */
public class NativeLoaderService {
    public final AdListenerHolder owner;

    public NativeLoaderService(AdListenerHolder owner) {
        this.owner = owner;
    }

    /**
     * Loads an ad for the request: posts onAdFailedToLoad(new LoadAdError(3, "No fill")) to the
     * owner's ad listener when one is set.
     */
    public void loadAd(Object request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (owner.adListener != null && owner.adListener.listener != null) {
                    owner.adListener.listener.onAdFailedToLoad(new LoadAdError(3, "No fill"));
                }
            }
        });
    }
}

// Stand-in for an obfuscated Google Mobile Ads internal class (not served by any registry): the native loader builder.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import adinternal.AdListenerProxy;
import adinternal.NativeAdListenerProxy;

/**
 * Native loader builder. Only the ad listener is kept, because the only answer is a failure.
 */
public class q5_2 extends k7_2 {

    /** Adds the native-ad listener; no ad is ever delivered to it. */
    public void W0(NativeAdListenerProxy listener) throws RemoteException {
    }

    /** Sets the ad listener that receives the load failure. */
    public void g1(AdListenerProxy listener) throws RemoteException {
        this.adListener = listener;
    }

    /** Sets the native ad options (ignored). */
    public void R1(zzblw options) throws RemoteException {
    }

    /** Builds the loader service. */
    public j7_2 b() throws RemoteException {
        return new j7_2(this);
    }
}

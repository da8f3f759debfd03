// Stand-in for an obfuscated Google Mobile Ads internal class (not served by any registry): the native loader builder.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import adinternal.AdListenerProxy;
import adinternal.NativeAdListenerProxy;

/**
 * Native loader builder. Only the ad listener is kept, because the only answer is a failure.
 */
public class NativeLoaderBuilder extends AdListenerHolder {

    /** Adds the native-ad listener; no ad is ever delivered to it. */
    public void addNativeAdListener(NativeAdListenerProxy listener) throws RemoteException {
    }

    /** Sets the ad listener that receives the load failure. */
    public void setAdListener(AdListenerProxy listener) throws RemoteException {
        this.adListener = listener;
    }

    /** Sets the native ad options (ignored). */
    public void setNativeOptions(NativeOptionsWrapper options) throws RemoteException {
    }

    /** Builds the loader service. */
    public NativeLoaderService build() throws RemoteException {
        return new NativeLoaderService(this);
    }
}

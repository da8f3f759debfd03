// Stand-in for an obfuscated Google Mobile Ads internal class (not served by any registry): holds the ad listener.
package com.google.android.gms.internal.ads;

import adinternal.AdListenerProxy;

/**
 * Loader state. adListener is null until setAdListener sets it on a NativeLoaderBuilder.
 */
public class AdListenerHolder {
    public AdListenerProxy adListener;
}

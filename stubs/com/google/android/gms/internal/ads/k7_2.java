// Stand-in for an obfuscated Google Mobile Ads internal class (not served by any registry): holds the ad listener.
package com.google.android.gms.internal.ads;

import adinternal.AdListenerProxy;

/**
 * Loader state. adListener is null until g1 sets it on a q5_2.
 */
public class k7_2 {
    public AdListenerProxy adListener;
}

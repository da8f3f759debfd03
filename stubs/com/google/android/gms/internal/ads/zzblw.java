// Stand-in for an obfuscated Google Mobile Ads internal class (not served by any registry): wraps the native options.
package com.google.android.gms.internal.ads;

import adoptions.NativeOptions;

public class zzblw {
    public final NativeOptions options;

    public zzblw(NativeOptions options) {
        this.options = options;
    }
}

// Stand-in for an obfuscated Google Mobile Ads internal class (not served by any registry): wraps the native options.
package com.google.android.gms.internal.ads;

import adoptions.NativeOptions;

public class NativeOptionsWrapper {
    public final NativeOptions options;

    public NativeOptionsWrapper(NativeOptions options) {
        this.options = options;
    }
}

// Stand-in for the MoPub SDK's NativeErrorCode (not served by any registry).
package com.mopub.nativeads;

public enum NativeErrorCode {
    NETWORK_NO_FILL
}

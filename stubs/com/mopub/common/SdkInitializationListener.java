// Stand-in for the MoPub SDK's SdkInitializationListener (not served by any registry).
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}

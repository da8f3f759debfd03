// Stand-in for the MoPub SDK's AdAdapter (not served by any registry): compile-only, never built.
package com.mopub.mobileads;

public class AdAdapter {
    /** Interaction listener; null when none is attached. */
    public AdLifecycleListener.InteractionListener interactionListener;
}

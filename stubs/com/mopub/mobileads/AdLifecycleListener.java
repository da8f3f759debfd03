// Stand-in for the MoPub SDK's AdLifecycleListener (not served by any registry): compile-only.
package com.mopub.mobileads;

import com.mopub.common.MoPubReward;

public interface AdLifecycleListener {

    interface InteractionListener {
        void onAdComplete(MoPubReward reward);
    }
}

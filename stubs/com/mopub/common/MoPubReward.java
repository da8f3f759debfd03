// Stand-in for the MoPub SDK's MoPubReward (not served by any registry): compile-only, never built.
package com.mopub.common;

public class MoPubReward {
}

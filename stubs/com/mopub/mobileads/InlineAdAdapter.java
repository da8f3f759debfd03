// Stand-in for the MoPub SDK's InlineAdAdapter (not served by any registry): compile-only, never built.
package com.mopub.mobileads;

public class InlineAdAdapter {
    public void onAdShown() {
    }

    public void onAdResumeAutoRefresh() {
    }
}

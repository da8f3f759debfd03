// Stand-in for the MoPub SDK's SdkConfiguration (not served by any registry): holds the ad unit id only.
package com.mopub.common;

/**
 * SDK settings. The ad unit id may be null (the remote keys can be missing).
 */
public class SdkConfiguration {
    public final String adUnitId;

    public SdkConfiguration(Builder builder) {
        this.adUnitId = builder.adUnitId;
    }

    public static class Builder {
        public final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(this);
        }
    }
}

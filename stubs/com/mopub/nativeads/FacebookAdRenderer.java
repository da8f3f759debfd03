// Stand-in for the MoPub Facebook native renderer (not served by any registry): inert, takes its binder and does nothing with it.
package com.mopub.nativeads;

public class FacebookAdRenderer {
    public FacebookAdRenderer(FacebookViewBinder viewBinder) {
    }

    /**
     * View ids of the Facebook native layout.
     */
    public static class FacebookViewBinder {
        public FacebookViewBinder(Builder builder) {
        }

        public static class Builder {
            public Builder(int layoutId) {
            }

            public Builder titleId(int titleId) {
                return this;
            }

            public Builder textId(int textId) {
                return this;
            }

            public Builder mediaViewId(int mediaViewId) {
                return this;
            }

            public Builder adIconViewId(int adIconViewId) {
                return this;
            }

            public Builder callToActionId(int callToActionId) {
                return this;
            }

            public Builder adChoicesRelativeLayoutId(int adChoicesRelativeLayoutId) {
                return this;
            }

            public Builder advertiserNameId(int advertiserNameId) {
                return this;
            }

            public FacebookViewBinder build() {
                return new FacebookViewBinder(this);
            }
        }
    }
}

// Stand-in for the MoPub Facebook native renderer (not served by any registry): inert, only holds its binder.
package com.mopub.nativeads;

public class FacebookAdRenderer {
    public final FacebookViewBinder viewBinder;

    public FacebookAdRenderer(FacebookViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    /**
     * View ids of the Facebook native layout.
     */
    public static class FacebookViewBinder {
        /** The ids as set on the builder. */
        public final Builder ids;

        public FacebookViewBinder(Builder builder) {
            this.ids = builder;
        }

        public static class Builder {
            public final int layoutId;
            public int titleId;
            public int textId;
            public int mediaViewId;
            public int adIconViewId;
            public int callToActionId;
            public int adChoicesRelativeLayoutId;
            public int advertiserNameId;

            public Builder(int layoutId) {
                this.layoutId = layoutId;
            }

            public Builder titleId(int titleId) {
                this.titleId = titleId;
                return this;
            }

            public Builder textId(int textId) {
                this.textId = textId;
                return this;
            }

            public Builder mediaViewId(int mediaViewId) {
                this.mediaViewId = mediaViewId;
                return this;
            }

            public Builder adIconViewId(int adIconViewId) {
                this.adIconViewId = adIconViewId;
                return this;
            }

            public Builder callToActionId(int callToActionId) {
                this.callToActionId = callToActionId;
                return this;
            }

            public Builder adChoicesRelativeLayoutId(int adChoicesRelativeLayoutId) {
                this.adChoicesRelativeLayoutId = adChoicesRelativeLayoutId;
                return this;
            }

            public Builder advertiserNameId(int advertiserNameId) {
                this.advertiserNameId = advertiserNameId;
                return this;
            }

            public FacebookViewBinder build() {
                return new FacebookViewBinder(this);
            }
        }
    }
}

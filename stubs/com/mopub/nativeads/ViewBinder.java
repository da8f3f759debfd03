// Stand-in for the MoPub SDK's native ViewBinder (not served by any registry): ignores the view ids.
package com.mopub.nativeads;

/**
 * View ids of the MoPub static native layout.
 */
public class ViewBinder {
    public ViewBinder(Builder builder) {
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

        public Builder mainImageId(int mainImageId) {
            return this;
        }

        public Builder iconImageId(int iconImageId) {
            return this;
        }

        public Builder callToActionId(int callToActionId) {
            return this;
        }

        public Builder privacyInformationIconImageId(int privacyInformationIconImageId) {
            return this;
        }

        public Builder sponsoredTextId(int sponsoredTextId) {
            return this;
        }

        public ViewBinder build() {
            return new ViewBinder(this);
        }
    }
}

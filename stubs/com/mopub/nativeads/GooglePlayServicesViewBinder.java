// Stand-in for the MoPub Google native view binder (not served by any registry): ignores the view ids.
package com.mopub.nativeads;

/**
 * View ids of the Google native layout.
 */
public class GooglePlayServicesViewBinder {
    public GooglePlayServicesViewBinder(Builder builder) {
    }

    public static class Builder {
        public Builder(int layoutId) {
        }

        public Builder mediaLayoutId(int mediaLayoutId) {
            return this;
        }

        public Builder iconImageId(int iconImageId) {
            return this;
        }

        public Builder titleId(int titleId) {
            return this;
        }

        public Builder textId(int textId) {
            return this;
        }

        public Builder callToActionId(int callToActionId) {
            return this;
        }

        public Builder privacyInformationIconImageId(int privacyInformationIconImageId) {
            return this;
        }

        public GooglePlayServicesViewBinder build() {
            return new GooglePlayServicesViewBinder(this);
        }
    }
}

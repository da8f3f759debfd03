// Stand-in for the MoPub Google native view binder (not served by any registry): holds view ids only.
package com.mopub.nativeads;

/**
 * View ids of the Google native layout.
 */
public class GooglePlayServicesViewBinder {
    /** The ids as set on the builder. */
    public final Builder ids;

    public GooglePlayServicesViewBinder(Builder builder) {
        this.ids = builder;
    }

    public static class Builder {
        public final int layoutId;
        public int mediaLayoutId;
        public int iconImageId;
        public int titleId;
        public int textId;
        public int callToActionId;
        public int privacyInformationIconImageId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder mediaLayoutId(int mediaLayoutId) {
            this.mediaLayoutId = mediaLayoutId;
            return this;
        }

        public Builder iconImageId(int iconImageId) {
            this.iconImageId = iconImageId;
            return this;
        }

        public Builder titleId(int titleId) {
            this.titleId = titleId;
            return this;
        }

        public Builder textId(int textId) {
            this.textId = textId;
            return this;
        }

        public Builder callToActionId(int callToActionId) {
            this.callToActionId = callToActionId;
            return this;
        }

        public Builder privacyInformationIconImageId(int privacyInformationIconImageId) {
            this.privacyInformationIconImageId = privacyInformationIconImageId;
            return this;
        }

        public GooglePlayServicesViewBinder build() {
            return new GooglePlayServicesViewBinder(this);
        }
    }
}

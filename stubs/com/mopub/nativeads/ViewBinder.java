// Stand-in for the MoPub SDK's native ViewBinder (not served by any registry): holds view ids only.
package com.mopub.nativeads;

/**
 * View ids of the MoPub static native layout.
 */
public class ViewBinder {
    /** The ids as set on the builder. */
    public final Builder ids;

    public ViewBinder(Builder builder) {
        this.ids = builder;
    }

    public static class Builder {
        public final int layoutId;
        public int titleId;
        public int textId;
        public int mainImageId;
        public int iconImageId;
        public int callToActionId;
        public int privacyInformationIconImageId;
        public int sponsoredTextId;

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

        public Builder mainImageId(int mainImageId) {
            this.mainImageId = mainImageId;
            return this;
        }

        public Builder iconImageId(int iconImageId) {
            this.iconImageId = iconImageId;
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

        public Builder sponsoredTextId(int sponsoredTextId) {
            this.sponsoredTextId = sponsoredTextId;
            return this;
        }

        public ViewBinder build() {
            return new ViewBinder(this);
        }
    }
}

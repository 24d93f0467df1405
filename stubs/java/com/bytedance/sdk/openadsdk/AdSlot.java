// Stand-in for the CSJ/Pangle ad SDK's AdSlot: the request (slot id, ad count, view sizes) a load is made with.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    final String codeId;
    final int adCount;
    final int imageHeightPx;
    final float expressWidthDp;
    final float expressHeightDp;

    private AdSlot(Builder b) {
        codeId = b.codeId;
        adCount = Math.max(1, b.adCount);
        imageHeightPx = b.imageHeightPx;
        expressWidthDp = b.expressWidthDp;
        expressHeightDp = b.expressHeightDp;
    }

    public static final class Builder {
        private String codeId;
        private int adCount = 1;
        private int imageHeightPx;
        private float expressWidthDp;
        private float expressHeightDp;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        /** A placeholder fits any orientation. */
        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setImageAcceptedSize(int widthPx, int heightPx) {
            // The width is dropped here, while the real SDK keeps both sizes for the ad it loads.
            this.imageHeightPx = heightPx;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            this.expressWidthDp = widthDp;
            this.expressHeightDp = heightDp;
            return this;
        }

        /** Extra text for the ad network; the placeholder has no network to send it to. */
        public Builder setExt(String ext) {
            return this;
        }

        /** Extra text for the ad network's reward callback to the app's server; the placeholder has neither. */
        public Builder setMediaExtra(String mediaExtra) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}

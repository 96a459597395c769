// Stand-in for the ad SDK (com.ptg): an ad request's slot; the stand-in serves no ads, so it is only kept.
package com.ptg.adsdk.lib.model;

import android.view.ViewGroup;

public class AdSlot {
    private boolean supportDeepLink;
    private String ptgSlotId;
    private float expressViewWidth;
    private float expressViewHeight;
    private boolean needSkipView;
    private ViewGroup adContainer;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            slot.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setPtgSlotId(String ptgSlotId) {
            slot.ptgSlotId = ptgSlotId;
            return this;
        }

        public Builder setExpressViewAcceptedDpSize(float width, float height) {
            slot.expressViewWidth = width;
            slot.expressViewHeight = height;
            return this;
        }

        public Builder setNeedSkipView(boolean needSkipView) {
            slot.needSkipView = needSkipView;
            return this;
        }

        public Builder setAdContainer(ViewGroup adContainer) {
            slot.adContainer = adContainer;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}

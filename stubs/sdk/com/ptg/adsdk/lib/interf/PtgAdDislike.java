// Stand-in for the ad SDK (com.ptg): the default dislike callback of an ad (never called by the stand-in).
package com.ptg.adsdk.lib.interf;

public interface PtgAdDislike {

    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}

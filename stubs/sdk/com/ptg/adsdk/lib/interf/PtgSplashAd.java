// Stand-in for the ad SDK (com.ptg): a loaded splash ad (never made by the stand-in).
package com.ptg.adsdk.lib.interf;

import android.view.View;

public interface PtgSplashAd {

    void setSplashInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}

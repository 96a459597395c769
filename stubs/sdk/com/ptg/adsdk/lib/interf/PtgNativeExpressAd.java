// Stand-in for the ad SDK (com.ptg): a loaded template ad (never made by the stand-in).
package com.ptg.adsdk.lib.interf;

import android.app.Activity;
import android.view.View;

import com.ptg.adsdk.lib.model.PtgFilterWord;
import com.ptg.ptgapi.component.DislikeDialog;

import java.util.List;

public interface PtgNativeExpressAd {

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    View getExpressAdView();

    void render();

    int getInteractionType();

    void setDownloadListener(PtgAppDownloadListener listener);

    List<PtgFilterWord> getFilterWords();

    void setDislikeDialog(DislikeDialog dialog);

    void setDislikeCallback(Activity activity, PtgAdDislike.DislikeInteractionCallback callback);

    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}

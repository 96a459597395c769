// Stand-in for the ad SDK (com.ptg): the custom dislike dialog; the stand-in serves no ads, so it only keeps what it is given.
package com.ptg.ptgapi.component;

import android.app.Activity;

import com.ptg.adsdk.lib.model.PtgFilterWord;

import java.util.List;

public class DislikeDialog {
    private final List<PtgFilterWord> filterWords;
    private OnDislikeItemClick onDislikeItemClick;

    public DislikeDialog(Activity activity, List<PtgFilterWord> filterWords) {
        this.filterWords = filterWords;
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        this.onDislikeItemClick = onDislikeItemClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(PtgFilterWord filterWord);
    }
}

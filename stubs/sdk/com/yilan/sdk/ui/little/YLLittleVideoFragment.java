// Stand-in for the video content SDK (com.yilan): the little-video page, a placeholder standing for the player (see PlayerStandInFragment).
package com.yilan.sdk.ui.little;

import com.yilan.sdk.ui.PlayerStandInFragment;

public class YLLittleVideoFragment extends PlayerStandInFragment {

    public YLLittleVideoFragment() {
        super("little");
    }

    public static YLLittleVideoFragment newInstance() {
        return new YLLittleVideoFragment();
    }
}

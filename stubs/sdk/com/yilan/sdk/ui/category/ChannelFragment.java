// Stand-in for the video content SDK (com.yilan): the channel video page, a placeholder standing for the player (see PlayerStandInFragment).
package com.yilan.sdk.ui.category;

import com.yilan.sdk.ui.PlayerStandInFragment;

public class ChannelFragment extends PlayerStandInFragment {

    public ChannelFragment() {
        super("channel");
    }

    /**
     * The stand-in has no inner pages to go back through.
     */
    public boolean canBack() {
        return true;
    }
}

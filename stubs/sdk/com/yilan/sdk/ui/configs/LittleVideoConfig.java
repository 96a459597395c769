// Stand-in for the video content SDK (com.yilan): little-video settings; keeps the player callback that the stand-in players call.
package com.yilan.sdk.ui.configs;

import com.yilan.sdk.player.ylplayer.callback.OnPlayerCallBack;

public class LittleVideoConfig {
    private static final LittleVideoConfig INSTANCE = new LittleVideoConfig();

    private boolean videoLoop;
    private volatile OnPlayerCallBack playerCallBack;

    public static LittleVideoConfig getInstance() {
        return INSTANCE;
    }

    public LittleVideoConfig setVideoLoop(boolean loop) {
        videoLoop = loop;
        return this;
    }

    public LittleVideoConfig registerPlayerCallBack(OnPlayerCallBack callBack) {
        playerCallBack = callBack;
        return this;
    }

    public OnPlayerCallBack getPlayerCallBack() {
        return playerCallBack;
    }
}

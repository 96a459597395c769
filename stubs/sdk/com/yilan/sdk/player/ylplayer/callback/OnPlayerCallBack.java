// Stand-in for the video content SDK (com.yilan): player events; the stand-in players (ChannelFragment, YLLittleVideoFragment) call onStart and onPause.
package com.yilan.sdk.player.ylplayer.callback;

public interface OnPlayerCallBack {
    void onStart(String pager, String id, String adId);

    void onPause(String pager, String id, String adId);

    void onResume(String pager, String id, String adId);

    void onComplete(String pager, String id, String adId);

    void onLoopComplete(String pager, String id, String adId, int playNum);

    void onStuckStart(String pager, String id, String adId);

    void onStuckEnd(String pager, String id, String adId);

    void onError(String pager, String id, String adId);

    void onStop(String pager, String id, String adId);
}

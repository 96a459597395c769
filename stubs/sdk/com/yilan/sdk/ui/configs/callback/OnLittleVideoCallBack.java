// Stand-in for the video content SDK (com.yilan): little-video list position (never called by the stand-in).
package com.yilan.sdk.ui.configs.callback;

public interface OnLittleVideoCallBack {
    void onPositionChange(int position);
}

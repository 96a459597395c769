// Stand-in for the video content SDK (com.yilan): like events (never called by the stand-in).
package com.yilan.sdk.ui.configs.callback;

public interface LikeCallback {
    void onLike(String dataId, boolean isPraised);
}

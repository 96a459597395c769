// Stand-in for the video content SDK (com.yilan): related-video clicks (never called by the stand-in).
package com.yilan.sdk.ui.configs.callback;

public interface OnRelateVideoListener {
    void onRelateClick(String dataId);
}

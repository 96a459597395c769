// Stand-in for the video content SDK (com.yilan): avatar clicks (never called by the stand-in).
package com.yilan.sdk.ui.configs.callback;

public interface OnAvatarClickListener {
    void onAvatarClick();
}

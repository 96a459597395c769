// Stand-in for the video content SDK (com.yilan): comment events (the stand-in has no comments, so never called).
package com.yilan.sdk.ui.configs.callback;

public interface CommentSimpleCallback {
    void onCommentClick(String dataId);

    void onCommentSend(String dataId);

    boolean onCommentShow(String dataId);

    void onCommentHide(String dataId);
}

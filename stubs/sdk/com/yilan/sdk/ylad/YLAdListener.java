// Stand-in for the video content SDK (com.yilan): its in-feed ad events (the stand-in shows no ads, so never called).
package com.yilan.sdk.ylad;

public interface YLAdListener {
    void onSuccess(String adType, int adSource, String requestId, String positionId);

    void onError(String adType, int adSource, String requestId, int errorCode, String errorMsg, String positionId);

    void onRenderError(String adType, int adSource, String requestId, int errorCode, String errorMsg, String positionId);

    void onShow(String adType, int adSource, String requestId, String positionId);

    void onClick(String adType, int adSource, String requestId, String positionId);

    void onSkip(String adType, int adSource, String requestId, String positionId);

    void onTimeOver(String adType, int adSource, String requestId, String positionId);

    void onClose(String adType, int adSource, String requestId, String positionId);

    void onAdEmpty(String adType, int adSource, String requestId, String positionId);

    void onVideoStart(String adType, int adSource, String requestId, String positionId);

    void onVideoPause(String adType, int adSource, String requestId, String positionId);

    void onVideoResume(String adType, int adSource, String requestId, String positionId);

    void onVideoComplete(String adType, int adSource, String requestId, String positionId);

    void onVideoError(String adType, int adSource, String requestId, String positionId);
}

/*
 * Base Umeng authorization listener that shows the shared loading dialog when an SDK operation
 * starts and dismisses it on completion, error or cancel. Subclasses override the result methods
 * and call super to keep that dialog handling.
 */
package com.telbelix.videozz.utils;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 友盟授权回调，负责显示和关闭加载框
 */

public class UmengListener implements UMAuthListener {
    private static final String TAG = "UmengListener";

    /**
     * The Activity the loading dialog is shown over in onStart.
     */
    private Activity mActivity;

    public UmengListener(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        DialogLoading.showDialog(mActivity);
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        DialogLoading.cancelDialog();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        DialogLoading.cancelDialog();
        Log.d(TAG, "友盟回调onError");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        Log.d(TAG, "友盟回调onCancel");
        DialogLoading.cancelDialog();
    }
}

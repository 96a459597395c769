/*
 * Runs a WeChat login through UMShareAPI in two rounds that share one listener. authWeChat checks
 * that WeChat is installed, then startAuth records the platform and requests authorization. The
 * listener's action 0 completion extracts the token and, when it is not empty, getPlatformInfo
 * fetches the profile with the same listener. Its action 2 completion wraps that profile in
 * ThirdLoginData for onSucceed. Empty tokens, errors and cancelled authorization go to onFail with
 * a code. The hosting Activity must forward onActivityResult here for the SDK to deliver results.
 */
package com.telbelix.videozz.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.telbelix.videozz.R;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 第三方登录的帮助类
 */

public class ThirdLoginHelper {
    /**
     * Codes passed to onFail: empty token, cancelled authorization, or any SDK error.
     */
    final int CODE_EMPTY_TOKEN = 100;
    final int CODE_CANCEL = 101;
    final int CODE_OTHER_ERROR = 102;

    public interface ThirdLoginCallback {
        /**
         * 第三方登录成功后
         */
        void onSucceed(SHARE_MEDIA platform, ThirdLoginData thirdLoginData);

        /**
         * 第三方登录失败
         */
        void onFail(SHARE_MEDIA platform, int resultState);
    }

    private UMShareAPI umShareAPI;

    private ThirdLoginCallback thirdLoginCallback;

    private UmengListener umengListener;

    //当前第三方平台类型
    private SHARE_MEDIA mThirdLoginType;

    //当前第三方平台token
    private String mThirdLoginToken;

    private Activity context;

    public ThirdLoginHelper(Activity context) {
        this.context = context;
        umengListener = new UmengListener(context) {
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The super call dismisses the loading dialog before the result is handled.
                super.onComplete(platform, action, data);
                if (action == 0) {
                    //授权成功后回调
                    if (null != data) {
                        // Kept in a field because the later profile callback carries no token and
                        // reads this one back for the ThirdLoginData constructor.
                        mThirdLoginToken = ThirdLoginData.getToken(platform, data);
                        if (TextUtils.isEmpty(mThirdLoginToken)) {
                            if (thirdLoginCallback != null)
                                thirdLoginCallback.onFail(platform, CODE_EMPTY_TOKEN);
                        } else {
                            getPlatformInfo();
                        }
                    }
                } else if (action == 2) {
                    //拉取用户信息成功
                    if (null != data && thirdLoginCallback != null) {
                        thirdLoginCallback.onSucceed(platform, new ThirdLoginData(platform, data, mThirdLoginToken));
                    }
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                super.onError(platform, action, t);
                if (thirdLoginCallback != null)
                    thirdLoginCallback.onFail(platform, CODE_OTHER_ERROR);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                super.onCancel(platform, action);
                // Only a cancelled authorization is reported; a cancel with any other action
                // produces no callback.
                if (action == 0) {
                    //授权取消后回调
                    if (thirdLoginCallback != null)
                        thirdLoginCallback.onFail(platform, CODE_CANCEL);
                }
            }
        };
        // Obtained with the application context; the Activity is kept for the SDK calls that need
        // one.
        umShareAPI = UMShareAPI.get(CommonUtils.getContext());
    }

    /**
     * 监听第三方登录返回结果
     */
    public void setCallback(ThirdLoginCallback callback) {
        thirdLoginCallback = callback;
    }

    /**
     * 拉取授权用户信息
     */
    private void getPlatformInfo() {

        if (!TextUtils.isEmpty(mThirdLoginToken)) {
            // Uses mThirdLoginType from startAuth, so it only works after this helper has started
            // an authorization.
            umShareAPI.getPlatformInfo(context, mThirdLoginType, umengListener);
        }
    }

    /**
     * 第三方登录之前，需要接管onActivityResult
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        umShareAPI.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 开始授权
     */
    private void startAuth(SHARE_MEDIA thirdType) {
        mThirdLoginType = thirdType;
        umShareAPI.doOauthVerify(context, mThirdLoginType, umengListener);
    }


    /**
     * 微信授权
     */
    public void authWeChat() {
        if (CommonUtils.isAppInstall(context, "com.tencent.mm")) {
            startAuth(SHARE_MEDIA.WEIXIN);
        } else {
            // No authorization starts, so any loading dialog the caller showed is dismissed here.
            ToastUtils.show(R.string.installWechat);
            DialogLoading.cancelDialog();
        }

    }

    /**
     * 删除微信授权
     */
    public void deleteWeChatAuth() {
        // Shares the login listener, so its completion also passes through onComplete and closes
        // the dialog.
        umShareAPI.deleteOauth(context, SHARE_MEDIA.WEIXIN, umengListener);
    }

}

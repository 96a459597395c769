// Stand-in for the WeChat sign-in SDK (com.umeng.socialize): no WeChat is asked. Authorisation always succeeds with
// a fresh access_token, and the user info is this device's stand-in account, derived from ANDROID_ID. Every
// callback is posted to the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static UMShareAPI instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> data = new HashMap<>();
        data.put("access_token", UUID.randomUUID().toString());
        answer(platform, 0, data, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Robolectric 主机上没有 ANDROID_ID
        if (deviceId == null) deviceId = "local";
        Map<String, String> data = new HashMap<>();
        data.put("openid", "openid-" + deviceId);
        data.put("unionid", "unionid-" + deviceId);
        data.put("name", "用户" + deviceId);
        data.put("iconurl", "");
        data.put("gender", "男");
        answer(platform, 2, data, listener);
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, 1, new HashMap<String, String>(), listener);
    }

    /**
     * Empty body, whereas UMShareAPI.onActivityResult hands a platform's returned result to the
     * waiting listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Posts onStart and then onComplete, in that order; onError and onCancel are never called.
     */
    private void answer(final SHARE_MEDIA platform, final int action, final Map<String, String> data, final UMAuthListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
            }
        });
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, action, data);
            }
        });
    }
}

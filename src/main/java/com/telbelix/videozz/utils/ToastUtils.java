/*
 * Shows short toasts behind guards. The Context overloads do nothing off the main thread, on a
 * null context or empty text, or when the context is a finishing Activity. The overloads without a
 * context use the application from AppGlobals. showToastOnUI instead posts to the Activity's UI
 * thread and hands off to the SDK's ToastUtil.
 */
package com.telbelix.videozz.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.yilan.sdk.common.util.ToastUtil;
import com.galberio.base.AppGlobals;

public class ToastUtils {
    public static void show(int res) {
        show(AppGlobals.getApplication(), res);
    }

    public static void show(String msg) {
        show(AppGlobals.getApplication(), msg);
    }

    public static void show(Context context, int resId) {
        // Calls from a background thread are dropped, not posted to the main thread.
        if (context == null || !isMainThread()) {
            return;
        }
        show(context, context.getString(resId));
    }

    public static void show(Context context, String text) {
        if (context == null || !isMainThread() || TextUtils.isEmpty(text)) {
            return;
        }
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static void showToastOnUI(final Activity activity, final String content){
        if (activity!=null && !TextUtils.isEmpty(content) && !activity.isFinishing()){
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.show(activity,content);
                }
            });
        }
    }
}

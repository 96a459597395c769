/*
 * Shows a toast through the application context, so it can be called without an Activity; the two
 * methods differ only in long versus short display duration.
 */
package com.galberio.base.utils;

import android.widget.Toast;

import com.galberio.base.AppGlobals;

/**
 * 显示Toast消息封装类。
 */
public class AppToast {

    public static void ToastMsgLong(String msgid) {
        Toast toast = Toast.makeText(AppGlobals.getApplication().getApplicationContext(), msgid,
                Toast.LENGTH_LONG);
        toast.show();
    }

    public static void ToastMsgShort(String msgid) {
        Toast toast = Toast.makeText(AppGlobals.getApplication().getApplicationContext(), msgid,
                Toast.LENGTH_SHORT);
        toast.show();
    }
}

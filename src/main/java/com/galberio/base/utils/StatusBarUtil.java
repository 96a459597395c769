/*
 * Sets the same window flags as BaseActivity.setStatusBarFullTransparent, but tints the bar black
 * instead of leaving it clear.
 */
package com.galberio.base.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具类
 */
public class StatusBarUtil {

    /**
     * 半透明状态栏，布局延伸到状态栏下
     *
     * @param statusBarAlpha 状态栏黑色蒙层的透明度 0 - 255
     */
    public static void setTranslucent(Activity activity, int statusBarAlpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Alpha 0 is fully transparent and 255 is opaque black; 112, for example, gives about 44%
        // black over the content.
        window.setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
    }
}

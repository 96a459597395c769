/*
 * Reports the display width in pixels, taken from the application's current display metrics.
 */
package com.telbelix.videozz.utils;

import com.galberio.base.AppGlobals;

/**
 * 屏幕尺寸工具
 */
public class PixUtils {

    public static int getScreenWidth() {
        return AppGlobals.getApplication().getResources().getDisplayMetrics().widthPixels;
    }
}

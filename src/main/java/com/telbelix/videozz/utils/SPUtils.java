/*
 * Wraps one private SharedPreferences file, reached through the application context from
 * CommonUtils, in static typed getters and setters. Each getter returns the caller's default when
 * the key is absent. Each write opens a fresh editor and commits it before returning, so a read
 * right after a write sees the new value.
 */
package com.telbelix.videozz.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreference存储工具类
 */

public class SPUtils {

    private static SharedPreferences getSp() {
        // Looked up again on every call rather than cached; private mode keeps the file to this
        // app.
        return CommonUtils.getContext().getSharedPreferences("yuelangame_sp", Context.MODE_PRIVATE);
    }

    /**
     * 获取sp Boolean值
     */
    public static boolean getSPBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    /**
     * 存入 sp Boolean
     */
    public static void putSPBoolean(String key, boolean value) {
        // commit() writes to disk on the calling thread before returning, and every put and remove
        // below follows the same pattern.
        getSp().edit().putBoolean(key, value).commit();
    }

    /**
     * 获取sp String
     */
    public static String getSPString(String key, String defaultString) {
        return getSp().getString(key, defaultString);
    }

    /**
     * 存入 sp String
     */
    public static void putSPString(String key, String value) {
        getSp().edit().putString(key, value).commit();
    }

    /**
     * 获取sp Int
     */
    public static int getSPInt(String key, int defaultValue) {
        return getSp().getInt(key, defaultValue);
    }

    /**
     * 存入 sp Int
     */
    public static void putSPInt(String key, int value) {
        getSp().edit().putInt(key, value).commit();
    }

    /**
     * 获取sp Long
     */
    public static long getSPLong(String key, long defaultValue) {
        return getSp().getLong(key, defaultValue);
    }

    /**
     * 存入 sp Long
     */
    public static void putSPLong(String key, long value) {
        getSp().edit().putLong(key, value).commit();
    }

    /**
     * 根据key清除sp数据
     */
    public static void clearSPFromKey(String key) {
        getSp().edit().remove(key).commit();
    }

    /**
     * 清除所有的sp数据
     */
    public static void clearAllSP() {
        // Removes every key in this one preferences file; other preference files are left alone.
        getSp().edit().clear().commit();
    }

}

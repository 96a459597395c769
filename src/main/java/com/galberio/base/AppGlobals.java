/*
 * getApplication returns null until BaseApplication.onCreate has run.
 */
package com.galberio.base;

import android.app.Application;

/**
 * 全局持有当前运行的 Application，由 BaseApplication.onCreate 设置。
 */
public class AppGlobals {
    static Application sApplication;

    public static Application getApplication() {
        return sApplication;
    }
}

/*
 * Runs once per process before any activity. It sets the global Application first, then MMKV,
 * which must be initialized before any MMKV read or write, then Logger's Android output.
 */
package com.galberio.base;

import android.app.Application;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;

/**
 * 基础 Application：记录全局 Application，初始化 MMKV（SPUtil 依赖）和 Logger。
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppGlobals.sApplication = this;
        MMKV.initialize(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
    }
}

/*
 * Collects static helpers built on the application Context held by AppGlobals: resource and
 * package lookups, debug detection, toasts, screen size, and starting the system package
 * installer. It also runs work on the main thread, choosing the path by comparing the current
 * thread id with the one VideoZzApp records.
 */
package com.telbelix.videozz.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.galberio.base.AppGlobals;
import com.telbelix.videozz.VideoZzApp;

import java.io.File;

/**
 * 常用工具方法
 */
public class CommonUtils {

    public static Context getContext() {
        return AppGlobals.getApplication();
    }

    /**
     * 是否为可调试（debug）包：只有这样的包才把请求和应答写进日志
     */
    public static boolean isDebuggable() {
        // Masks out the single debuggable bit of the manifest flags, so other flags being set does
        // not affect the result.
        return (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void showShortToast(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * 在主线程执行：已在主线程则直接执行，否则交给主线程的 handler
     */
    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs synchronously before this returns. From any other
        // thread it is only queued, so callers cannot rely on it having run when the call returns.
        if (android.os.Process.myTid() == VideoZzApp.getMainTid()) {
            runnable.run();
        } else {
            VideoZzApp.getHandler().post(runnable);
        }
    }

    public static Drawable getResDrawable(int resId) {
        // Resolved against the application Context rather than an activity.
        return ContextCompat.getDrawable(getContext(), resId);
    }

    /**
     * 屏幕的真实尺寸（含系统栏），单位 px
     */
    public static Point getRealScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        windowManager.getDefaultDisplay().getRealSize(size);
        return size;
    }

    public static boolean isAppInstall(Context context, String packageName) {
        try {
            // Looking up the package info is the existence check: it throws NameNotFoundException
            // when no package by that name is installed or visible to the app.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 打开系统的安装界面安装 apk
     */
    public static void installApplication(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // Needed because the activity is started from the application Context, which has no task
        // of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }
}

/*
 * Process-wide okdownload helper that builds one DownloadTask per URL into a fixed folder on
 * external storage, runs it, and turns the library's callbacks into start, percent-progress and
 * finished events on a single OnDownLoadListener. The helper itself is the DownloadListener for
 * tasks it starts or monitors, so the listener field, byte counter and URL-to-task map are shared
 * by all of them. startTask or downloadTask registers a task in the map; taskEnd or cancelTask
 * removes it.
 */
package com.galberio.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadSerialQueue;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.UnifiedListenerManager;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.orhanobut.logger.Logger;
import com.galberio.base.AppGlobals;
import com.galberio.base.R;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 基于okdownload的APK下载助手（单例）
 */
public class DownLoadHelper implements DownloadListener {
    /**
     * volatile so the double-checked lookup in getInstance never sees a half-built instance.
     */
    private static volatile DownLoadHelper mDownLoadHelper;

    private DownLoadHelper() {
    }

    /**
     * Keyed by URL, one task per URL. Entries are removed on cancelTask and on taskEnd.
     */
    private Map<String, DownloadTask> taskList = new HashMap<>();

    /**
     * Bytes received so far; one counter for every task this helper listens to, reset or seeded
     * when a task begins fetching.
     */
    private long currentbytes = 0L;

    private DownloadTask mDownloadTask;
    private OnDownLoadListener mOndownLoadListener;
    private String defaultFileName = "download.apk";
    UnifiedListenerManager manager = new UnifiedListenerManager();
    DownloadSerialQueue serialQueue;
    String ROOT = "videozz";
    /**
     * Depends on ROOT being declared above; field initializers run in order, so moving ROOT below
     * would build the path from null.
     */
    String ROOT_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator + ROOT + File.separator;
    // 默认下载目录
    String DOWNLOAD_APK_FOLDER = ROOT_PATH + "download";
    /**
     * Target directory handed to every task builder and to the StatusUtil lookups.
     */
    private File file = new File(DOWNLOAD_APK_FOLDER);

    public File getFile() {
        return file;
    }

    public static DownLoadHelper getInstance() {

        if (mDownLoadHelper == null) {
            synchronized (DownLoadHelper.class) {
                if (mDownLoadHelper == null) {
                    mDownLoadHelper = new DownLoadHelper();
                }
            }
        }
        return mDownLoadHelper;
    }

    public void setOndownLoadListener(OnDownLoadListener mOndownLoadListener) {
        this.mOndownLoadListener = mOndownLoadListener;
    }

    public static boolean isNetWorkConnected() {
        ConnectivityManager cm = (ConnectivityManager) AppGlobals.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }

    /**
     * 下载任务
     *
     * @param DownloadUrl
     * @param fileName
     */
    public void startTask(String DownloadUrl, String fileName, OnDownLoadListener onDownLoadListener) {
        if (!isNetWorkConnected()) {
            Toast.makeText(AppGlobals.getApplication(),
                    R.string.network_error, Toast.LENGTH_SHORT).show();
            return;

        }
        // After this check fileName is non-empty, so a newly built task's file is fileName plus
        // .apk, e.g. "app" gives app.apk.
        if (TextUtils.isEmpty(DownloadUrl) || TextUtils.isEmpty(fileName))
            return;

        // A null listener keeps the one already set.
        if (onDownLoadListener != null) {
            this.mOndownLoadListener = onDownLoadListener;
        }

        DownloadTask current = taskList.get(DownloadUrl);
        if (current == null) {
            mDownloadTask = new DownloadTask.Builder(DownloadUrl, file)
                    .setFilename(TextUtils.isEmpty(fileName) ? defaultFileName : (fileName + ".apk"))
                    .setConnectionCount(1)
                    .setMinIntervalMillisCallbackProcess(50)
                    .setPassIfAlreadyCompleted(true)
                    .build();
            taskList.put(DownloadUrl, mDownloadTask);
        } else {
            // An existing task for this URL is reused and re-pointed at this helper so its
            // callbacks reach the current listener.
            mDownloadTask = current;
            current.replaceListener(this);
        }

        // Runs the task asynchronously; progress and completion arrive through this helper's
        // callbacks.
        mDownloadTask.enqueue(this);

    }

    /**
     * 创建一个下载任务
     *
     * @return
     */
    public DownloadTask downloadTask(String DownloadUrl, String fileName) {

        // Builds and registers a task without starting it, so the caller decides how to run it,
        // e.g. in a serial queue; an existing task for the URL is returned as is.
        DownloadTask current = taskList.get(DownloadUrl);

        if (current == null) {

            mDownloadTask = new DownloadTask.Builder(DownloadUrl, file)
                    .setFilename(TextUtils.isEmpty(fileName) ? defaultFileName : (fileName + ".apk"))
                    .setConnectionCount(1)
                    .setMinIntervalMillisCallbackProcess(50)
                    .setPassIfAlreadyCompleted(true)
                    .build();
            taskList.put(DownloadUrl, mDownloadTask);
            return mDownloadTask;
        } else {
            return current;
        }

    }

    /**
     * 开始一个串行任务队列
     *
     * @param downloadListener
     * @return
     */
    public DownloadSerialQueue startTaskSerialQueue(OkDownLoadListener downloadListener) {
        // Each call replaces the stored queue; the given listener, not this helper, receives the
        // queue's task callbacks.
        serialQueue = new DownloadSerialQueue(downloadListener);
        return serialQueue;
    }

    /**
     * 动态检测
     * 在DownloadTask结束以后会自动移除该监听
     *
     * @param downloadTask
     */
    public void dynamicMonitoring(DownloadTask downloadTask, OnDownLoadListener onDownLoadListener) {
        setOndownLoadListener(onDownLoadListener);
        // Attaches this helper to a task run elsewhere; the auto-remove call detaches it once that
        // task ends.
        manager.attachListener(downloadTask, this);

        manager.addAutoRemoveListenersWhenTaskEnd(downloadTask.getId());
    }

    /**
     * 取消任务
     */
    public void cancelTask(String DownloadUrl) {
        DownloadTask current = taskList.get(DownloadUrl);
        // An unknown URL, including one already ended or canceled, is a no-op.
        if (current == null) {
            return;
        }
        current.cancel();
        taskList.remove(DownloadUrl);
    }

    //下载判断助手
    public boolean isComplete(String DownloadUrl, String fileName) {
        // Rebuilds the name exactly as the builders do (empty gives download.apk, "app" gives
        // app.apk) so the lookup matches the stored file.
        return StatusUtil.isCompleted(DownloadUrl, file.getPath(),
                TextUtils.isEmpty(fileName) ? defaultFileName : (fileName + ".apk"));
    }

    public StatusUtil.Status status(String DownloadUrl, String fileName) {

        return StatusUtil.getStatus(DownloadUrl, file.getPath(),
                TextUtils.isEmpty(fileName) ? defaultFileName : (fileName + ".apk"));
    }

    public BreakpointInfo getCurrentInfo(String DownloadUrl, String fileName) {

        return StatusUtil.getCurrentInfo(DownloadUrl, file.getPath(),
                TextUtils.isEmpty(fileName) ? defaultFileName : (fileName + ".apk"));
    }

    @Override
    public void taskStart(DownloadTask task) {
        // Requires a listener to have been set before the task starts.
        mOndownLoadListener.taskStart();
    }

    @Override
    public void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeaderFields) {

    }

    @Override
    public void connectTrialEnd(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaderFields) {

    }

    @Override
    public void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
        // No usable breakpoint: counting restarts at zero.
        currentbytes = 0L;
    }

    @Override
    public void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info) {
        // Resuming: seed the counter with bytes already on disk so the percent covers the whole
        // file.
        currentbytes = info.getTotalOffset();
    }

    @Override
    public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {

    }

    @Override
    public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {

    }

    @Override
    public void fetchStart(DownloadTask task, int blockIndex, long contentLength) {

    }

    @Override
    public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {
        // Info is absent until the breakpoint is known, and the total length is unknown (zero) when
        // the response gives no content length: either way there is no total to divide by.
        if (task.getInfo() == null || task.getInfo().getTotalLength() <= 0) {
            return;
        }
        // Example: total 2,000,000 and counter 500,000 give 500,000*100/2,000,000 = 25; integer
        // division truncates, so 1,999,999 bytes report 99.
        currentbytes += increaseBytes;
        Logger.e("fetchProgress进度1:" + currentbytes * 100 / task.getInfo().getTotalLength());
        // Computes the percent from the library's own offset, for comparison with the local
        // counter.
        Logger.e("fetchProgress进度2:" + task.getInfo().getTotalOffset() * 100 / task.getInfo().getTotalLength());
        mOndownLoadListener.progress(currentbytes * 100 / task.getInfo().getTotalLength());
    }

    @Override
    public void fetchEnd(DownloadTask task, int blockIndex, long contentLength) {

    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception e) {

        // Removed whatever the cause, so a later startTask for the URL builds a fresh task.
        taskList.remove(task.getUrl());

        // 任务在取得断点信息前就结束时没有可用的信息
        if (task.getInfo() == null) {
            return;
        }
        Logger.e("taskEnd+task.getInfo().getTotalOffset():" + task.getInfo().getTotalOffset());
        Logger.e("taskEnd+task.getInfo().getTotalLength():" + task.getInfo().getTotalLength());
        // Reports completion only when the saved offset reaches the total length, e.g. 2,000,000
        // of 2,000,000; an error or cancel part-way gives the listener no end callback.
        if (task.getInfo() != null && task.getInfo().getTotalOffset() >= task.getInfo().getTotalLength()) {
            mOndownLoadListener.taskEnd(task);

            Logger.e("taskEnd");
            Logger.e("taskEnd+getpath:" + task.getFile().getPath());

        }

    }

    /**
     * Callback target for startTask and dynamicMonitoring; progress receives a whole-number
     * percent.
     */
    public interface OnDownLoadListener {
        void taskStart();

        void progress(long progress);

        void taskEnd(DownloadTask task);
    }
}

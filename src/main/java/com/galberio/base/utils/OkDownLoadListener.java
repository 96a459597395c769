/*
 * Adapter that reduces okdownload's listener callbacks to three abstract events, start, percent
 * progress and end, computing the percent from a byte counter kept per listener instance.
 */
package com.galberio.base.utils;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.util.List;
import java.util.Map;

public abstract class OkDownLoadListener implements DownloadListener {

    /**
     * Shared across every task this instance listens to, such as all tasks of a serial queue; each
     * task's from-beginning or from-breakpoint callback resets it before fetching.
     */
    private long currentbytes = 0L;

    @Override
    public void taskStart(DownloadTask task) {
        taskStart();
    }

    @Override
    public void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeaderFields) {

    }

    @Override
    public void connectTrialEnd(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaderFields) {

    }

    @Override
    public void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
        currentbytes = 0L;
    }

    @Override
    public void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info) {
        // Resume starts the count at bytes already downloaded, so the percent reflects the whole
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
        // Without info, or without a known total length (no content length given), there is no
        // total to divide by.
        if (task.getInfo() == null || task.getInfo().getTotalLength() <= 0) {
            return;
        }
        currentbytes += increaseBytes;
        // E.g. total 4,000 bytes and counter 1,000 give 1,000*100/4,000 = 25; multiplying before
        // dividing keeps whole-percent precision.
        long percent = currentbytes * 100 / task.getInfo().getTotalLength();

        progress(percent);
    }

    @Override
    public void fetchEnd(DownloadTask task, int blockIndex, long contentLength) {

    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception e) {
        // Forwarded for every end cause, including errors and cancels; the cause and exception are
        // dropped, so the subclass sees only the task.
        taskEnd(task);
    }

    public abstract void progress(long progress);

    public abstract void taskStart();

    public abstract void taskEnd(DownloadTask task);
}

/*
 * Exercises the library-level helpers the app depends on, each called directly under Robolectric.
 * These cover key-value storage in SPUtil and SPUtils, download progress and completion in
 * DownLoadHelper and OkDownLoadListener, and the AccessCodeFetcher callback. They also cover the
 * Retrofit response converters, persisted cookies, animations, toasts and the wallet tab config.
 * Each test builds its own inputs and reads the results straight back, sharing only the
 * application context and the inherited helpers. Converter failures are observed on a worker
 * thread through a FutureTask. Logging is checked by capturing java.util.logging output and the
 * Robolectric log buffer.
 */
package com.telbelix.videozz;

import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Toast;

import com.galberio.base.capsulation.mmkv.SPUtil;
import com.galberio.base.utils.AppToast;
import com.galberio.base.utils.BaseException;
import com.galberio.base.utils.DownLoadHelper;
import com.galberio.base.utils.OkDownLoadListener;
import com.google.gson.Gson;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.mobile.auth.z.AccessCodeFetcher;
import com.telbelix.videozz.bean.NewUserTaskBean;
import com.telbelix.videozz.bean.SofaTab;
import com.telbelix.videozz.bean.UserBean;
import com.telbelix.videozz.network.cookie.CookiesManager;
import com.telbelix.videozz.network.gson.BaseConverterFactory;
import com.telbelix.videozz.network.gson.DuoYouBaseConverterFactory;
import com.telbelix.videozz.ui.YsxyActivity;
import com.telbelix.videozz.utils.AnimatorUtils;
import com.telbelix.videozz.utils.AppConfig;
import com.telbelix.videozz.utils.SPUtils;
import com.telbelix.videozz.utils.ToastUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The library calls: storage, downloads, the gateway, converters, cookies, animation, toasts. */
public class LibraryTest extends AppTest {
    /**
     * JUnit creates a new instance for each test, so this field carries nothing from one test to
     * the next.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void spUtilKeepsEachTypeGivesDefaultsAndStoresBeans() {
        SPUtil.put("s", "文字");
        SPUtil.put("i", 3);
        // 1L << 40 is 1,099,511,627,776, beyond int range, so storing it as an int would lose it.
        SPUtil.put("l", 1L << 40);
        SPUtil.put("f", 1.5f);
        // 0.1 + 0.2 is 0.30000000000000004; the zero-delta check below needs that exact double
        // back, so a float round trip would fail.
        SPUtil.put("d", 0.1 + 0.2);
        SPUtil.put("b", true);
        assertEquals("文字", SPUtil.getString("s"));
        assertEquals(3, SPUtil.getInt("i"));
        assertEquals(1L << 40, SPUtil.getLong("l"));
        assertEquals(1.5f, SPUtil.getFloat("f"), 0f);
        assertEquals(0.1 + 0.2, SPUtil.getDouble("d"), 0d);
        assertTrue(SPUtil.getBoolean("b"));
        // absent keys
        assertEquals("", SPUtil.getString("none"));
        assertNull(SPUtil.getString("none", null));
        assertEquals(-1, SPUtil.getInt("none"));
        assertEquals(-1L, SPUtil.getLong("none"));
        assertEquals(-1f, SPUtil.getFloat("none"), 0f);
        assertEquals(-1d, SPUtil.getDouble("none"), 0d);
        assertFalse(SPUtil.getBoolean("none"));
        assertNull(SPUtil.getSPStringBaseBean("none"));
        // put stores none of the other types, nor null: the old value stays
        SPUtil.put("s", null);
        // A Character is not one of the stored types, so "文字" remains.
        SPUtil.put("s", 'c');
        assertEquals("文字", SPUtil.getString("s"));

        // the stored beans survive with their nested data
        Gson gson = new Gson();
        // Gson reads the unquoted keys and single quotes here; the nested data objects must come
        // back intact from storage.
        SPUtil.putSPStringBaseBean("userbean", gson.fromJson(
                "{code:0,msg:'ok',data:{id:7,token:'tk',name:'名字',avatarUrl:'a',coin:12,moneyBalance:0.0012}}", UserBean.class));
        SPUtil.putSPStringBaseBean(NewUserTaskBean.INDEXKEY, gson.fromJson(
                "{code:0,data:{key:'hongbao',target:3,isFinished:false,maxMoney:'0.5'}}", NewUserTaskBean.class));
        UserBean user = SPUtil.getSPStringBaseBean("userbean");
        assertEquals("ok", user.getMsg());
        assertEquals(7, user.getData().getId());
        assertEquals("tk", user.getData().getToken());
        assertEquals("名字", user.getData().getName());
        assertEquals(12, user.getData().getCoin());
        // Zero delta: the stored double must come back exactly.
        assertEquals(0.0012, user.getData().getMoneyBalance(), 0d);
        NewUserTaskBean task = SPUtil.getSPStringBaseBean(NewUserTaskBean.INDEXKEY);
        assertEquals("hongbao", task.getData().getKey());
        assertEquals(3, task.getData().getTarget());
        assertEquals("0.5", task.getData().getMaxMoney());
        // logout stores null: the user is gone
        SPUtil.putSPStringBaseBean("userbean", null);
        assertNull(SPUtil.getSPStringBaseBean("userbean"));

        // SPUtils: its own file, defaults, removal of one key and of all
        SPUtils.putSPString("s", "x");
        SPUtils.putSPInt("i", 4);
        SPUtils.putSPLong("l", 5L);
        SPUtils.putSPBoolean("b", true);
        assertEquals("x", SPUtils.getSPString("s", null));
        assertEquals(4, SPUtils.getSPInt("i", 0));
        assertEquals(5L, SPUtils.getSPLong("l", 0));
        assertTrue(SPUtils.getSPBoolean("b", false));
        assertEquals(9, SPUtils.getSPInt("none", 9));
        // Removes only s; i keeps its 4, as the next assertion shows.
        SPUtils.clearSPFromKey("s");
        assertEquals("d", SPUtils.getSPString("s", "d"));
        assertEquals(4, SPUtils.getSPInt("i", 0));
        SPUtils.clearAllSP();
        assertEquals(0, SPUtils.getSPInt("i", 0));
        // SPUtil's "s" survives clearAllSP, so the two stores don't share a file.
        assertEquals("文字", SPUtil.getString("s"));
    }

    @Test
    public void downloadProgressCountsBytesAlreadyOnDiskWhenResumed() {
        File folder = DownLoadHelper.getInstance().getFile();
        DownloadTask task = DownLoadHelper.getInstance().downloadTask(backend.url() + "download/app.apk", "9");
        // The file sits in the helper's folder and is named from the second argument plus .apk.
        assertEquals(new File(folder, "9.apk"), task.getFile());
        // One block of 1000 bytes of which 400 are already written; set on the task, it makes the
        // listeners treat the download as resumed.
        BreakpointInfo info = new BreakpointInfo(task.getId(), task.getUrl(), folder, "9.apk");
        info.addBlock(new BlockInfo(0, 1000, 400));
        DownloadTask.TaskHideWrapper.setBreakpointInfo(task, info);

        List<Long> helperProgress = new ArrayList<>();
        List<DownloadTask> ended = new ArrayList<>();
        DownLoadHelper helper = DownLoadHelper.getInstance();
        helper.setOndownLoadListener(new DownLoadHelper.OnDownLoadListener() {
            public void taskStart() {
            }

            public void progress(long progress) {
                helperProgress.add(progress);
            }

            public void taskEnd(DownloadTask t) {
                ended.add(t);
            }
        });
        List<Long> listenerProgress = new ArrayList<>();
        OkDownLoadListener listener = new OkDownLoadListener() {
            public void progress(long progress) {
                listenerProgress.add(progress);
            }

            public void taskStart() {
            }

            public void taskEnd(DownloadTask t) {
                ended.add(t);
            }
        };
        // Both listeners get the same sequence of events, so their progress lists must match.
        for (DownloadListener l : Arrays.asList(helper, listener)) {
            // resumed at 400 of 1000 bytes, then 100 more
            l.downloadFromBreakpoint(task, info);
            // 400 already on disk plus 100 fetched is 500 of 1000, reported as 50.
            l.fetchProgress(task, 0, 100);
            // a later run starts over
            l.downloadFromBeginning(task, info, ResumeFailedCause.RESPONSE_ETAG_CHANGED);
            // Starting over drops the earlier bytes: 250 of 1000 is reported as 25.
            l.fetchProgress(task, 0, 250);
        }
        // no content length: the total is unknown (zero), so no percentage is reported
        BreakpointInfo chunked = new BreakpointInfo(task.getId(), task.getUrl(), folder, "9.apk");
        // A block length of -1 with chunked set leaves the total at zero; the expected lists hold
        // no third entry, so neither listener reports here.
        chunked.addBlock(new BlockInfo(0, -1));
        chunked.setChunked(true);
        DownloadTask.TaskHideWrapper.setBreakpointInfo(task, chunked);
        helper.fetchProgress(task, 0, 100);
        listener.fetchProgress(task, 0, 100);
        // Puts the sized info back so the completion check below works on the 1000-byte block.
        DownloadTask.TaskHideWrapper.setBreakpointInfo(task, info);
        assertEquals(Arrays.asList(50L, 25L), helperProgress);
        assertEquals(Arrays.asList(50L, 25L), listenerProgress);

        // the helper hands on only a complete file; the listener every end
        ended.clear();
        helper.taskEnd(task, EndCause.CANCELED, null);
        // A cancelled end never reaches the OnDownLoadListener.
        assertTrue(ended.isEmpty());
        // 400 plus 600 brings the block to its full 1000 bytes, so the next COMPLETED end counts
        // as a complete file.
        info.getBlock(0).increaseCurrentOffset(600);
        helper.taskEnd(task, EndCause.COMPLETED, null);
        // The plain listener passes on even an ERROR end, so together with the helper's completed
        // end there are two entries.
        listener.taskEnd(task, EndCause.ERROR, null);
        assertEquals(Arrays.asList(task, task), ended);

        // without a network the download doesn't start: a toast says so
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        helper.startTask(task.getUrl(), "9", null);
        assertEquals(app.getString(com.galberio.base.R.string.network_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gatewayRefusalReachesTheCallbackOnceAndStopsTheTimer() throws Exception {
        // Synchronized because the callback may be called from a thread other than the test's.
        List<String> answers = Collections.synchronizedList(new ArrayList<>());
        new AccessCodeFetcher().start(app, 50, 1000, new com.mobile.auth.x.a() {
            public void a(String msg, String data) {
                answers.add("ok " + msg);
            }

            public void b(String msg, String data) {
                answers.add("failed " + msg + "|" + data);
            }
        });
        // Checked right after start returns, with no wait, so the failure must already have been
        // delivered, with an empty data part after the bar.
        assertEquals(Collections.singletonList("failed 网关不可用|"), answers);
        // the timer (50 ms) was stopped by the answer: no second, empty report
        Thread.sleep(200);
        // Four 50 ms periods go by; a timer still running would have added more entries.
        assertEquals(1, answers.size());
    }

    @Test
    public void convertersParseCodeZeroAndRaiseTheServersMessage() throws Exception {
        Converter<ResponseBody, ?> base = BaseConverterFactory.create()
                .responseBodyConverter(UserBean.class, new Annotation[0], null);
        // Code 0 means success, and the data object is mapped onto UserBean.
        UserBean user = (UserBean) base.convert(body("{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":3,\"token\":\"t\"}}"));
        assertEquals(3, user.getData().getId());
        assertEquals("t", user.getData().getToken());
        // Non-zero codes raise a BaseException that carries the server's code and msg.
        assertFails(base, "{\"code\":403,\"msg\":\"今日已签到\"}", 403, "今日已签到");
        // An empty msg is replaced by a fixed message.
        assertFails(base, "{\"code\":5,\"msg\":\"\"}", 5, "未知错误");
        // A body that isn't JSON fails with code 0 and the parse-error text.
        assertFails(base, "<html>502</html>", 0, "解析数据失败");
        // a stale token: the server's code and message, and a toast asking to log in again
        assertFails(base, "{\"code\":1,\"msg\":\"token无效\"}", 1, "token无效");
        // The conversion ran on a worker thread, so the re-login toast appears only after idle
        // drains the main looper.
        idle();
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());

        // This factory reads its error text from message instead of msg.
        Converter<ResponseBody, ?> duoYou = DuoYouBaseConverterFactory.create()
                .responseBodyConverter(UserBean.class, new Annotation[0], null);
        assertEquals(3, ((UserBean) duoYou.convert(body("{\"code\":0,\"data\":{\"id\":3}}"))).getData().getId());
        assertFails(duoYou, "{\"code\":2,\"message\":\"余额不足\"}", 2, "余额不足");
        // a release build logs none of the answers
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // A log line containing a JSON code key would mean a response body was logged.
            assertFalse(item.msg, item.msg.contains("\"code\""));
        }
    }

    @Test
    public void aReleaseBuildLogsNoRequestOrAnswer() {
        List<String> logged = Collections.synchronizedList(new ArrayList<>());
        // Collects every record published during the login, so any request or response logging
        // shows up in the list.
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        };
        // The logger named after OkHttpClient; it is shared by name across the JVM, hence the
        // removal in finally.
        Logger okHttp = Logger.getLogger(OkHttpClient.class.getName());
        okHttp.addHandler(handler);
        try {
            String token = login("quiet").getData().getToken();
            // The token must appear neither in the captured logger output nor in the Android log.
            assertEquals(Collections.emptyList(), logged);
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                assertFalse(item.msg, item.msg.contains(token));
            }
        } finally {
            okHttp.removeHandler(handler);
        }
    }

    private static ResponseBody body(String text) {
        // Wraps text as a JSON response body so the converters can be called directly.
        return ResponseBody.create(MediaType.parse("application/json"), text);
    }

    /** Converts on a worker thread, as the app's requests do. */
    private static void assertFails(Converter<ResponseBody, ?> converter, String text, int code, String message) throws Exception {
        FutureTask<Object> call = new FutureTask<>(() -> converter.convert(body(text)));
        new Thread(call).start();
        try {
            // A normal return means no exception was thrown; otherwise get wraps the exception in
            // ExecutionException, whose cause is what gets checked.
            call.get();
            fail("no exception for " + text);
        } catch (ExecutionException e) {
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof BaseException);
            assertEquals(code, ((BaseException) e.getCause()).getCode());
            assertEquals(message, e.getCause().getMessage());
        }
    }

    @Test
    public void cookiesOutliveTheManagerPerHostUntilTheServerDropsThem() {
        HttpUrl url = HttpUrl.parse("http://127.0.0.1:8080/m/login");
        Cookie session = Cookie.parse(url, "SESSION=abc; Path=/; Max-Age=3600");
        Cookie old = Cookie.parse(url, "old=1; Path=/; Max-Age=3600");
        new CookiesManager(app).saveFromResponse(url, Arrays.asList(session, old));

        CookiesManager next = new CookiesManager(app);
        // Path=/ lets them match any path on the same host and port.
        assertEquals(Arrays.asList(session, old), next.loadForRequest(HttpUrl.parse("http://127.0.0.1:8080/jzapi/user/info")));
        assertTrue(next.loadForRequest(HttpUrl.parse("http://localhost:8080/")).isEmpty());
        // an expired cookie from the server removes it, for later instances too
        next.saveFromResponse(url, Collections.singletonList(Cookie.parse(url, "old=; Path=/; Max-Age=0")));
        // A third instance sees only SESSION, so the removal was stored and not just held in
        // memory.
        assertEquals(Collections.singletonList(session), new CookiesManager(app).loadForRequest(url));
    }

    @Test
    public void animationsSwingAndComeBackToTheStart() {
        View view = new View(app);
        ObjectAnimator shake = AnimatorUtils.shakeKeyframe(view, 20, 800);
        assertEquals(800, shake.getDuration());
        // A null interpolator makes the animation linear, so each fraction lands exactly on its
        // keyframe.
        shake.setInterpolator(null);
        float[] at = {0f, .1f, .2f, .3f, .5f, .7f, .9f, 1f};
        // Expected translationX at each fraction: it swings between -20 and 20 and sits at 0 at
        // both ends.
        float[] x = {0, -20, 20, -20, 20, -20, 20, 0};
        for (int i = 0; i < at.length; i++) {
            shake.setCurrentFraction(at[i]);
            assertEquals(x[i], view.getTranslationX(), 0.01f);
        }

        AnimatorUtils.overshootAnimation(100, view);
        Animation animation = view.getAnimation();
        // Sizes have to be set before getTransformation; here the view is 10 by 10 inside a 100 by
        // 100 parent.
        animation.initialize(10, 10, 100, 100);
        Transformation t = new Transformation();
        float[] values = new float[9];
        float least = 0;
        long time = 0;
        // Steps forward 5 ms at a time until the animation reports it has ended, keeping the
        // lowest x translation seen; values[2] is the matrix's x translation.
        while (animation.getTransformation(time, t)) {
            t.getMatrix().getValues(values);
            least = Math.min(least, values[2]);
            time += 5;
        }
        t.getMatrix().getValues(values);
        // Going past -5 shows the overshoot, and ending at 0 shows the view returns to where it
        // started.
        assertTrue("overshoots past -5: " + least, least < -5);
        assertEquals(0f, values[2], 0.01f);
    }

    @Test
    public void toastsShowTheTextOnTheMainThreadOnly() throws Exception {
        // Called on the test's main thread, so the toast shows at once.
        ToastUtils.show("一");
        assertEquals("一", ShadowToast.getTextOfLatestToast());
        AppToast.ToastMsgLong("二");
        assertEquals("二", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        AppToast.ToastMsgShort("三");
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        // dropped: from another thread, empty, or for a closing screen
        Thread worker = new Thread(() -> ToastUtils.show("四"));
        worker.start();
        worker.join();
        // An empty string is dropped.
        ToastUtils.show("");
        YsxyActivity closing = start(YsxyActivity.class);
        // Finished before the call, so the screen counts as closing and its toast is dropped.
        closing.finish();
        ToastUtils.show(closing, "五");
        // Draining the looper shows the dropped toasts were not just delayed.
        idle();
        assertEquals("三", ShadowToast.getTextOfLatestToast());
        // Only the first three calls produced a toast.
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void walletTabsComeInIndexOrder() {
        // The order of these tabs decides which page index each wallet screen opens.
        SofaTab wallet = AppConfig.getSofaTabConfig();
        List<String> tags = new ArrayList<>();
        for (SofaTab.Tabs tab : wallet.tabs) {
            tags.add(tab.tag);
        }
        // MoneyActivity: page 0 coins, 1 moneyFollow; WithdrawalActivity opens page 2, the log
        assertEquals(Arrays.asList("coinFollow", "moneyFollow", "withdrawalFollow"), tags);
        // The same instance comes back, so the config is built once and reused.
        assertSame(wallet, AppConfig.getSofaTabConfig());
        // The coin config's first tab carries the coinFollow tag as well.
        assertEquals("coinFollow", AppConfig.getCoinTabConfig().tabs.get(0).tag);
    }
}

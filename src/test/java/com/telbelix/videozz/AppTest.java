/*
 * Gives every test a fresh BackendServer, the okdownload content provider, an EventBus
 * subscription that records posted RxbusEvent types, and an RxJava error handler that collects
 * errors which would crash a device. Activities started through start are tracked and torn down in
 * stopAll; after that the backend stops, and any collected crash fails the test. idle and waitFor
 * drive the main looper, because network answers arrive from other threads.
 */
package com.telbelix.videozz;

import android.app.Activity;
import android.os.Looper;

import com.galberio.base.capsulation.mmkv.SPUtil;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.telbelix.videozz.base.RxbusEvent;
import com.telbelix.videozz.bean.UserBean;
import com.telbelix.videozz.network.ServiceFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests: a fresh backend replacement for each test on the port that the app's setting
 * (videozz.baseUrl) points at, the host's provider, and the activities a test starts, closed after it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer backend;
    /**
     * Every controller started by this test, in start order, so stopAll can destroy them all.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /** The types of the RxbusEvents posted during the test. */
    protected final List<Integer> events = new ArrayList<>();
    /** What the app's callbacks threw that RxJava could not hand on: on a device, a crash. */
    private final List<Throwable> crashes = Collections.synchronizedList(new ArrayList<>());

    @Subscribe
    public void onEvent(RxbusEvent event) {
        // Runs on the posting thread, the default EventBus mode, so types are recorded in the
        // order they were posted.
        events.add(event.getType());
    }

    @Before
    public void startBackend() throws Exception {
        // A port set by an earlier test is reused, so each test's server listens where the first
        // one did; when nothing is set yet, 0 is passed.
        String url = System.getProperty("videozz.baseUrl");
        backend = BackendServer.start(url == null ? 0 : URI.create(url).getPort());
        // Writes back the actual URL so the app and later tests see the port in use.
        System.setProperty("videozz.baseUrl", backend.url());
        // Creates the download library's provider under the app's authority so the library can
        // find it during the test.
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.telbelix.videozz.com.liulishuo.okdownload");
        EventBus.getDefault().register(this);
        // Errors that RxJava cannot deliver go into crashes instead of the default handler; the
        // list is synchronized because they may arrive on any thread.
        RxJavaPlugins.setErrorHandler(crashes::add);
    }

    @After
    public void stopAll() {
        for (ActivityController<?> controller : controllers) {
            // Takes each activity fully down so its work ends before the backend stops.
            controller.pause().stop().destroy();
        }
        // Runs whatever the teardown posted to the main looper, so late crashes are collected too.
        idle();
        EventBus.getDefault().unregister(this);
        backend.stop();
        RxJavaPlugins.setErrorHandler(null);
        // Checked last, after the whole teardown; the first collected error becomes the cause of
        // the failure.
        if (!crashes.isEmpty()) {
            throw new AssertionError("the app crashed", crashes.get(0));
        }
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(Robolectric.buildActivity(type));
    }

    protected <T extends Activity> T start(ActivityController<T> controller) {
        // Recorded before setup, so stopAll still tears the activity down if a later step fails.
        controllers.add(controller);
        T activity = controller.setup().get();
        // Runs the work the activity posted during startup before the test inspects it.
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds: answers come back from other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        // A ten-second deadline, polled every 20 ms.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first lets results posted from network threads run before the condition is
            // checked.
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in to the backend through the app's API and stores the user as LoginActivity does. */
    protected static UserBean login(String openid) {
        // blockingFirst waits for the response on the calling thread; for example, openid coin
        // logs in with u-coin and 用户coin.
        UserBean user = ServiceFactory.getApiService().wxLogin(1L, openid, "u-" + openid, "用户" + openid, "", "", "").blockingFirst();
        SPUtil.putSPStringBaseBean("userbean", user);
        return user;
    }
}

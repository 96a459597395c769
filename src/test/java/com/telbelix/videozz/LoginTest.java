/*
 * Covers LoginActivity's gates and outcome: the agreement tick, WeChat being installed and the
 * server's answer, plus the links to the agreement page. A successful login is checked by
 * comparing the stored userbean with the server's own user info, and by the single event posted. A
 * failed login must leave the screen open, nothing stored and no event. WeChat's presence is
 * simulated by registering its package name with Robolectric's package manager.
 */
package com.telbelix.videozz;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import com.galberio.base.capsulation.mmkv.SPUtil;
import com.telbelix.videozz.bean.UserBean;
import com.telbelix.videozz.network.ServiceFactory;
import com.telbelix.videozz.ui.LoginActivity;
import com.telbelix.videozz.ui.YsxyActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {
    private LoginActivity login;

    @Before
    public void setUp() {
        // Each test gets a fresh screen with the agreement unticked.
        login = start(LoginActivity.class);
    }

    static void installWeChat() {
        // Only the package name is set; that is what the installed-app check here relies on.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    @Test
    public void agreedWeChatLoginStoresServerUserPostsEvent6AndCloses() {
        installWeChat();
        // Ticks the agreement before the login tap.
        login.findViewById(R.id.yhxy_rl).performClick();
        login.findViewById(R.id.rl_logout).performClick();
        // The screen finishes itself on success; polled because the server call is asynchronous.
        waitFor(login::isFinishing);

        UserBean stored = SPUtil.getSPStringBaseBean("userbean");
        // Asked again using the stored token and id, so a stored token the server doesn't accept
        // would fail here.
        UserBean server = ServiceFactory.getApiService()
                .getUserInfo(stored.getData().getToken(), (long) stored.getData().getId()).blockingFirst();
        assertEquals(server.getData().getId(), stored.getData().getId());
        assertEquals(server.getData().getName(), stored.getData().getName());
        assertFalse(stored.getData().getName().isEmpty());
        // Exactly one event, with code 6.
        assertEquals(1, events.size());
        assertEquals(6, (int) events.get(0));
    }

    @Test
    public void loginStopsWithoutAgreementOrWeChatAndReportsServerFailure() {
        // ticked, then unticked again
        login.findViewById(R.id.yhxy_rl).performClick();
        login.findViewById(R.id.yhxy_rl).performClick();
        // Two taps leave it unticked, so this tap stops at the agreement check.
        login.findViewById(R.id.rl_logout).performClick();
        idle();
        assertEquals("请同意并阅读用户协议", ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.yhxy_rl).performClick();
        // Now ticked, so the next gate is WeChat, which isn't installed yet.
        login.findViewById(R.id.rl_logout).performClick();
        idle();
        assertEquals(login.getString(R.string.installWechat), ShadowToast.getTextOfLatestToast());

        // WeChat signs in, the server can't be reached: the helper made on the last tap is reused
        installWeChat();
        // Stopped after WeChat is installed, so the tap passes both gates and fails on the
        // request.
        backend.stop();
        login.findViewById(R.id.rl_logout).performClick();
        waitFor(() -> "参数解析异常,请联系客服".equals(ShadowToast.getTextOfLatestToast()));
        // On failure the screen stays open, nothing is stored and no event is posted.
        assertFalse(login.isFinishing());
        assertNull(SPUtil.getSPStringBaseBean("userbean"));
        assertTrue(events.isEmpty());
    }

    @Test
    public void agreementLinksOpenTheAgreementPage() throws Exception {
        login.findViewById(R.id.ysxy_tv0).performClick();
        // Both links open the same screen, and each tap records one intent.
        login.findViewById(R.id.ysxy_tv1).performClick();
        Intent first = shadowOf(login).getNextStartedActivity();
        assertEquals(YsxyActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(YsxyActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // Started with the first intent, so the page sees whatever the link put into it.
        YsxyActivity page = start(Robolectric.buildActivity(YsxyActivity.class, first));
        WebView web = page.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("file:///android_asset/ysxy.html", url);
        // Strips the asset prefix to get the relative path that AssetManager expects.
        try (InputStream in = page.getAssets().open(url.substring("file:///android_asset/".length()))) {
            // The \A delimiter makes next() return the whole stream as one string.
            String html = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            assertTrue(html.contains("用户协议") && html.contains("隐私政策"));
        }
        page.findViewById(R.id.iv_back).performClick();
        // The back arrow finishes the page.
        assertTrue(page.isFinishing());
    }
}

/*
 * Hosts MyFragment alone in a bare FragmentActivity and checks the my tab for a guest and for a
 * logged-in user against the backend. Tests log in, or store the new-user task, before calling
 * show(), so the fragment starts with that state. clickAndNext clicks a view and returns the class
 * of the activity it started, taking that intent off Robolectric's queue. Server-side effects are
 * checked through the same RetrofitService the app uses, so a sign-in is verified both on screen
 * and in the stored coin count.
 */
package com.telbelix.videozz;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galberio.base.capsulation.mmkv.SPUtil;
import com.telbelix.videozz.bean.NewUserTaskBean;
import com.telbelix.videozz.bean.UserBean;
import com.telbelix.videozz.network.ServiceFactory;
import com.telbelix.videozz.network.RetrofitService;
import com.telbelix.videozz.ui.CoinActivity;
import com.telbelix.videozz.ui.LoginActivity;
import com.telbelix.videozz.ui.MyFragment;
import com.telbelix.videozz.ui.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The my tab, hosted alone. */
public class MyTabTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private RetrofitService api;
    /**
     * Set by show(); the view helpers read from it, so they work only after show() has run.
     */
    private FragmentActivity host;

    @Before
    public void setUp() {
        // after the backend has started: the first use builds the client for its address
        api = ServiceFactory.getApiService();
    }

    private void show() {
        host = start(FragmentActivity.class);
        // commitNow attaches the fragment synchronously to the content view, and idle then runs
        // whatever it posted on the main looper.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
        idle();
    }

    private View view(int id) {
        return host.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private String clickAndNext(int id) {
        view(id).performClick();
        idle();
        // Throws if the click started nothing, since getNextStartedActivity then returns null;
        // that fails the test for a click that opened no activity.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void guestActionsOpenLoginSettingsAndTheQqLink() {
        show();
        assertEquals("点击头像登录", text(R.id.name));
        assertEquals("0", text(R.id.gold_count));
        // A guest's balance reads ￥0元, while a logged-in user with no coins sees ￥0.0元, so the two
        // paths format the same zero differently.
        assertEquals("￥0元", text(R.id.balance_count));
        assertEquals("登录签到", text(R.id.tv_sign));
        // Every account action a guest can take leads to the login screen. Each intent is consumed
        // by clickAndNext, so every check starts from an empty queue.
        for (int id : new int[]{R.id.avatar, R.id.withdrawalTv, R.id.qianbao_tv, R.id.gold_count, R.id.sign_rl}) {
            assertEquals(LoginActivity.class.getName(), clickAndNext(id));
        }
        // Settings open for guests too, without a login.
        assertEquals(SettingActivity.class.getName(), clickAndNext(R.id.rl_setting));

        // customer service: nothing handles the QQ link, then QQ does
        shadowOf(app).checkActivities(true);
        view(R.id.kf_rl).performClick();
        assertEquals("请检查是否安装QQ", ShadowToast.getTextOfLatestToast());
        // The resolve entry is matched against this intent, so its URI must equal the one the tab
        // builds.
        Intent qq = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.tencent.mobileqq";
        info.activityInfo.name = "com.tencent.mobileqq.Chat";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(qq, info);
        view(R.id.kf_rl).performClick();
        assertEquals("跳转添加qq", ShadowToast.getTextOfLatestToast());
        assertEquals(qq.getData(), shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    public void userSeesServerNumbersAndSignsInOncePerDay() {
        UserBean user = login("my");
        long id = user.getData().getId();
        String token = user.getData().getToken();
        // the new-user step the server answers first is the sign-in (stored as MainPresenter does)
        SPUtil.putSPStringBaseBean(NewUserTaskBean.INDEXKEY, api.getNewUserTask(id, token).blockingFirst());
        show();
        // The sign state and the name both come back from the server, so the test polls until both
        // are on screen.
        waitFor(() -> "未签到".equals(text(R.id.tv_sign)) && user.getData().getName().equals(text(R.id.name)));
        assertEquals("0", text(R.id.gold_count));
        assertEquals("￥0.0元", text(R.id.balance_count));

        view(R.id.sign_rl).performClick();
        waitFor(() -> "500".equals(text(R.id.gold_count)));
        assertEquals("签到成功,获得500金币", ShadowToast.getTextOfLatestToast());
        assertEquals("今日已签到", text(R.id.tv_sign));
        // 500 coins at 10000 coins a yuan shows as ￥0.05.
        assertEquals("￥0.05元", text(R.id.balance_count));
        // The sign-in also records event 6, the event that the new-user banner reacts to.
        assertTrue(events.contains(6));

        view(R.id.sign_rl).performClick();
        // A second tap only shows a toast. The server's coin total staying at 500 shows that no
        // second claim was made.
        waitFor(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(500, api.getUserInfo(token, id).blockingFirst().getData().getCoin());
        // Once logged in, the coin count opens the coin screen instead of the login screen.
        assertEquals(CoinActivity.class.getName(), clickAndNext(R.id.gold_count));
    }

    @Test
    public void signInWithNoTaskFromTheServerClaimsNothing() throws Exception {
        // The backend offers no sign-in task, so the tap has nothing to claim.
        backend.signInTask = false;
        UserBean user = login("notask");
        show();
        waitFor(() -> "未签到".equals(text(R.id.tv_sign)));
        view(R.id.sign_rl).performClick();
        // No state change can be waited for, so the test sleeps and idles for about half a second.
        // This gives any request time to land before it checks that nothing changed.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("未签到", text(R.id.tv_sign));
        assertEquals(0, api.getUserInfo(user.getData().getToken(), (long) user.getData().getId()).blockingFirst().getData().getCoin());
    }

    @Test
    public void staleTokenAsksToLogInAgain() {
        login("stale");
        // a login elsewhere gives the account a new token: the stored one is stale
        api.wxLogin(1L, "stale", "u-stale", "用户stale", "", "", "").blockingFirst();
        show();
        // The fragment's user request is rejected for the stale token, and the fragment answers
        // with the re-login toast.
        waitFor(() -> "请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }
}

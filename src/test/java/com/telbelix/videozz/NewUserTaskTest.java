/*
 * Follows the server-driven new-user task through MainActivity. Each step is advanced on the
 * backend with the app's own API calls. The banner dialog must then show the step's title, target
 * and button, and the button must route to the tab or screen that completes the step. The steps
 * run from sign-in to withdrawal, red packets and little videos, and the finished task pays its
 * reward through a red-packet dialog. openTask waits for ShadowDialog's latest dialog to change,
 * and selectedTab idles before reading the navigation bar so that tab switches posted by a button
 * have run.
 */
package com.telbelix.videozz;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galberio.base.capsulation.mmkv.SPUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telbelix.videozz.bean.NewUserTaskBean;
import com.telbelix.videozz.bean.UserBean;
import com.telbelix.videozz.network.RetrofitService;
import com.telbelix.videozz.network.ServiceFactory;
import com.telbelix.videozz.ui.LoginActivity;
import com.telbelix.videozz.ui.WithdrawalActivity;
import com.telbelix.videozz.wight.NewUserDialog;
import com.telbelix.videozz.wight.NewUserLoginDialog;
import com.telbelix.videozz.wight.NewUserRedDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewUserTaskTest extends AppTest {
    private MainActivity main;

    /** Moves the server's new-user task on through the app's API: sign in, red packets, a first withdrawal. */
    static void signIn(UserBean u) {
        // SIGN_TASK_ID names the backend's sign-in task, and claiming it completes the first step.
        api().getReward((long) u.getData().getId(), u.getData().getToken(), BackendServer.SIGN_TASK_ID, "0").blockingFirst();
    }

    static void redPackets(UserBean u, int n) {
        // Each call claims one red packet, which counts once toward the red-packet step.
        for (int i = 0; i < n; i++) api().getGold(u.getData().getToken(), (long) u.getData().getId(), "0").blockingFirst();
    }

    static void withdraw(UserBean u) {
        api().commitWithdraw((long) u.getData().getId(), u.getData().getToken(), "0.1", "1", "a@b.c", "张三", "13800000000").blockingFirst();
    }

    private static RetrofitService api() {
        return ServiceFactory.getApiService();
    }

    /** The new-user dialog the banner (event 6) brings up with the server's step. */
    private Dialog openTask(String title) {
        // The dialog already showing, if any, is remembered, so the wait ends only on a newly
        // opened one.
        Dialog old = ShadowDialog.getLatestDialog();
        main.findViewById(R.id.rl_newuserrw).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != old);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NewUserDialog && dialog.isShowing());
        assertEquals(title, text(dialog, R.id.tv_title));
        return dialog;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private int selectedTab() {
        // A button's tab change is applied on the main looper, so the looper must run before the
        // selected item is read.
        idle();
        return ((BottomNavigationView) main.findViewById(R.id.navigation)).getSelectedItemId();
    }

    @Test
    public void feedShowsServerStepAndSignInStepGoesToMyTab() {
        login("step");
        main = start(MainActivity.class);
        // the feed's first event 6 asks the server: the step after login is the sign-in
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof NewUserDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("新人任务：每日签到", text(dialog, R.id.tv_title));
        assertEquals("完成目标：1次", text(dialog, R.id.tv_ms));
        assertEquals("0.5元", text(dialog, R.id.tv_money));
        assertEquals("去完成", text(dialog, R.id.btn_commmit));
        // While the task is unfinished, the banner is shown with its in-progress label.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_newuserrw).getVisibility());
        assertEquals("进行中", ((TextView) main.findViewById(R.id.tv_newuserrw)).getText().toString());
        // The step is also cached under NewUserTaskBean.INDEXKEY, with key daka.
        assertEquals("daka", SPUtil.<NewUserTaskBean>getSPStringBaseBean(NewUserTaskBean.INDEXKEY).getData().getKey());

        dialog.findViewById(R.id.btn_commmit).performClick();
        // The sign-in step's button switches to the my tab, where the sign-in row is, and closes
        // the dialog.
        assertEquals(R.id.navigation_my, selectedTab());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void laterStepsRouteAndTheFinishedTaskPaysItsReward() {
        UserBean user = login("steps");
        // Signing in before the activity starts makes the withdrawal the current step.
        signIn(user);
        main = start(MainActivity.class);
        // Waiting for the automatic dialog first makes it the one openTask remembers, so openTask
        // ends only on the banner's dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof NewUserDialog);

        Dialog dialog = openTask("新人任务：完成一次提现");
        // The withdrawal step opens WithdrawalActivity rather than switching tabs.
        dialog.findViewById(R.id.btn_commmit).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WithdrawalActivity.class.getName(), next.getComponent().getClassName());

        // After two red packets and then the withdrawal, the task moves on to red packets with two
        // of its three already counted.
        redPackets(user, 2);
        withdraw(user);
        dialog = openTask("新人任务：领取首页红包");
        assertEquals("完成目标：3次", text(dialog, R.id.tv_ms));
        dialog.findViewById(R.id.btn_commmit).performClick();
        assertFalse(dialog.isShowing());
        // Red packets are collected on the feed tab.
        assertEquals(R.id.navigation_feed, selectedTab());

        // The third red packet meets the target of three and moves the task on to little videos.
        redPackets(user, 1);
        dialog = openTask("新人任务：观看小视频");
        dialog.findViewById(R.id.btn_commmit).performClick();
        assertEquals(R.id.navigation_little, selectedTab());

        // Three ad views reported through the app's API complete the little-video step.
        for (int i = 0; i < 3; i++) api().getAdAdd((long) user.getData().getId(), user.getData().getToken(), 10).blockingFirst();
        dialog = openTask("新人任务：观看小视频");
        // A completed step keeps its title but switches the button and the banner to their
        // claimable labels.
        assertEquals("立即领取", text(dialog, R.id.btn_commmit));
        assertEquals("可领取", ((TextView) main.findViewById(R.id.tv_newuserrw)).getText().toString());

        // the finished task opens the red packet; "open" claims it from the server
        dialog.findViewById(R.id.btn_commmit).performClick();
        Dialog red = ShadowDialog.getLatestDialog();
        assertTrue(red instanceof NewUserRedDialog && red.isShowing());
        assertEquals("0.5元", text(red, R.id.def_num));
        // Coins are read before opening, so the reward is checked as a difference whatever the
        // earlier steps paid.
        int before = api().getUserInfo(user.getData().getToken(), (long) user.getData().getId()).blockingFirst().getData().getCoin();
        red.findViewById(R.id.open).performClick();
        waitFor(() -> red.findViewById(R.id.rl_content).getVisibility() == View.VISIBLE);
        assertEquals("0.5元", text(red, R.id.tv_money));
        assertEquals(View.GONE, red.findViewById(R.id.rl_def).getVisibility());
        // The reward of 0.5元 is paid as 5000 coins, at 10000 coins a yuan.
        assertEquals(before + 5000, api().getUserInfo(user.getData().getToken(), (long) user.getData().getId()).blockingFirst().getData().getCoin());

        red.findViewById(R.id.btn_commmit).performClick();
        // The red dialog's own button then closes it.
        assertFalse(red.isShowing());
    }

    @Test
    public void guestGetsLoginDialogUntilLoggedIn() {
        // The controller is kept so the activity can later be paused and resumed, as it is when
        // the user returns from the login screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        main = start(controller);
        // no stored user: event 9 instead of a request
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No wait is needed, because the login dialog is already up when start returns.
        assertTrue(dialog instanceof NewUserLoginDialog && dialog.isShowing());
        dialog.findViewById(R.id.v_onclick).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // back from logging in: the login dialog goes and the server's step shows
        login("guest");
        // On resume the new login is picked up: the login dialog is dismissed and the server's
        // step is requested.
        controller.pause().resume();
        assertFalse(dialog.isShowing());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof NewUserDialog);
        assertEquals("新人任务：每日签到", text(ShadowDialog.getLatestDialog(), R.id.tv_title));
    }
}

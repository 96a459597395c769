/*
 * Drives the withdrawal screen under Robolectric against the in-memory backend. Each test first
 * earns coins through the API as the user logged in by setUp, then opens WithdrawalActivity and
 * checks what the screen shows and does. setUp pins the backend clock to one day and replaces the
 * withdrawal rules with three tiers: 0.1 yuan for new users, 0.3 yuan open to all, and 1 yuan with
 * tasks. This fixes the balances, "today" and the grid contents. The API calls come before a
 * screen is opened because the assertions expect the values loaded at opening, and waitFor holds
 * the test until those loads have filled the views.
 */
package com.telbelix.videozz;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.galberio.base.capsulation.mmkv.SPUtil;
import com.telbelix.videozz.bean.UserBean;
import com.telbelix.videozz.bean.WithdrawBean;
import com.telbelix.videozz.bean.ZfbInfoBean;
import com.telbelix.videozz.network.RetrofitService;
import com.telbelix.videozz.network.ServiceFactory;
import com.telbelix.videozz.ui.WithdrawalActivity;
import com.telbelix.videozz.ui.WithdrawalInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;

import backend.BackendServer;
import backend.BackendServer.Rule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WithdrawalTest extends AppTest {
    /**
     * Set in setUp for each test; every API call below passes id and token to act as this user,
     * whose earnings the opened screens then show.
     */
    private RetrofitService api;
    private long id;
    private String token;

    @Before
    public void setUp() {
        // A fixed clock keeps every call of a test on the same day, so the once-a-day withdrawal,
        // the sign-in and today's packet count cannot roll over in the middle of a test.
        backend.clock = Clock.fixed(Instant.parse("2024-05-02T04:00:00Z"), ZoneOffset.UTC);
        // Clearing first drops the backend's default tiers. The three added below give the grid
        // three cells in this order, and the index checks rely on it: 0 is 0.1 yuan, 1 is 0.3 yuan
        // and 2 is 1 yuan.
        backend.withdrawRules.clear();
        // The Rule arguments are code, money and newUser, then the video, daka and hongbao counts;
        // this tier is for new users only and asks for no tasks.
        backend.withdrawRules.add(new Rule("1", 0.1, true, 0, 0, 0));
        backend.withdrawRules.add(new Rule("2", 0.3, false, 0, 0, 0));
        // 1 yuan: one sign-in, two red packets, one little video
        backend.withdrawRules.add(new Rule("3", 1, false, 1, 1, 2));
        UserBean user = login("w");
        api = ServiceFactory.getApiService();
        // The id and token come from the login answer rather than being assumed.
        id = user.getData().getId();
        token = user.getData().getToken();
    }

    /**
     * Casts to TextView, so the id must name a TextView or a subclass such as Button inside root;
     * any other view makes the cast throw.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Compares the drawable resource id the background was created from, so button state is
     * checked as btn_sel or btn_nor rather than by pixels.
     */
    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** Opens the screen and waits for the rules grid (and the first rule's requirements when they are asked). */
    private WithdrawalActivity open(boolean met) {
        WithdrawalActivity activity = start(WithdrawalActivity.class);
        GridView grid = activity.findViewById(R.id.gv_withdrawal);
        // The child count is tied to the three rules of setUp, so a test that changes the rule
        // count cannot use open and must wait on something else.
        waitFor(() -> grid.getChildCount() == 3 && (!met || activity.findViewById(R.id.commmit_btn).hasOnClickListeners()));
        return activity;
    }

    @Test
    public void withdrawalNeedsAlipayAccountThenSendsAndCloses() {
        // sign-in 500 + two packets 600 = 1100 coins (0.11 yuan); the first rule (0.1) asks nothing more
        api.getReward(id, token, BackendServer.SIGN_TASK_ID, "0").blockingFirst();
        // Each getGold with videoResult "0" is one red packet of the backend's redPacketCoins, 300
        // by default, so these two calls give the 600 of the comment above.
        api.getGold(token, id, "0").blockingFirst();
        api.getGold(token, id, "0").blockingFirst();
        // The controller is built by hand, rather than through start(Class), so it is kept for the
        // pause and resume below.
        ActivityController<WithdrawalActivity> controller = Robolectric.buildActivity(WithdrawalActivity.class);
        WithdrawalActivity activity = start(controller);
        View screen = activity.getWindow().getDecorView();
        Button button = activity.findViewById(R.id.commmit_btn);
        // The test takes the click listener as the sign that loading has finished before it reads
        // the texts.
        waitFor(button::hasOnClickListeners);
        // 1100 coins / 10000 = 0.11 yuan. The bottom money is the selected first tier at 0.1 yuan,
        // which this balance covers, so the button is on.
        assertEquals("0.11元", text(screen, R.id.tv_money));
        assertEquals("0.1元", text(screen, R.id.tv_bottom_money));
        assertEquals("立即提现", button.getText().toString());
        assertEquals(R.drawable.btn_sel, background(button));
        // No Alipay info is stored for this user yet, so the first tap below is refused with a
        // toast.
        assertEquals("未绑定", text(screen, R.id.tv_zfb));

        button.performClick();
        assertEquals("请先绑定支付宝信息", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.tv_zfb).performClick();
        // getNextStartedActivity consumes the intent the tap started; Robolectric does not run
        // that screen, so the test writes the account itself below.
        Intent bind = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WithdrawalInfoActivity.class.getName(), bind.getComponent().getClassName());

        // the account saved there shows when the screen comes back
        ZfbInfoBean zfb = new ZfbInfoBean();
        zfb.setAlipayAccount("a@b.c");
        zfb.setActualName("张三");
        zfb.setPhone("13800000000");
        // Saved under WithdrawalInfoActivity.ZFBINFO; the pause and resume next make the screen
        // read it again, which the tv_zfb assertion checks.
        SPUtil.putSPStringBaseBean(WithdrawalInfoActivity.ZFBINFO, zfb);
        // Pausing and resuming, rather than recreating, keeps the same views, so screen and button
        // stay valid.
        controller.pause().resume();
        assertEquals("a@b.c", text(screen, R.id.tv_zfb));

        button.performClick();
        // The screen finishing is the test's sign that the request was accepted.
        waitFor(activity::isFinishing);
        assertEquals("提现申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        WithdrawBean after = api.getWithdraw(id, token).blockingFirst();
        // 1100 − 1000 coins (the 0.1 tier × 10000) leaves 100 coins, which is 0.01 yuan.
        assertEquals(0.01, after.getData().getBalance(), 1e-9);
        // The last withdrawal date now equals the fixed day, so the count is 1 and the next screen
        // shows the withdrawn-today state.
        assertEquals(1, after.getData().getTodayWithdrawCount());

        // already withdrawn today: the button is off and taps on other rules are ignored
        WithdrawalActivity again = open(false);
        screen = again.getWindow().getDecorView();
        Button off = again.findViewById(R.id.commmit_btn);
        assertEquals("今日已提现", off.getText().toString());
        assertFalse(off.isClickable());
        assertEquals("今日已提现,明天再来吧", text(screen, R.id.commit_tv));
        ((GridView) again.findViewById(R.id.gv_withdrawal)).getChildAt(1).performClick();
        // idle() runs the pending main-looper work, so a tap that was handled would already have
        // changed the bottom money.
        idle();
        // The bottom money is still 0.1 yuan: the selection stayed on the first tier.
        assertEquals("0.1元", text(screen, R.id.tv_bottom_money));
    }

    @Test
    public void noRulesShowOnlyTheBalance() {
        // With no rules the grid stays empty, so open(), which waits for three cells, cannot be
        // used here.
        backend.withdrawRules.clear();
        // One packet of 300 coins gives 300 / 10000 = 0.03 yuan.
        api.getGold(token, id, "0").blockingFirst();
        WithdrawalActivity activity = start(WithdrawalActivity.class);
        View screen = activity.getWindow().getDecorView();
        // The balance text is the only sign here that loading has ended.
        waitFor(() -> text(screen, R.id.tv_money).equals("0.03元"));
        assertEquals(0, ((GridView) activity.findViewById(R.id.gv_withdrawal)).getChildCount());
        // With no rule to select, the commit button gets no click listener.
        assertFalse(activity.findViewById(R.id.commmit_btn).hasOnClickListeners());
    }

    @Test
    public void rulesGridAndBalanceAndRequirementsSetTheButton() {
        // no coins: the grid's costs and badges, the first rule selected, the balance too small
        WithdrawalActivity activity = open(false);
        View screen = activity.getWindow().getDecorView();
        GridView grid = activity.findViewById(R.id.gv_withdrawal);
        // The cost is money × 10000 coins, so 0.1 gives 1000, 0.3 gives 3000 and 1 gives 10000;
        // the 1-yuan tier shows as 1.0元.
        String[][] cells = {{"0.1元", "需:1000金币", "新用户"}, {"0.3元", "需:3000金币", "无门槛"}, {"1.0元", "需:10000金币", "活动提现"}};
        for (int i = 0; i < 3; i++) {
            View cell = grid.getChildAt(i);
            assertEquals(cells[i][0], text(cell, R.id.tv_count));
            assertEquals(cells[i][1], text(cell, R.id.tv_count_tx));
            assertEquals(cells[i][2], text(cell, R.id.tv_tx));
            // When the screen opens, only the first cell shows the selection mark.
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, cell.findViewById(R.id.iv_sel).getVisibility());
        }
        Button button = activity.findViewById(R.id.commmit_btn);
        // A zero balance is below the first tier's 1000 coins, so the button is off with the
        // balance-short text and the lower requirement line is hidden.
        assertEquals("余额不足", button.getText().toString());
        assertFalse(button.isClickable());
        assertEquals(R.drawable.btn_nor, background(button));
        assertEquals("金额不足,快去赚金币吧", text(screen, R.id.commit_tv));
        assertEquals(View.GONE, screen.findViewById(R.id.commitbottom_tv).getVisibility());

        // 1 yuan from one packet, nothing else done: the 1-yuan rule's requirements unmet
        backend.redPacketCoins = 10000;
        api.getGold(token, id, "0").blockingFirst();
        // A fresh screen loads the new balance; open(true) waits for the first tier's check before
        // the tap.
        activity = open(true);
        View unmet = activity.getWindow().getDecorView();
        ((GridView) activity.findViewById(R.id.gv_withdrawal)).getChildAt(2).performClick();
        // The requirement text for the tapped tier starts with "1.", so the wait ends once its
        // answer is shown.
        waitFor(() -> text(unmet, R.id.commit_tv).startsWith("1."));
        // Progress reads current/target: no sign-in gives 0/1 and one packet today gives 1/2. The
        // video line goes to the lower text view with a watch link.
        assertEquals("1.完成每日签到（0/1)\n2.在首页领取2次金币泡泡奖励（1/2)", text(unmet, R.id.commit_tv));
        assertEquals("3.观看1次激励视频(0/1)点击观看", text(unmet, R.id.commitbottom_tv));
        assertEquals("1.0元", text(unmet, R.id.tv_bottom_money));
        assertEquals(View.VISIBLE, ((GridView) activity.findViewById(R.id.gv_withdrawal)).getChildAt(2).findViewById(R.id.iv_sel).getVisibility());
        button = activity.findViewById(R.id.commmit_btn);
        // The balance covers the tier, so the button shows the normal text, yet it stays off while
        // tasks are unmet.
        assertEquals("立即提现", button.getText().toString());
        assertFalse(button.isClickable());
        assertEquals(R.drawable.btn_nor, background(button));

        // signed in, a second packet, one little video: met
        api.getReward(id, token, BackendServer.SIGN_TASK_ID, "0").blockingFirst();
        api.getGold(token, id, "0").blockingFirst();
        // The sign-in, a second packet (two today) and one ad view meet all three counts of the
        // 1-yuan tier.
        api.getAdAdd(id, token, 10).blockingFirst();
        activity = open(true);
        View met = activity.getWindow().getDecorView();
        ((GridView) activity.findViewById(R.id.gv_withdrawal)).getChildAt(2).performClick();
        waitFor(() -> text(met, R.id.commit_tv).startsWith("1."));
        // Met lines read 已完成, and the upper text keeps a trailing line break.
        assertEquals("1.完成每日签到（已完成)\n2.在首页领取2次金币泡泡奖励（已完成)\n", text(met, R.id.commit_tv));
        assertEquals("3.观看1次激励视频(已完成)", text(met, R.id.commitbottom_tv));
        button = activity.findViewById(R.id.commmit_btn);
        // With every task met and the balance covering the tier, the button turns on.
        assertTrue(button.isClickable());
        assertEquals(R.drawable.btn_sel, background(button));
    }
}

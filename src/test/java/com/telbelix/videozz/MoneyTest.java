/*
 * Exercises the wallet screen against the backend. Rewards and a withdrawal are first made through
 * the API; then MoneyActivity must show the totals, list the records in its tabs and forward to
 * the withdrawal screen. Each tab page is a fragment found by the tag "f" plus its index. firstRow
 * selects a tab, waits for that page's list to fill from the server and returns its first row. A
 * second test pages through the money records and makes one page request fail, to check that the
 * next pull repeats it.
 */
package com.telbelix.videozz;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.telbelix.videozz.bean.UserBean;
import com.telbelix.videozz.network.ServiceFactory;
import com.telbelix.videozz.ui.MoneyActivity;
import com.telbelix.videozz.ui.WithdrawalActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MoneyTest extends AppTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first row of the tab's list, once its page has loaded. */
    private static View firstRow(MoneyActivity activity, int tab) {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.getTabAt(tab).view.performClick();
        idle();
        // The page fragment is looked up only after the click has been idled, because the tab
        // switch must have run first.
        RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag("f" + tab).getView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The extra idle lays out the filled list, so findViewHolderForAdapterPosition finds a
        // holder for row 0.
        idle();
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void walletShowsTotalsRecordsAndLeadsToWithdrawal() {
        // A fixed clock puts every reward and the withdrawal on the same day, which the today
        // total relies on.
        backend.clock = Clock.fixed(Instant.parse("2024-05-02T04:00:00Z"), ZoneOffset.UTC);
        UserBean user = login("money");
        long id = user.getData().getId();
        String token = user.getData().getToken();
        // sign-in 500 + two red packets 600 = 1100 coins, then withdraw 0.1 yuan (1000 coins)
        ServiceFactory.getApiService().getReward(id, token, BackendServer.SIGN_TASK_ID, "0").blockingFirst();
        ServiceFactory.getApiService().getGold(token, id, "0").blockingFirst();
        ServiceFactory.getApiService().getGold(token, id, "0").blockingFirst();
        ServiceFactory.getApiService().commitWithdraw(id, token, "0.1", "10", "a@b.c", "张三", "13800000000").blockingFirst();

        MoneyActivity activity = start(MoneyActivity.class);
        View screen = activity.getWindow().getDecorView();
        // Both values arrive from the server, so the screen is polled until both show.
        waitFor(() -> text(screen, R.id.gold_count).equals("1100") && text(screen, R.id.withdraw_tv).equals("提现总计：￥0.1"));
        // The 1100 coins minus the 1000 withdrawn leaves 100 coins, shown as ￥0.01 at 10000 coins
        // a yuan.
        assertEquals("￥0.01", text(screen, R.id.balance_count));
        // The today figure counts earned coins only, so the withdrawal does not lower it from
        // 1100.
        assertEquals("今日获得：1100", text(screen, R.id.today_tv));

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        // The tabs use custom views, so the title is read from the TextView set as the tab's
        // custom view.
        assertEquals("提现记录", ((TextView) tabs.getTabAt(2).getCustomView()).getText().toString());

        // money records (moneyFollow): the withdrawal, newest first, with its own sign
        View row = firstRow(activity, 1);
        assertEquals("提现", text(row, R.id.tv_name));
        assertEquals("-0.1", text(row, R.id.tv_number));
        // withdrawal log: the amount, pending
        row = firstRow(activity, 2);
        assertEquals("0.1", text(row, R.id.tv_number));
        assertEquals("审批中", text(row, R.id.tv_type));

        activity.findViewById(R.id.withdrawalTv).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WithdrawalActivity.class.getName(), next.getComponent().getClassName());
        // The wallet finishes itself when it hands over to the withdrawal screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedPullUpAsksForTheSamePageAgain() {
        UserBean user = login("pages");
        // Twelve red packets give twelve money records: one full page of ten, and two more on the
        // next page.
        for (int i = 0; i < 12; i++) {
            ServiceFactory.getApiService().getGold(user.getData().getToken(), (long) user.getData().getId(), "0").blockingFirst();
        }
        MoneyActivity activity = start(MoneyActivity.class);
        firstRow(activity, 1);
        View page = activity.getSupportFragmentManager().findFragmentByTag("f1").getView();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        SmartRefreshLayout refresh = page.findViewById(R.id.refresh_layout);
        // Before any pull-up, only the first page of ten is loaded.
        assertEquals(10, list.getAdapter().getItemCount());
        // Moves to the last loaded row, where pulling up asks for the next page.
        list.scrollToPosition(9);
        idle();

        // While the backend is failing, the load-more request fails. RefreshState.None means the
        // layout has given up and will accept another pull.
        backend.failing = true;
        CoinTest.drag(refresh, -300);
        waitFor(() -> refresh.getState() == RefreshState.None);
        backend.failing = false;
        CoinTest.drag(refresh, -300);
        // Reaching 12 shows that the second page was requested again. Had the failure moved the
        // page number on, the retry would have asked for the empty third page and the count would
        // have stayed at 10.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
    }
}

/*
 * Drives CoinActivity's coin records against the test backend. It covers header totals from the
 * first page, paging by ten on pull-up, a failed pull-up that leaves the list unchanged, a
 * pull-down that reloads the first page and the header, and the empty view for a user with no
 * records. drag synthesizes the finger gestures that SmartRefreshLayout reacts to.
 */
package com.telbelix.videozz;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.telbelix.videozz.bean.UserBean;
import com.telbelix.videozz.network.ServiceFactory;
import com.telbelix.videozz.ui.CoinActivity;

import org.junit.Test;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

public class CoinTest extends AppTest {

    /** Drags the refresh layout's content by dy pixels, as a finger does (down, moves, up). */
    static void drag(SmartRefreshLayout layout, float dy) {
        // All events share one down time and are spaced 10 ms apart, ending with the up at 120 ms.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Moves from the middle in ten equal steps; with dy of -300 each step goes 30 px up,
            // ending 300 px above the start.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    @Test
    public void coinDetailsShowTotalsAndPageThroughRecords() {
        UserBean user = login("coin");
        long id = user.getData().getId();
        String token = user.getData().getToken();
        // yesterday's sign-in (500) counts in the total only; today 12 red packets of 300: 13 records, two pages
        Clock today = Clock.fixed(Instant.parse("2024-05-02T04:00:00Z"), ZoneOffset.UTC);
        // The backend clock is moved back one day for the sign-in, so it falls outside today's
        // figure.
        backend.clock = Clock.offset(today, Duration.ofDays(-1));
        ServiceFactory.getApiService().getReward(id, token, BackendServer.SIGN_TASK_ID, "0").blockingFirst();
        backend.clock = today;
        // Each call adds one 300-coin record under today's clock: 12 × 300 = 3600 for today, and
        // adding the 500 sign-in gives the 4100 total.
        for (int i = 0; i < 12; i++) {
            ServiceFactory.getApiService().getGold(token, id, "0").blockingFirst();
        }

        CoinActivity activity = start(CoinActivity.class);
        TextView total = activity.findViewById(R.id.gold_count);
        TextView todayTv = activity.findViewById(R.id.balance_count);
        // The first page's fragment, found by its tag, holds the refresh layout and the list.
        View page = activity.getSupportFragmentManager().findFragmentByTag("f0").getView();
        SmartRefreshLayout refresh = page.findViewById(R.id.refresh_layout);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // The header is read only after the first page of 10 rows has loaded.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // event 7 from the fragment's first page fills the header
        assertEquals("4100", total.getText().toString());
        assertEquals("3600", todayTv.getText().toString());

        // pull up at the bottom while the server fails: the footer closes, nothing is added
        list.scrollToPosition(9);
        idle();
        // With the server failing, the load error must close the footer without adding rows.
        backend.failing = true;
        drag(refresh, -300);
        // The state returns to None only after the failed load finishes.
        waitFor(() -> refresh.getState() == RefreshState.None);
        assertEquals(10, list.getAdapter().getItemCount());
        backend.failing = false;

        // pull up again: page 1 appends the last 3 records, the footer closes
        drag(refresh, -300);
        // Checked straight after the drag, before any idling, to show that the gesture itself
        // started the load.
        assertEquals(RefreshState.Loading, refresh.getState());
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        assertEquals(RefreshState.None, refresh.getState());
        list.scrollToPosition(12);
        idle();
        // Records run newest first, so the last row is yesterday's sign-in.
        TextView oldest = list.findViewHolderForAdapterPosition(12).itemView.findViewById(R.id.tv_name);
        assertEquals("每日签到", oldest.getText().toString());

        // one more packet, pull down at the top: page 0 again replaces the rows and the header
        ServiceFactory.getApiService().getGold(token, id, "0").blockingFirst();
        list.scrollToPosition(0);
        idle();
        drag(refresh, 300);
        assertEquals(RefreshState.Refreshing, refresh.getState());
        waitFor(() -> "4400".equals(total.getText().toString()));
        assertEquals("3900", todayTv.getText().toString());
        // A refresh replaces rather than appends, so the list is back to the first page's 10 rows.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(RefreshState.None, refresh.getState());
    }

    @Test
    public void noRecordsShowTheEmptyView() {
        // A new openid gives a user with no records at all.
        login("empty");
        CoinActivity activity = start(CoinActivity.class);
        View page = activity.getSupportFragmentManager().findFragmentByTag("f0").getView();
        View empty = page.findViewById(R.id.empty_view);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // With no records, the header total shows 0 as well.
        assertEquals("0", ((TextView) activity.findViewById(R.id.gold_count)).getText().toString());
    }
}

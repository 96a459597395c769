/*
 * Tests the seven-day sign-in grid of SignInActivity against the backend, with the backend clock
 * fixed so that each claim falls on a known day. open() starts the screen, waits for the grid's
 * adapter to arrive from the server, then lets a frame pass so the cells exist as children. The
 * cell helpers read a cell's day label, coin text and icon resource by position. Claims go through
 * the same API the app uses, and their results are checked in the grid, in the dialog and in the
 * server's coin count.
 */
package com.telbelix.videozz;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.telbelix.videozz.bean.UserBean;
import com.telbelix.videozz.network.ServiceFactory;
import com.telbelix.videozz.ui.SignInActivity;
import com.telbelix.videozz.wight.SingDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignInTest extends AppTest {
    /**
     * Fixed at 04:00 UTC, so adding whole days lands on successive calendar days.
     */
    private static final Clock DAY1 = Clock.fixed(Instant.parse("2024-05-01T04:00:00Z"), ZoneOffset.UTC);
    private UserBean user;
    /**
     * Set by open(); the cell helpers read from it.
     */
    private GridView grid;

    @Before
    public void setUp() {
        user = login("sign");
        backend.clock = DAY1;
    }

    private SignInActivity open() {
        SignInActivity sign = start(Robolectric.buildActivity(SignInActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class)));
        grid = sign.findViewById(R.id.gv_sign);
        // The adapter is set only after the server answers, so once it is there the data is in.
        waitFor(() -> grid.getAdapter() != null);
        // Cells become children only after a layout pass; before it, getChildAt would return null.
        layOut();
        return sign;
    }

    /** Lets the grid lay out its cells (a frame). */
    private void layOut() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private String day(int i) {
        return ((TextView) grid.getChildAt(i).findViewById(R.id.tv_day)).getText().toString();
    }

    private String coins(int i) {
        return ((TextView) grid.getChildAt(i).findViewById(R.id.tv_count)).getText().toString();
    }

    private int icon(int i) {
        // The icon is identified by the resource id that Robolectric recorded for its drawable.
        return shadowOf(((ImageView) grid.getChildAt(i).findViewById(R.id.img_icon)).getDrawable()).getCreatedFromResId();
    }

    private String dialogCoins() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Also checks that the latest dialog is a SingDialog that is still on screen.
        assertTrue(dialog instanceof SingDialog && dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.tv_coin_count)).getText().toString();
    }

    @Test
    public void todaysCellClaimsTheDayOnceAndShowsTheCoins() {
        open();
        assertEquals(7, grid.getChildCount());
        assertEquals("今天", day(0));
        assertEquals("500", coins(0));
        assertEquals(R.mipmap.icon_sign, icon(0));
        assertEquals("第2天", day(1));
        // Only today's cell takes clicks, so later days can't be claimed ahead of time.
        assertFalse(grid.getChildAt(1).hasOnClickListeners());

        // A claim replaces the adapter, so the old one is kept to detect the reload by identity.
        ListAdapter before = grid.getAdapter();
        grid.getChildAt(0).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SingDialog);
        assertEquals("500", dialogCoins());
        // the grid is reloaded: today's cell now shows as claimed
        waitFor(() -> grid.getAdapter() != before);
        layOut();
        assertEquals(R.mipmap.icon_signin, icon(0));
        // The server credited exactly the 500 coins shown.
        assertEquals(500, ServiceFactory.getApiService().getUserInfo(user.getData().getToken(), (long) user.getData().getId())
                .blockingFirst().getData().getCoin());

        // The dialog is closed first, so the next check can tell whether a new one opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_del).performClick();
        grid.getChildAt(0).performClick();
        waitFor(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog is still the closed one, so no second reward dialog appeared.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noTaskFromTheServerLeavesTheGridEmpty() throws Exception {
        // Without a sign-in task, the server sends nothing to fill the grid.
        backend.signInTask = false;
        SignInActivity sign = start(Robolectric.buildActivity(SignInActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class)));
        // There is no event to wait for, so about half a second of sleeping and idling gives any
        // request time to land before the null adapter is checked.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNull(((GridView) sign.findViewById(R.id.gv_sign)).getAdapter());
    }

    @Test
    public void seventhDayOfAStreakIsTodayWithTheBigIcon() {
        long id = user.getData().getId();
        String token = user.getData().getToken();
        // Claims days one to six, moving the backend clock on one day each time, to build a
        // six-day streak.
        for (int d = 0; d < 6; d++) {
            backend.clock = Clock.offset(DAY1, Duration.ofDays(d));
            ServiceFactory.getApiService().getReward(id, token, BackendServer.SIGN_TASK_ID, "0").blockingFirst();
        }
        // The clock now sits on the seventh day, which is today.
        backend.clock = Clock.offset(DAY1, Duration.ofDays(6));
        open();
        for (int i = 0; i < 6; i++) {
            assertEquals(R.mipmap.icon_signin, icon(i));
            assertFalse(grid.getChildAt(i).hasOnClickListeners());
        }
        assertEquals("今天", day(6));
        assertEquals(R.mipmap.icon_signbig, icon(6));
        // The seventh cell shows the big icon and no coin text.
        assertEquals("", coins(6));

        grid.getChildAt(6).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SingDialog);
        // The seventh day pays 2000 coins, against 500 on the first day.
        assertEquals("2000", dialogCoins());
    }
}

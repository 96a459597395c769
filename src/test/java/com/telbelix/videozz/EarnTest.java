/*
 * Drives MainActivity through the red-packet earning flow under Robolectric. The private feedCount
 * field is set by reflection to push the packet timer close to its trigger. The five packet views
 * are read back in order, and each claim is checked against the coin balance the server reports
 * for the logged-in user. setUp has to wait for the player callback before starting the activity.
 * Server state is always read with blocking API calls after the UI clicks.
 */
package com.telbelix.videozz;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telbelix.videozz.bean.UserBean;
import com.telbelix.videozz.network.ServiceFactory;
import com.telbelix.videozz.ui.FeedFragment;
import com.telbelix.videozz.ui.LoginActivity;
import com.telbelix.videozz.wight.CoinDialog;
import com.yilan.sdk.ui.configs.LittleVideoConfig;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EarnTest extends AppTest {
    /**
     * Packet views in the order they fill; shown() relies on this order, so after the first hidden
     * one every later one must also be hidden.
     */
    private static final int[] RED = {R.id.iv_red1, R.id.iv_red2, R.id.iv_red3, R.id.iv_red4, R.id.iv_red5};
    private MainActivity main;
    /**
     * Reflective handle on MainActivity's private feedCount; setting it lets a test skip most of
     * the timer instead of waiting it out in real time.
     */
    private Field feedCount;

    @Before
    public void setUp() throws Exception {
        // the player callbacks are registered on VideoZzApp's worker thread
        waitFor(() -> LittleVideoConfig.getInstance().getPlayerCallBack() != null);
        // Started only once the callback is registered, so the activity never starts ahead of it.
        main = start(MainActivity.class);
        feedCount = MainActivity.class.getDeclaredField("feedCount");
        feedCount.setAccessible(true);
    }

    /** How many packets show; asserts they are the first ones in order. */
    private int shown() {
        // Counts the leading visible views and then checks the rest: with red1 and red3 visible
        // but red2 hidden, n stops at 1 and the check on red3 fails.
        int n = 0;
        while (n < RED.length && main.findViewById(RED[n]).getVisibility() == View.VISIBLE) n++;
        for (int i = n; i < RED.length; i++) assertTrue(main.findViewById(RED[i]).getVisibility() != View.VISIBLE);
        return n;
    }

    /**
     * Reads the balance from the server with a blocking call, so assertions see the stored coin
     * count rather than what the dialog shows.
     */
    private int serverCoins(UserBean user) {
        return ServiceFactory.getApiService().getUserInfo(user.getData().getToken(), (long) user.getData().getId())
                .blockingFirst().getData().getCoin();
    }

    @Test
    public void playingFeedTimesARedPacketThatPaysCoins() throws Exception {
        // the feed plays (event 0): the timer counts on from 590 to 600 and a packet shows
        feedCount.setInt(main, 590);
        // Polled rather than checked once, because the timer ticks asynchronously from 590 up to
        // the trigger.
        waitFor(() -> shown() == 1);

        // a guest's tap opens the login screen
        main.findViewById(R.id.iv_red1).performClick();
        // The guest tap only starts an activity, so the recorded intent is the only trace to
        // check.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        UserBean user = login("earn");
        // The same packet, tapped again as a logged-in user: the claim pays 300 coins, shows them
        // in a CoinDialog and hides the packet.
        main.findViewById(R.id.iv_red1).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CoinDialog);
        CoinDialog dialog = (CoinDialog) ShadowDialog.getLatestDialog();
        assertEquals("300", ((TextView) dialog.findViewById(R.id.tv_coin_count)).getText().toString());
        assertEquals(0, shown());
        assertEquals(300, serverCoins(user));

        // its button asks for a reward video: none is served, only the error shows
        dialog.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> "无广告填充code:204".equals(ShadowToast.getTextOfLatestToast()));
        // The dialog staying open and the balance staying at 300 show that the failed reward
        // request paid nothing extra.
        assertTrue(dialog.isShowing());
        assertEquals(300, serverCoins(user));
    }

    @Test
    public void packetsStackUpToFiveStopTheTimerAndClaimsHideFromTheTop() throws Exception {
        UserBean user = login("stack");
        FeedFragment feed = (FeedFragment) main.getSupportFragmentManager().findFragmentByTag(FeedFragment.class.getSimpleName());
        // Six calls, one more than there are views: min(i, 5) expects the sixth call to leave five
        // packets rather than add one.
        for (int i = 1; i <= 6; i++) {
            feed.initShowRed();
            idle();
            assertEquals(Math.min(i, 5), shown());
        }

        // the fifth packet posted event 8 false: the timer holds
        feedCount.setInt(main, 596);
        // Ten 50 ms pauses give the timer about half a second; feedCount still at 596 means it
        // stopped.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(596, feedCount.getInt(main));

        // a claim hides the top packet and lets the timer run again to the next one
        main.findViewById(R.id.iv_red1).performClick();
        // The count must first drop to 4, then the restarted timer runs on from 596 and brings a
        // packet back, making 5.
        waitFor(() -> shown() == 4);
        waitFor(() -> shown() == 5);

        // Each further claim takes the top packet away, leaving 4, 3, 2, 1 and finally 0.
        for (int left = 4; left >= 0; left--) {
            main.findViewById(R.id.iv_red1).performClick();
            // Copied into a final local because the lambda can't capture the changing loop
            // variable.
            final int n = left;
            waitFor(() -> shown() == n);
        }
        // One claim before the loop and five inside it, each worth 300, for 1800 in total.
        assertEquals(6 * 300, serverCoins(user));
    }
}

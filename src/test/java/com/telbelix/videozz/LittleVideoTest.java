/*
 * Checks how little-video watching is counted by the server, and that reaching the new-user target
 * brings the claim dialog. setUp moves the server's new-user task to its last step, then starts
 * MainActivity through a controller so the tests can pause and resume it. The private littleCount
 * and videoNowKey are reached by reflection, to skip the watch timer and to read which video is
 * current. Each test drives the UI or the player callback and then compares watched(), a blocking
 * server query.
 */
package com.telbelix.videozz;

import android.app.Dialog;
import android.widget.TextView;

import com.telbelix.videozz.bean.UserBean;
import com.telbelix.videozz.network.ServiceFactory;
import com.telbelix.videozz.ui.MyFragment;
import com.telbelix.videozz.wight.NewUserDialog;
import com.yilan.sdk.player.ylplayer.callback.OnPlayerCallBack;
import com.yilan.sdk.ui.configs.LittleVideoConfig;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class LittleVideoTest extends AppTest {
    private UserBean user;
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private Field littleCount, videoNowKey;

    @Before
    public void setUp() throws Exception {
        // the server's new-user task is at its last step: 2 little videos
        backend.newUserVideo = 2;
        user = login("little");
        // The earlier steps are completed first, so the video step is the one that is current.
        NewUserTaskTest.signIn(user);
        NewUserTaskTest.redPackets(user, 3);
        NewUserTaskTest.withdraw(user);
        waitFor(() -> LittleVideoConfig.getInstance().getPlayerCallBack() != null);
        controller = Robolectric.buildActivity(MainActivity.class);
        main = start(controller);
        // Waiting for the new-user dialog keeps it from arriving in the middle of a test.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof NewUserDialog);
        littleCount = MainActivity.class.getDeclaredField("littleCount");
        littleCount.setAccessible(true);
        videoNowKey = MainActivity.class.getDeclaredField("videoNowKey");
        videoNowKey.setAccessible(true);
    }

    /** Little videos counted by the server today. */
    private int watched() {
        // Asked fresh from the server each time, so it counts only the reports the server
        // accepted.
        return ServiceFactory.getApiService().getTaskData((long) user.getData().getId(), user.getData().getToken(), "1")
                .blockingFirst().getData().getCurrentVideo();
    }

    private static String button(Dialog dialog) {
        // The commit button's text changes with the task state; the tests read it to tell which
        // dialog is showing.
        return ((TextView) dialog.findViewById(R.id.btn_commmit)).getText().toString();
    }

    /** The app pauses and comes back: the shown video stops (event 2), a new one starts (event 0). */
    private void pauseAndResume() {
        controller.pause();
        // Idling between the two steps lets each event's handling finish before the next one
        // starts.
        idle();
        controller.resume();
        idle();
    }

    @Test
    public void littleTabReportsAVideoOnceWatchedLongEnoughAndReachesTheTarget() throws Exception {
        main.findViewById(R.id.navigation_little).performClick();
        idle();
        // The current video key after the tab opens, used to confirm that resuming moved on to
        // another video.
        String first = (String) videoNowKey.get(main);

        // stopped before littleCountToReport ticks: not reported
        littleCount.setInt(main, 10);
        pauseAndResume();
        String second = (String) videoNowKey.get(main);
        assertNotEquals(first, second);

        // littleCountToReport ticks, one pass ends (event 1): reported once; the same video again is not
        littleCount.setInt(main, 30);
        // Calling the registered callback directly stands for the player finishing one loop of the
        // second video.
        OnPlayerCallBack player = LittleVideoConfig.getInstance().getPlayerCallBack();
        player.onLoopComplete("little", second, "", 1);
        // Polled because the report reaches the server asynchronously.
        waitFor(() -> watched() == 1);
        // Set back to 30 so that only the same-video rule, not a short watch, can stop this
        // report.
        littleCount.setInt(main, 30);
        player.onLoopComplete("little", second, "", 2);
        // A short wait and a drained looper give any late second report time to land before the
        // count is checked.
        Thread.sleep(300);
        idle();
        assertEquals(1, watched());

        // the next video reaches the server's target: event 6 brings the finished task
        pauseAndResume();
        // 30 on the next video, so stopping it reports the second watch and meets the target of 2.
        littleCount.setInt(main, 30);
        pauseAndResume();
        // resuming also asks for the task again, so earlier step dialogs may still arrive
        waitFor(() -> "立即领取".equals(button(ShadowDialog.getLatestDialog())));
        assertEquals(2, watched());
    }

    @Test
    public void myTabCommitAdCountsAndPostsAtTheTarget() {
        main.findViewById(R.id.navigation_my).performClick();
        idle();
        MyFragment my = (MyFragment) main.getSupportFragmentManager().findFragmentByTag(MyFragment.class.getSimpleName());
        // Each commitAd reports one watch; the first one shows a success toast.
        my.commitAd();
        waitFor(() -> "观看成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, watched());

        my.commitAd();
        // The second report meets the target of two, so the claim dialog shows.
        waitFor(() -> "立即领取".equals(button(ShadowDialog.getLatestDialog())));
        assertEquals(2, watched());
    }
}

/*
 * Checks the settings screen for a logged-in user: the version label, the links to the agreement
 * and feedback screens, the feedback screen's delayed close, and logging out. The feedback
 * activity is built from the very intent that settings sent, so it runs as it would after a real
 * tap.
 */
package com.telbelix.videozz;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galberio.base.capsulation.mmkv.SPUtil;
import com.telbelix.videozz.ui.FeedbackActivity;
import com.telbelix.videozz.ui.SettingActivity;
import com.telbelix.videozz.ui.YsxyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingTest extends AppTest {

    @Test
    public void settingsShowVersionOpenFeedbackAndAgreementAndLogOut() {
        // Logging in first makes the logout row start out visible.
        login("set");
        SettingActivity setting = start(SettingActivity.class);
        // versionName and versionCode of the manifest
        assertEquals("v1.0.0_1", ((TextView) setting.findViewById(R.id.tv_version)).getText().toString());

        setting.findViewById(R.id.rl_ysxy).performClick();
        assertEquals(YsxyActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());

        setting.findViewById(R.id.rl_yjfk).performClick();
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        FeedbackActivity feedback = start(Robolectric.buildActivity(FeedbackActivity.class, next));
        feedback.findViewById(R.id.btn_ok).performClick();
        assertEquals("感谢您的意见建议", ShadowToast.getTextOfLatestToast());
        // The toast appears at once, but the screen stays open until a delayed finish runs.
        assertFalse(feedback.isFinishing());
        // Advancing the main looper's clock by 200 ms runs that delayed finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(feedback.isFinishing());

        View logoutRow = setting.findViewById(R.id.rl_logout);
        assertEquals(View.VISIBLE, logoutRow.getVisibility());
        setting.findViewById(R.id.tv_logout).performClick();
        // Logout clears the stored user without leaving the screen and hides its own row straight
        // away.
        assertNull(SPUtil.getSPStringBaseBean("userbean"));
        assertEquals(View.GONE, logoutRow.getVisibility());
    }
}

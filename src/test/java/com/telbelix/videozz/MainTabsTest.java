/*
 * Drives MainActivity's bottom navigation under Robolectric. It checks which tab fragment is
 * shown, how the my tab treats a guest and a logged-in user, and how back behaves on the feed.
 * Each tab fragment is looked up by its class's simple name as the fragment tag. Every tap idles
 * the main looper, so the fragment transaction has run before the assertions read visibility.
 */
package com.telbelix.videozz;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telbelix.videozz.ui.FeedFragment;
import com.telbelix.videozz.ui.LittleFragment;
import com.telbelix.videozz.ui.LoginActivity;
import com.telbelix.videozz.ui.MyFragment;
import com.yilan.sdk.ui.category.ChannelFragment;
import com.yilan.sdk.ui.configs.LittleVideoConfig;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainTabsTest extends AppTest {
    private MainActivity main;

    /** A channel page with inner pages left to go back through (the stand-in has none). */
    public static class ChannelWithHistory extends ChannelFragment {
        @Override
        public boolean canBack() {
            return false;
        }
    }

    @Before
    public void setUp() {
        // the player callbacks are registered on VideoZzApp's worker thread
        waitFor(() -> LittleVideoConfig.getInstance().getPlayerCallBack() != null);
        main = start(MainActivity.class);
    }

    /**
     * Finds a tab by the tag that its class's simple name gives, and returns null when that tab
     * was never added.
     */
    private Fragment tab(Class<?> type) {
        return main.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
    }

    /**
     * Clicks the menu item's view rather than setting the selected item, so the navigation
     * listener runs as it does for a user. The idle lets the resulting transaction, and any
     * activity it starts, settle.
     */
    private void tap(int itemId) {
        main.findViewById(itemId).performClick();
        idle();
    }

    @Test
    public void bottomBarSwitchesTabsAndMySendsGuestToLogin() {
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        assertTrue(tab(FeedFragment.class).isVisible());

        tap(R.id.navigation_little);
        assertEquals(R.id.navigation_little, navigation.getSelectedItemId());
        assertTrue(tab(LittleFragment.class).isVisible());
        // Switching tabs hides the previous fragment instead of removing it, so its tag still
        // finds it.
        assertTrue(tab(FeedFragment.class).isHidden());

        // a guest: "my" shows its guest view and opens the login screen
        tap(R.id.navigation_my);
        assertTrue(tab(MyFragment.class).isVisible());
        assertTrue(tab(LittleFragment.class).isHidden());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        TextView name = main.findViewById(R.id.name);
        assertEquals("点击头像登录", name.getText().toString());

        // logged in, "my" again: no login screen, the user from the server
        login("tabs");
        tap(R.id.navigation_feed);
        assertTrue(tab(FeedFragment.class).isVisible());
        tap(R.id.navigation_my);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The name comes from the server after the tab is shown, so it is polled rather than
        // asserted at once.
        waitFor(() -> "用户tabs".equals(name.getText().toString()));
        // Three fragments after four tab changes shows that each tab is created once and then
        // reused, not added again on every selection.
        assertEquals(3, main.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void backOnFeedDefersToItsChannelPage() {
        FeedFragment feed = (FeedFragment) tab(FeedFragment.class);
        // commitNow adds the channel page synchronously to the feed's child manager, so the back
        // press that follows already sees it.
        feed.getChildFragmentManager().beginTransaction().add(new ChannelWithHistory(), "channel").commitNow();
        main.onBackPressed();
        // While the feed holds a channel page, back is handled inside the app and the activity
        // keeps running.
        assertFalse(main.isFinishing());

        // off the feed, back leaves
        tap(R.id.navigation_little);
        main.onBackPressed();
        // With another tab selected, back finishes the activity.
        assertTrue(main.isFinishing());
    }
}

/*
 * Runs the cold-start path. SplashActivity checks the version with the backend, finishes and
 * starts MainActivity. MainActivity is then built from that same intent and must open on the feed
 * tab with the feed fragment visible.
 */
package com.telbelix.videozz;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telbelix.videozz.ui.FeedFragment;
import com.telbelix.videozz.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    @Test
    public void splashChecksVersionThenOpensMainWithFeedSelected() {
        SplashActivity splash = start(SplashActivity.class);
        // The splash finishes itself after the version check, so its finishing is the signal to
        // read the started intent.
        waitFor(splash::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = start(Robolectric.buildActivity(MainActivity.class, next));
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        assertEquals(R.id.navigation_feed, navigation.getSelectedItemId());
        Fragment feed = main.getSupportFragmentManager().findFragmentByTag(FeedFragment.class.getSimpleName());
        assertTrue(feed != null && feed.isVisible());
    }
}

/*
 * Runs the app's launch under Robolectric for a fixed wall-clock time and prints what a user would
 * see. start() first prepares the download provider and the storage stats. It then builds the
 * launcher activity and loops: it drains the main looper, prints each newly shown dialog and takes
 * one started intent per pass. Permission requests are granted, in-app activities are built and
 * anything else is only printed. The printed field is shared by every print call, so a screen is
 * written only when the current screen changes.
 */
package com.telbelix.videozz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.galberio.base.utils.DownLoadHelper;
import com.liulishuo.okdownload.OkDownloadProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the host's part under Robolectric. Robolectric creates VideoZzApp; this class
 * sets up the manifest's provider and free space on the download folder, starts the launcher
 * activity and follows what it starts: the app's activities, the system's permission screen (the
 * user allows) and other system screens (printed, then left). Each screen prints once with its
 * visible texts, when something shows over it, when it is left or at the end; each dialog prints
 * when it has shown. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /**
     * Action of the intent the platform starts for a requestPermissions call; matching it is how
     * the loop recognises a permission request.
     */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    /**
     * Last activity printed, compared by identity, so the same screen is not printed twice in a
     * row.
     */
    private Activity printed;

    @Test
    public void start() throws Exception {
        // Attaches the download library's provider under its authority before any activity is
        // built, so it exists when launch code reaches the library.
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.telbelix.videozz.com.liulishuo.okdownload");
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Gives the download folder's path 1 << 20 (1,048,576) blocks as total, free and
        // available, so free-space checks on that path see a nonzero size.
        ShadowStatFs.registerStats(DownLoadHelper.getInstance().getFile(), 1 << 20, 1 << 20, 1 << 20);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(intent);
        Set<Dialog> dialogs = new HashSet<>();
        // Wall-clock deadline, not looper time: seconds from the system property
        // videozz.launchSeconds, default 10, so end is now plus 10,000 ms.
        long end = System.currentTimeMillis() + Long.getLong("videozz.launchSeconds", 10) * 1000;
        while (System.currentTimeMillis() < end) {
            // Runs every task already due on the main looper, so dialogs, startActivity calls and
            // permission requests posted by the activity show up before the checks below.
            shadowOf(Looper.getMainLooper()).idle();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // add returns false for a dialog seen in an earlier pass, so each dialog prints
                // once; the screen is printed first so the page under the dialog comes before it.
                if (dialogs.add(dialog)) {
                    print(activity);
                    System.out.println("== Dialog: " + dialog.getClass().getSimpleName());
                    texts(dialog.getWindow().getDecorView());
                }
            }
            // Takes one started intent off the shadow's queue per pass; with none waiting, the
            // loop sleeps 100 ms so background threads can post work before the next idle.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(100);
                continue;
            }
            print(activity);
            // Three outcomes: a permission request is answered at once, an explicit intent for
            // this package becomes the new current activity, and anything else is printed and
            // dropped while the current activity stays.
            if (REQUEST_PERMISSIONS.equals(next.getAction())) {
                allow(activity);
            } else if (next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                // The previous activity is not finished or destroyed here; only the new one is
                // followed and printed from now on.
                activity = start(next);
            } else {
                System.out.println("== System screen: " + next.getAction() + ", type " + next.getType() + ", data " + next.getData());
            }
        }
        // Covers a screen that was never printed because nothing came after it.
        print(activity);
    }

    /** The system's permission screen: the user allows all that the activity asked for. */
    private static void allow(Activity activity) {
        // Reads the request the activity's shadow recorded last; this relies on a
        // requestPermissions call having come before the intent.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        System.out.println("== Permission screen: allowed " + String.join(", ", request.requestedPermissions));
        // Granting before the callback means checkSelfPermission already returns granted if the
        // activity checks again inside onRequestPermissionsResult.
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        // One PERMISSION_GRANTED per requested name, in the same order; two permissions give {0,
        // 0}.
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Needs an explicit component; callers pass only the launcher intent and intents whose
        // component is in this package. setup() takes the activity through create, start,
        // postCreate, resume and visible, so its views exist for printing.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void print(Activity activity) {
        if (activity == printed) {
            return;
        }
        printed = activity;
        // isFinishing marks a screen that called finish() before it was printed.
        System.out.println("== Screen: " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
        texts(activity.getWindow().getDecorView());
    }

    private static void texts(View view) {
        // A view that is not VISIBLE hides its whole subtree, so INVISIBLE or GONE containers
        // print nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their labels and content print; empty text
        // is skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

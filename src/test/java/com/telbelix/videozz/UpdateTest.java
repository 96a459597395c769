/*
 * Covers the update offered at start when the backend reports a newer Android version code.
 * SplashActivity first asks for the storage permissions. When both are granted, it downloads the
 * APK served by the backend while a progress dialog shows, then starts the installer. When both
 * are denied, it skips the update and goes on to MainActivity. The tests play the system's part by
 * answering the permission request directly through onRequestPermissionsResult.
 */
package com.telbelix.videozz;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.galberio.base.utils.DownLoadHelper;
import com.galberio.base.widget.TextProgressBar;
import com.telbelix.videozz.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UpdateTest extends AppTest {

    @Test
    public void newerVersionAsksStorageDownloadsIntoDialogThenOpensInstaller() throws Exception {
        // Random bytes from a fixed seed, so the download can be compared byte for byte and the
        // content is the same on every run.
        byte[] apk = new byte[200 * 1024];
        new Random(7).nextBytes(apk);
        File served = File.createTempFile("update", ".apk");
        served.deleteOnExit();
        Files.write(served.toPath(), apk);
        backend.apkFile = served;
        // A version code of 2 makes the served version newer than the app's.
        backend.androidVersionCode = 2;
        Application app = RuntimeEnvironment.getApplication();
        // the host: free space on the storage the APK goes to
        ShadowStatFs.registerStats(DownLoadHelper.getInstance().getFile(), 1000, 1000, 1000);

        SplashActivity splash = start(SplashActivity.class);
        ShadowActivity shadow = shadowOf(splash);
        waitFor(() -> shadow.getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                request.requestedPermissions);
        // No download dialog appears yet, because the download waits for the permission answer.
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(app).getNextStartedActivity(); // the system's permission screen

        // the host: the user grants both
        shadowOf(app).grantPermissions(request.requestedPermissions);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextProgressBar bar = dialog.findViewById(R.id.pb_progressBar);

        // A one-element array, so the lambda can keep the intent it found.
        Intent[] install = new Intent[1];
        waitFor(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File downloaded = new File(install[0].getData().getPath());
        // The file is named after the version code.
        assertEquals("2.apk", downloaded.getName());
        assertArrayEquals(apk, Files.readAllBytes(downloaded.toPath()));
        // The finished download leaves the bar at 100 and the dialog dismissed.
        assertEquals(100, bar.getProgress());
        assertFalse(dialog.isShowing());
        // the update path shows no splash ad and stays on the splash
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        // Removes the downloaded file so it does not carry over to other tests; the assert also
        // proves the file existed.
        assertTrue(downloaded.delete());
    }

    @Test
    public void deniedStorageSkipsTheUpdateAndOpensMain() {
        backend.androidVersionCode = 2;
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = start(SplashActivity.class);
        ShadowActivity shadow = shadowOf(splash);
        waitFor(() -> shadow.getLastRequestedPermission() != null);
        // Drains the permission screen's intent, so the next started activity read is the app's
        // own.
        shadowOf(app).getNextStartedActivity(); // the system's permission screen

        // the host: the user denies both
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Denial finishes the splash and starts MainActivity, and no download dialog is ever
        // shown.
        waitFor(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }
}

/*
 * Keeps at most one loading dialog, a bare ProgressBar, in a static field shared by all screens.
 */
package com.telbelix.videozz.utils;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * 全局唯一的加载框
 */
public class DialogLoading {
    private static Dialog dialog;

    public static void showDialog(Activity activity) {
        // Dismisses any dialog still showing first, so repeated calls never stack dialogs.
        cancelDialog();
        dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.show();
    }

    public static void cancelDialog() {
        // Does nothing when no dialog is open.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}

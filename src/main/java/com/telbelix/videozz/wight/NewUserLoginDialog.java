/*
 * Tells the user to log in before starting beginner tasks. Tapping vOnclick calls viewOnClick on
 * the caller's listener, and the dialog has no dismiss call of its own.
 */
package com.telbelix.videozz.wight;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.telbelix.videozz.databinding.DialogNewuserloginBinding;

/**
 * 新人任务需先登录的弹窗
 */
public class NewUserLoginDialog extends Dialog {
    private final DataDialogOnClick dataDialogOnClick;

    public NewUserLoginDialog(Activity activity, DataDialogOnClick dataDialogOnClick) {
        super(activity);
        this.dataDialogOnClick = dataDialogOnClick;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Kept as a local because only the constructor needs the views.
        DialogNewuserloginBinding binding = DialogNewuserloginBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.vOnclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataDialogOnClick.viewOnClick();
            }
        });
    }

    public interface DataDialogOnClick {
        void viewOnClick();
    }
}

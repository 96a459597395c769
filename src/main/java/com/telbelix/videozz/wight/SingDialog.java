/*
 * Reports a successful sign-in, showing the coin count as passed with no unit suffix. The confirm
 * button calls okBtnOnClick and leaves closing to the caller, while the delete icon dismisses
 * without a callback.
 */
package com.telbelix.videozz.wight;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.telbelix.videozz.databinding.DialogSignBinding;

/**
 * 签到成功弹窗
 */
public class SingDialog extends Dialog {
    private final DialogSignBinding binding;
    private final DataDialogOnClick dataDialogOnClick;

    public SingDialog(Activity activity, DataDialogOnClick dataDialogOnClick, String coins) {
        super(activity);
        this.dataDialogOnClick = dataDialogOnClick;
        // Called before setContentView, because window features cannot be requested after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogSignBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.tvCoinCount.setText(coins);
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataDialogOnClick.okBtnOnClick();
            }
        });
        binding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface DataDialogOnClick {
        void okBtnOnClick();
    }
}

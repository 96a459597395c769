/*
 * Shows a coin reward in a borderless dialog. The confirm button only reports to the caller's
 * DataDialogOnClick and leaves the dialog open, so the caller decides when to dismiss. The delete
 * icon dismisses without calling back.
 */
package com.telbelix.videozz.wight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.telbelix.videozz.databinding.DialogCoinBinding;

/**
 * 首页红包领取金币弹窗
 */
public class CoinDialog extends Dialog {
    private final DialogCoinBinding binding;
    private final DataDialogOnClick dataDialogOnClick;

    public CoinDialog(Context context, DataDialogOnClick dataDialogOnClick, int coins) {
        super(context);
        this.dataDialogOnClick = dataDialogOnClick;
        // Must come before setContentView, since window features cannot be requested once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogCoinBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Concatenated into a String so setText shows the number; passing the int directly would
        // be read as a string resource id.
        binding.tvCoinCount.setText(coins + "");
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

    /**
     * 按钮文字、金币数、标题
     */
    public void setViewInit(String btnText, String coins, String title) {
        // Overwrites the count set by the constructor; coins is shown exactly as given.
        binding.btnOk.setText(btnText);
        binding.tvCoinCount.setText(coins);
        binding.tvTitle.setText(title);
    }

    public interface DataDialogOnClick {
        void okBtnOnClick();
    }
}

/*
 * Works in two stages. The constructor shows the amount on the closed packet and wires its open
 * button to viewOnClick; the caller then calls openView to swap the closed view for the content
 * view showing the amount received. The confirm button reports okBtnOnClick, and neither button
 * dismisses the dialog.
 */
package com.telbelix.videozz.wight;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.telbelix.videozz.databinding.DialogNewuserredBinding;

/**
 * 新人红包：先显示未拆开的红包，点“开”领取，openView 显示领到的金额
 */
public class NewUserRedDialog extends Dialog {
    private final DialogNewuserredBinding binding;
    private final DataDialogOnClick dataDialogOnClick;

    public NewUserRedDialog(Activity activity, DataDialogOnClick dataDialogOnClick, String amount) {
        super(activity);
        this.dataDialogOnClick = dataDialogOnClick;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogNewuserredBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The amount gets the yuan suffix exactly as passed, with no formatting.
        binding.defNum.setText(amount + "元");
        binding.open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataDialogOnClick.viewOnClick();
            }
        });
        binding.btnCommmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataDialogOnClick.okBtnOnClick();
            }
        });
    }

    /**
     * 红包已拆开，显示领到的金额
     */
    public void openView(String amount) {
        // Hides the closed-packet view and shows the content view; calling it again only rewrites
        // the amount.
        binding.rlDef.setVisibility(View.GONE);
        binding.rlContent.setVisibility(View.VISIBLE);
        binding.tvMoney.setText(amount + "元");
    }

    public interface DataDialogOnClick {
        void viewOnClick();

        void okBtnOnClick();
    }
}

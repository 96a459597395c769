/*
 * Lists the withdrawal conditions from a TaskDataBean as three lines of current over required
 * counts: daily sign-ins, coin bubbles claimed and reward videos watched. Its only button
 * dismisses it.
 */
package com.telbelix.videozz.wight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.telbelix.videozz.bean.TaskDataBean;
import com.telbelix.videozz.databinding.DialogMoneyBinding;

/**
 * 提现条件弹窗：各项任务的完成情况
 */
public class WithdrawalDialog extends Dialog {

    public WithdrawalDialog(Context context, TaskDataBean bean) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogMoneyBinding binding = DialogMoneyBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TaskDataBean.DataBean data = bean.getData();
        // Each count reads current/required, so two sign-ins out of seven required shows 2/7; the
        // values are joined exactly as the bean returns them.
        binding.goldTv.setText("提现条件\n"
                + "每日签到：" + data.getCurrentDaka() + "/" + data.getDaka() + "\n"
                + "领取金币泡泡：" + data.getCurrentHongbao() + "/" + data.getHongbao() + "\n"
                + "观看激励视频：" + data.getCurrentVideo() + "/" + data.getVideo());
        binding.btnOk.setText("我知道了");
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}

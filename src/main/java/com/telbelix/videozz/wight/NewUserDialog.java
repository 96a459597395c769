/*
 * Shows the user's current beginner task from a NewUserTaskBean: the step name looked up in STEPS,
 * the target count, the maximum reward in yuan, and a button whose label depends on whether the
 * task is finished. The button only calls back, so dismissing the dialog and acting on the task
 * are left to the caller.
 */
package com.telbelix.videozz.wight;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.telbelix.videozz.bean.NewUserTaskBean;
import com.telbelix.videozz.databinding.DialogNewuserBinding;

/**
 * 新人任务弹窗：当前步骤、目标次数和奖励
 */
public class NewUserDialog extends Dialog {
    //下标为 NewUserTaskBean.getKey 的结果
    private static final String[] STEPS = {"", "登录账号", "每日签到", "完成一次提现", "领取首页红包", "观看小视频"};

    private final DialogNewuserBinding binding;
    private final DataDialogOnClick dataDialogOnClick;

    public NewUserDialog(Activity activity, DataDialogOnClick dataDialogOnClick, NewUserTaskBean bean) {
        super(activity);
        this.dataDialogOnClick = dataDialogOnClick;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogNewuserBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        NewUserTaskBean.DataBean data = bean.getData();
        // NewUserTaskBean.getKey turns the bean's key into an index. That index must lie within
        // STEPS, or this throws ArrayIndexOutOfBoundsException.
        binding.tvTitle.setText("新人任务：" + STEPS[NewUserTaskBean.getKey(data.getKey())]);
        binding.tvMs.setText("完成目标：" + data.getTarget() + "次");
        binding.tvMoney.setText(data.getMaxMoney() + "元");
        // A finished task gets a claim label and an unfinished one a go-do label. Both fire the
        // same callback, so the caller tells the two apart through the bean.
        binding.btnCommmit.setText(data.isFinished() ? "立即领取" : "去完成");
        binding.btnCommmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataDialogOnClick.okBtnOnClick();
            }
        });
    }

    public interface DataDialogOnClick {
        void okBtnOnClick();
    }
}

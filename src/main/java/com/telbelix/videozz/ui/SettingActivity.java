/*
 * Shows the settings screen: a logout row that appears only while a UserBean is stored under the
 * "userbean" key, a version label, and rows that open the feedback and privacy screens. initView
 * reads the stored user, sets the row's visibility and binds every listener. Logging out clears
 * that key and runs initView again, so the screen shows the signed-out state.
 */
package com.telbelix.videozz.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.telbelix.videozz.bean.UserBean;
import com.telbelix.videozz.databinding.ActivitySettingBinding;
import com.galberio.base.BaseActivity;
import com.galberio.base.BasePresenter;
import com.galberio.base.capsulation.mmkv.SPUtil;

public class SettingActivity extends BaseActivity {

    ActivitySettingBinding activitySettingBinding;

    @Override
    protected BasePresenter attachView() {
        return null;
    }

    @Override
    protected View getViewBinding() {
        // Kept in a field because initView and every click listener reach their views through it.
        activitySettingBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        return activitySettingBinding.getRoot();
    }

    @Override
    protected void initView() {
        UserBean userBean = SPUtil.getSPStringBaseBean("userbean");
        if (userBean != null){
            activitySettingBinding.rlLogout.setVisibility(View.VISIBLE);
        }else {
            activitySettingBinding.rlLogout.setVisibility(View.GONE);
        }
        activitySettingBinding.tvVersion.setText(getVersion());

        activitySettingBinding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing null under the same key means the next read finds no user, so the re-run
                // of initView hides the logout row; setOnClickListener replaces the earlier
                // listeners rather than adding to them.
                SPUtil.putSPStringBaseBean("userbean",null);
                initView();
            }
        });

        //意见反馈
        activitySettingBinding.rlYjfk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, FeedbackActivity.class));
            }
        });

        //隐私协议
        activitySettingBinding.rlYsxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, YsxyActivity.class));
            }
        });

        activitySettingBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    /**
     * Builds the label from the installed package info, e.g. versionName "1.2.0" and versionCode
     * 12 give "v1.2.0_12"; any failure while reading it yields an empty label instead of an
     * exception.
     */
    public String getVersion() {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            return "v" + info.versionName + "_" + info.versionCode;
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onClick(View v) {

    }
}

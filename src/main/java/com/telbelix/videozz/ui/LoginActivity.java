/*
 * Runs the account login screen, where the user must turn on the agreement mark before a
 * third-party login can start. The login tap creates a ThirdLoginHelper once, registers this
 * activity as its callback and calls authWeChat. onSucceed passes the returned profile to the
 * presenter's wxLogin, and onFail shows a toast. wxLogin and loginErro are the LoginContract.View
 * callbacks: the first posts an event and closes the screen, and the second shows an error toast.
 */
package com.telbelix.videozz.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.telbelix.videozz.base.RxbusEvent;
import com.telbelix.videozz.contract.LoginContract;
import com.telbelix.videozz.databinding.ActivityLoginBinding;
import com.telbelix.videozz.pre.LoginPresenter;
import com.telbelix.videozz.utils.ThirdLoginData;
import com.telbelix.videozz.utils.ThirdLoginHelper;
import com.telbelix.videozz.utils.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.galberio.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, ThirdLoginHelper.ThirdLoginCallback {
    ActivityLoginBinding activityLoginBinding;
    /**
     * Created on the first accepted login tap and reused after that, so setCallback runs only
     * once.
     */
    private ThirdLoginHelper mThirdLoginHelper;

    @Override
    public void wxLogin() {
        // Posts an RxbusEvent with code 6 on the default EventBus before finish(), so subscribers
        // still registered elsewhere receive it.
        EventBus.getDefault().post(new RxbusEvent(6));
        finish();
    }


    @Override
    public void loginErro() {
        ToastUtils.show("参数解析异常,请联系客服");
    }

    @Override
    protected LoginPresenter attachView() {
        return new LoginPresenter(this);
    }

    @Override
    protected View getViewBinding() {
        activityLoginBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        return activityLoginBinding.getRoot();
    }

    @Override
    protected void initView() {
        // The visibility of yhxyIv is the only agreement state. Each tap on yhxyRl switches it
        // between GONE and VISIBLE, and the login tap below reads it.
        activityLoginBinding.yhxyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activityLoginBinding.yhxyIv.getVisibility() == View.GONE) {
                    activityLoginBinding.yhxyIv.setVisibility(View.VISIBLE);
                } else {
                    activityLoginBinding.yhxyIv.setVisibility(View.GONE);
                }
            }
        });
        activityLoginBinding.rlLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login goes ahead only while yhxyIv is VISIBLE. Otherwise a toast asks the user
                // to agree first.
                if (activityLoginBinding.yhxyIv.getVisibility() == View.VISIBLE) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Lazy creation keeps one helper and one registered callback across
                            // repeated login taps.
                            if (mThirdLoginHelper == null) {
                                mThirdLoginHelper = new ThirdLoginHelper(LoginActivity.this);
                                mThirdLoginHelper.setCallback(LoginActivity.this);
                            }
                            mThirdLoginHelper.authWeChat();
                        }
                    });

                } else {
                    ToastUtils.show("请同意并阅读用户协议");
                }
            }
        });
        activityLoginBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        activityLoginBinding.ysxyTv0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), YsxyActivity.class));
            }
        });
        activityLoginBinding.ysxyTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), YsxyActivity.class));
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSucceed(SHARE_MEDIA type, ThirdLoginData data) {
        Log.e("tag", data.toString());
        // Sends 3 as the first argument, then the openId, unionid and nickname, two empty strings,
        // and the icon URL last.
        mPresenter.wxLogin(3, data.getOpenId(), data.getmUnionid(), data.getNickName(), "", "", data.getIconUrl());
    }

    @Override
    public void onFail(SHARE_MEDIA type, int errorCode) {
        // Only the media type's name is shown; errorCode is not used.
        ToastUtils.show(type.toString());
    }
}

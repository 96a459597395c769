/*
 * Shows the user agreement and privacy policy in a WebView, loaded from a page bundled in the
 * app's assets. A back button closes the screen, and the screen uses no presenter.
 */
package com.telbelix.videozz.ui;

import android.view.View;

import com.telbelix.videozz.databinding.ActivityYsxyBinding;
import com.galberio.base.BaseActivity;
import com.galberio.base.BasePresenter;

/**
 * 用户协议与隐私政策
 */
public class YsxyActivity extends BaseActivity {
    ActivityYsxyBinding activityYsxyBinding;

    @Override
    protected BasePresenter attachView() {
        return null;
    }

    @Override
    protected View getViewBinding() {
        // Stored in the field because initView and onClick read the views through it, so this must
        // run before them.
        activityYsxyBinding = ActivityYsxyBinding.inflate(getLayoutInflater());
        return activityYsxyBinding.getRoot();
    }

    @Override
    protected void initView() {
        activityYsxyBinding.ivBack.setOnClickListener(this);
        activityYsxyBinding.webView.loadUrl("file:///android_asset/ysxy.html");
    }

    @Override
    public void onClick(View v) {
        // Compares by identity with the back button; all other clicks are ignored.
        if (v == activityYsxyBinding.ivBack) {
            finish();
        }
    }
}

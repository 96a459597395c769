/*
 * Feedback screen with no presenter. The back icon closes the screen. The OK button shows a
 * thank-you toast and closes the screen 200 ms later.
 */
package com.telbelix.videozz.ui;

import android.os.Handler;
import android.view.View;

import com.telbelix.videozz.databinding.ActivityFeedbackBinding;
import com.telbelix.videozz.utils.ToastUtils;
import com.galberio.base.BaseActivity;
import com.galberio.base.BasePresenter;

/**
 *
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {
    ActivityFeedbackBinding activityFeedbackBinding;

    @Override
    protected View getViewBinding() {
        activityFeedbackBinding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        return activityFeedbackBinding.getRoot();
    }

    @Override
    protected BasePresenter attachView() {
        // No presenter: all behaviour here lives in the two click listeners.
        return null;
    }

    @Override
    protected void initView() {
        activityFeedbackBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedbackActivity.this.finish();
            }
        });

        activityFeedbackBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.show("感谢您的意见建议");
                // The no-argument Handler uses the calling thread's looper, which is the main
                // thread inside a click listener, so finish runs there after the delay.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FeedbackActivity.this.finish();
                    }
                }, 200);
            }
        });
    }

    @Override
    public void onClick(View view) {

    }
}

/*
 * Fixes the order every screen goes through. onCreate sets the subclass's root view, gets its
 * presenter, registers with EventBus when the class carries @EventBusBinding, then runs initView.
 * onDestroy reverses the registration and detaches the presenter. The class also serves the
 * IBaseView calls presenters make back into the screen, with one reused progress dialog and short
 * toasts.
 */
package com.galberio.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.galberio.base.capsulation.eventbus.EventBusBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity 基类：设置 ViewBinding 的根布局，创建 Presenter，按 @EventBusBinding 注册 EventBus。
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements IBaseView, View.OnClickListener {
    /**
     * Null for screens whose attachView returns null, so every use must allow that.
     */
    protected P mPresenter;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is set before attachView and initView so both can find views; setFitSystemWindow
        // also depends on it.
        setContentView(getViewBinding());
        mPresenter = attachView();
        // The check reads the runtime subclass, and onDestroy repeats the same check, so register
        // and unregister always pair up.
        if (getClass().isAnnotationPresent(EventBusBinding.class)) {
            EventBus.getDefault().register(this);
        }
        // Runs last, so initView can use the presenter and the screen already receives EventBus
        // posts.
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getClass().isAnnotationPresent(EventBusBinding.class)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * 没有 Presenter 的页面返回 null
     */
    protected abstract P attachView();

    protected abstract View getViewBinding();

    protected abstract void initView();

    /**
     * 全透明状态栏，布局延伸到状态栏下
     */
    protected void setStatusBarFullTransparent() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // TRANSLUCENT_STATUS is cleared because it overrides setStatusBarColor, and
        // DRAWS_SYSTEM_BAR_BACKGROUNDS lets the color apply. LAYOUT_FULLSCREEN with LAYOUT_STABLE
        // puts content under the bar while keeping the insets stable.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 根布局是否为系统栏留出空间
     */
    protected void setFitSystemWindow(boolean fitSystemWindow) {
        // Child 0 of android.R.id.content is the view passed to setContentView, so this must run
        // after onCreate has set the content.
        View contentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        contentView.setFitsSystemWindows(fitSystemWindow);
    }

    @Override
    public void showProgressDialog() {
        showProgressDialog(null);
    }

    @Override
    public void showProgressDialog(String msg) {
        showProgressDialog(msg, true);
    }

    @Override
    public void showProgressDialog(String msg, boolean canCancel) {
        // Created on first use and then reused, so later calls change message and cancelable on
        // the same dialog instead of stacking new ones.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(canCancel);
        progressDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        // Does nothing if no dialog was ever created.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError() {
    }

    @Override
    public void showToast(int msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Context getContext() {
        // Both return the activity itself, so presenters can use either for toasts, dialogs or
        // resources.
        return this;
    }

    @Override
    public Context getActivity() {
        return this;
    }
}

/*
 * Runs the launch screen: SplashPresenter is asked for version info, and the flow then either
 * downloads and installs an update or shows a splash ad before opening MainActivity. An update
 * goes through a storage permission request, a progress dialog fed by DownLoadHelper's progress
 * callback, and installation once taskEnd reports the file. The ad path loads a PTG splash ad into
 * the container, swapping the logo for it when an ad arrives. Every ending of the ad (error,
 * timeout, skip, time over) calls toHome, which guards against opening the home screen twice.
 */
package com.telbelix.videozz.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.liulishuo.okdownload.DownloadTask;
import com.telbelix.videozz.MainActivity;
import com.telbelix.videozz.R;
import com.telbelix.videozz.bean.VersionBean;
import com.telbelix.videozz.contract.SplashContract;
import com.telbelix.videozz.databinding.ActivitySplashBinding;
import com.telbelix.videozz.pre.SplashPresenter;
import com.telbelix.videozz.utils.CommonUtils;
import com.orhanobut.logger.Logger;
import com.ptg.adsdk.lib.PtgAdSdk;
import com.ptg.adsdk.lib.interf.PtgSplashAd;
import com.ptg.adsdk.lib.model.AdSlot;
import com.ptg.adsdk.lib.provider.PtgAdNative;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.galberio.base.BaseActivity;
import com.galberio.base.utils.DownLoadHelper;
import com.galberio.base.utils.StatusBarUtil;
import com.galberio.base.widget.TextProgressBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

/**
 * 开屏
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View, DownLoadHelper.OnDownLoadListener {
    private static final String TAG = "SplashActivity";
    private ActivitySplashBinding activitySplashBinding;
    /**
     * Holds the splash ad view; it and mImgLogo are shown alternately depending on whether an ad
     * loaded.
     */
    private FrameLayout mSplashContainer;

    /**
     * Held only while an ad is pending; toHome drops both references.
     */
    PtgAdNative ptgAdNative;
    AdSlot adSlot;

    @Override
    protected SplashPresenter attachView() {
        return new SplashPresenter(this);
    }

    @Override
    protected View getViewBinding() {
        activitySplashBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        mSplashContainer = activitySplashBinding.splashContainer;
        mImgLogo = activitySplashBinding.imgLogo;
        return activitySplashBinding.getRoot();
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucent(this, 0);
        setStatusBarFullTransparent();
        setFitSystemWindow(false);

        // Starts the flow; nothing else in this class leads to the download or, apart from a
        // refused permission, to the ad.
        mPresenter.initVersion();
    }

    @Override
    public void onClick(View v) {
    }

    private Disposable downLoadAPK(String url, String newVersionName) {
        // Both storage permissions are requested together and the result is delivered on the main
        // thread, because the granted branch builds a dialog.
        return new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(granted -> {
                    if (granted) {
                        showProgressDialog(SplashActivity.this, false);
                        // This activity is the download listener, so progress and taskEnd below
                        // receive the task's callbacks.
                        DownLoadHelper.getInstance().startTask(url, newVersionName, SplashActivity.this);
                    } else {
                        // Without storage there is no update: go on as when none is offered.
                        showAdsRandomly();
                    }
                });
    }

    /**
     * need2Patch only swaps the dialog text; the dialog cannot be cancelled, so the user stays on
     * it until the download ends.
     */
    public void showProgressDialog(Activity context, boolean need2Patch) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update_progress, null);
        textProgressBar = view.findViewById(R.id.pb_progressBar);
        if (need2Patch) {
            TextView tvContent = view.findViewById(R.id.tv_content);
            tvContent.setText("正在为您下载 请耐心等待");
        }
        alertDialog = new AlertDialog.Builder(context).setCancelable(false).setView(view).create();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        if (!context.isFinishing()) {
            // Showing and resizing are skipped when the activity is finishing, and any failure
            // while showing is swallowed so the download still runs.
            try {
                alertDialog.show();
                Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
                WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
                // Sized from the screen after show(): e.g. a 1080x2340 display gives a 972x1170
                // dialog.
                p.width = (int) (d.getWidth() * 0.9);
                p.height = (int) (d.getHeight() * 0.5);
                alertDialog.getWindow().setAttributes(p); // 设置生效
            } catch (Exception e) {
            }
        }
    }

    private AlertDialog alertDialog;
    private RelativeLayout mImgLogo;

    private TextProgressBar textProgressBar;

    @Override
    public void progress(long increaseProgress) {
        if (textProgressBar != null) {
            // The progress value is narrowed to int for the bar; the null check covers callbacks
            // that arrive before any dialog has been built.
            textProgressBar.setProgress((int) increaseProgress);
        }
    }

    @Override
    public void taskStart() {

    }

    @Override
    public void taskEnd(DownloadTask task) {
        // Acts only while the progress dialog exists and clears it, so a repeated end callback
        // does nothing; a missing file stops with a toast instead of an install attempt.
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
            if (!task.getFile().exists()) {
                CommonUtils.showShortToast("下载资源不存在！");
                return;
            }
            CommonUtils.installApplication(task.getFile());
        }
    }

    @Override
    public void initVersion(VersionBean versionBean) {
        // The download URL and the android_version_code value are passed on as the URL and the
        // name for the download task.
        downLoadAPK(versionBean.getData().getVersionInfo().getAndroid_apk_download_url(), versionBean.getData().getVersionInfo().getAndroid_version_code());
    }

    @Override
    public void showAdsRandomly() {
        // The SDK draws the ad, with its own skip button, into mSplashContainer.
        adSlot = new AdSlot.Builder()
                .setPtgSlotId("YOUR_PTG_SLOT_ID")
                .setNeedSkipView(true)
                .setAdContainer(mSplashContainer).build();
        ptgAdNative = PtgAdSdk.get();
        ptgAdNative.loadSplashAd(this, adSlot, new PtgAdNative.SplashAdListener() {

            @Override
            public void onError(int code, String message) {
                Log.e(TAG, message);
                Logger.e(TAG + "开屏 error " + message + " code:" + code);
                // On failure the container is hidden and the logo stays in view while MainActivity
                // opens.
                activitySplashBinding.splashContainer.setVisibility(View.GONE);
                activitySplashBinding.imgLogo.setVisibility(View.VISIBLE);
                toHome();
            }

            @Override
            public void onTimeout() {
                Logger.e(TAG + "开屏请求超时");
                toHome();
            }

            @Override
            public void onSplashAdLoad(PtgSplashAd splashAd) {
                Logger.e(TAG + "开屏广告请求成功");
                mImgLogo.setVisibility(View.GONE);
                mSplashContainer.setVisibility(View.VISIBLE);
                if (splashAd == null) {
                    return;
                }
                if (isFinishing()) {
                    toHome();
                }
                // Once an ad has loaded, only skip or time over leads onward; clicks and shows are
                // just logged.
                splashAd.setSplashInteractionListener(new PtgSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Logger.e(TAG + "开屏 click");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Logger.e(TAG + "开屏 show");
                    }

                    @Override
                    public void onAdSkip() {
                        toHome();
                        Logger.e(TAG + "开屏 skip");
                    }

                    @Override
                    public void onAdTimeOver() {
                        toHome();
                        Logger.e(TAG + "开屏 timeOver");
                    }
                });
            }
        });

    }

    /**
     * finish() marks the activity as finishing, so the first caller opens MainActivity and any
     * later ad callback returns here without starting it again.
     */
    private void toHome() {
        if (isFinishing()) {
            return;
        }
        adSlot = null;
        ptgAdNative = null;
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

}

/*
 * Wraps two ad SDK flows in RxJava Observables. One is a full-screen reward video that is shown as
 * soon as it loads. The other is a template (express) ad that is rendered and then placed into a
 * caller's FrameLayout. Each Observable starts its load only when subscribed and then emits a
 * fixed label, whatever the listeners later report. The express flow binds interaction, dislike
 * and download listeners to the loaded ad before rendering it, and its render-success callback is
 * what fills the container. Reward video events are reported only through toasts and log lines.
 */
package com.telbelix.videozz.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.orhanobut.logger.Logger;
import com.ptg.adsdk.lib.PtgAdSdk;
import com.ptg.adsdk.lib.interf.PtgAdDislike;
import com.ptg.adsdk.lib.interf.PtgAppDownloadListener;
import com.ptg.adsdk.lib.interf.PtgNativeExpressAd;
import com.ptg.adsdk.lib.interf.PtgRewardVideoAd;
import com.ptg.adsdk.lib.model.AdSlot;
import com.ptg.adsdk.lib.model.PtgFilterWord;
import com.ptg.adsdk.lib.provider.PtgAdNative;
import com.ptg.ptgapi.component.DislikeDialog;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

public class AdHelper {

    private static final String TAG = "AdHelper";
    /**
     * Shared by every express ad this class loads and never reset, so the download-active message
     * is logged at most once per process.
     */
    private static boolean mHasShowDownloadActive = false;

    /**
     * mContext is used only to start the load; baseActivity is where the video is shown once
     * onRewardVideoAdLoad runs.
     */
    public static Observable<String> loadRewardVideoAdAd(Context mContext, Activity baseActivity) {

        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {

            //在获取到广告后展示
            AdSlot adSlot = new AdSlot.Builder()
                    .setSupportDeepLink(true)
                    .setPtgSlotId("YOUR_PTG_SLOT_ID")
                    .build();
            // The listener outcome never reaches the Observable: call returns its label after this
            // line, whether the load ends in an error or a loaded ad.
            PtgAdSdk.get().loadRewardVideoAd(mContext, adSlot, new PtgAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String msg) {
                    ToastUtils.show(msg + "code:" + code);
                }

                @Override
                public void onRewardVideoAdLoad(PtgRewardVideoAd rewardVideoAd) {
                    ToastUtils.show("激励视频已加载");
                    // The interaction listener is set before showRewardVideoAd, so show, close and
                    // reward events from that playback reach it.
                    rewardVideoAd.setRewardAdInteractionListener(new PtgRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            ToastUtils.show("广告展示");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            ToastUtils.show("广告被点击");
                        }

                        @Override
                        public void onAdClose() {
                            ToastUtils.show("广告关闭");
                        }

                        @Override
                        public void onVideoComplete() {
                            ToastUtils.show("视频播放完成");
                        }

                        @Override
                        public void onVideoError() {
                            ToastUtils.show("视频错误");
                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                            // With rewardVerify true, the amount and name are formatted into one
                            // line that is both logged and toasted, e.g. an amount of 10 appears
                            // as 10 followed by the name. Otherwise only the no-reward text is
                            // shown.
                            if (rewardVerify) {
                                Log.e(TAG, String.format("发送奖励 %d %s", rewardAmount, rewardName));
                                ToastUtils.show(String.format("发送奖励 %d %s", rewardAmount, rewardName));
                            } else {
                                Log.e(TAG, "没有奖励");
                                ToastUtils.show("没有奖励");
                            }
                        }

                        @Override
                        public void onSkippedVideo() {
                            ToastUtils.show("视频跳过");
                        }
                    });
                    rewardVideoAd.showRewardVideoAd(baseActivity);

                }

                @Override
                public void onRewardVideoCached() {
                    ToastUtils.show("激励视频已缓存");
                }
            });
                return "loadRewardVideoAdAd";
            }
        });
    }

    /**
     * adid is the slot id for the request, and frameLayout is the container that receives the
     * rendered view. If frameLayout is null, the ad still renders but is never placed.
     */
    public static Observable<String> loadExpressAd1(Activity activity, String adid, FrameLayout frameLayout, String adtest) {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                Logger.e("AdHelperloadExpressAd1");
                // Width in dp is the real screen width in pixels divided by density, e.g. 1080 px
                // at density 3.0 gives 360 dp, so the template is requested at full screen width.
                float expressViewWidth = CommonUtils.getRealScreenSize(CommonUtils.getContext()).x / CommonUtils.getContext().getResources().getDisplayMetrics().density;//期望模板广告view的宽,单位dp
                float expressViewHeight = 0f;//期望模板广告view的高,单位dp
                AdSlot adSlot = new AdSlot.Builder()
                        .setSupportDeepLink(true)
                        .setPtgSlotId(adid)
                        .setExpressViewAcceptedDpSize(expressViewWidth, expressViewHeight)
                        .build();
                PtgAdSdk.get().loadNativeExpressAd(activity, adSlot, new PtgAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        Logger.e("ExpressViewonError:"+msg);
                    }

                    @Override
                    public void onNativeExpressAdLoad(PtgNativeExpressAd ad) {
                        // A null ad ends the flow without a word: no listener, no render and
                        // nothing added to the container.
                        if (ad == null) {
                            return;
                        }

                //获取到广告后绑定监听
                        bindAdListener(activity, ad,adid,frameLayout,adtest);
                        // Listeners are bound above before render(), so the render-success
                        // callback that fills the container is already in place when rendering
                        // finishes.
                        View expressAdView = ad.getExpressAdView();
                        if (expressAdView != null) {
                            // Rendering happens only for a view not yet attached to a parent. A
                            // null view also skips render, leaving the container unchanged.
                            if (expressAdView.getParent() == null) {
                                //渲染
                                ad.render();
                            }
                        }
                    }
                });
                return "loadExpressAd1";
            }
        });
    }

    /**
     * 绑定广告监听
     */
    private static void bindAdListener(Activity activity, PtgNativeExpressAd ad,String adid,FrameLayout frameLayout,String adtest) {
        ad.setExpressInteractionListener(new PtgNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //渲染成功后放入容器
                if (frameLayout != null) {
                    // Clearing first keeps at most one rendered ad in the container, replacing any
                    // earlier one.
                    frameLayout.removeAllViews();
                    frameLayout.addView(view);
                }
            }
        });

        //使用默认dislike弹出样式
        bindDislike(activity, ad, false,adid,frameLayout);

        // Download callbacks are attached only when the interaction type is 0. For any other type
        // the method stops after the dislike setup, and since its only call passes customStyle
        // false, the SDK's default dislike dialog is the one used from here.
        if (ad.getInteractionType() != 0) {
            return;
        }
        //下载状态回调
        ad.setDownloadListener(new PtgAppDownloadListener() {
            @Override
            public void onIdle() {
                Logger.e("ExpressView点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    Logger.e("ExpressView下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Logger.e("ExpressView下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Logger.e("ExpressView下载失败，点击重新下载");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Logger.e("ExpressView点击安装");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Logger.e("ExpressView安装完成，点击图片打开");
            }
        });
    }

    /**
     * 设置广告的不喜欢，开发者可自定义样式
     */
    private static void bindDislike(Activity activity, PtgNativeExpressAd ad, boolean customStyle,String adid,FrameLayout frameLayout) {
        // The custom path builds a DislikeDialog from the ad's filter words. Without any words it
        // returns, and the ad gets no dislike handling at all.
        if (customStyle) {
            //使用自定义样式
            List<PtgFilterWord> filterWords = ad.getFilterWords();
            if (filterWords == null || filterWords.isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(activity, filterWords);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(PtgFilterWord filterWord) {
                    Logger.e("ExpressView点击 " + filterWord.getName());
                    //用户选择不喜欢原因后，移除广告展示
                    if(frameLayout!=null) frameLayout.removeAllViews();
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(activity, new PtgAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                Logger.e("ExpressView点击 " + value);
                //用户选择不喜欢原因后，移除广告展示
                if(frameLayout!=null) frameLayout.removeAllViews();
            }

            @Override
            public void onCancel() {
            }
        });
    }

}

// Stand-in for the ad SDK (com.ptg): the ad loader and its listeners.
package com.ptg.adsdk.lib.provider;

import android.app.Activity;
import android.content.Context;

import com.ptg.adsdk.lib.interf.PtgNativeExpressAd;
import com.ptg.adsdk.lib.interf.PtgRewardVideoAd;
import com.ptg.adsdk.lib.interf.PtgSplashAd;
import com.ptg.adsdk.lib.model.AdSlot;

public interface PtgAdNative {

    void loadSplashAd(Activity activity, AdSlot adSlot, SplashAdListener listener);

    void loadRewardVideoAd(Context context, AdSlot adSlot, RewardVideoAdListener listener);

    void loadNativeExpressAd(Activity activity, AdSlot adSlot, NativeExpressAdListener listener);

    interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(PtgSplashAd splashAd);
    }

    interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(PtgRewardVideoAd rewardVideoAd);

        void onRewardVideoCached();
    }

    interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(PtgNativeExpressAd ad);
    }
}

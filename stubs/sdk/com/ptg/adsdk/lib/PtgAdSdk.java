// Stand-in for the ad SDK (com.ptg): no ad is ever served; every load answers its listener's onError with a no-fill code, on the main thread.
package com.ptg.adsdk.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ptg.adsdk.lib.model.AdSlot;
import com.ptg.adsdk.lib.provider.PtgAdNative;

public class PtgAdSdk implements PtgAdNative {
    public static final int CODE_NO_FILL = 204;
    public static final String MSG_NO_FILL = "无广告填充";

    private static final PtgAdSdk INSTANCE = new PtgAdSdk();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Does nothing in this stub, whereas the real SDK's init takes in the config it is given; here
     * no setting reaches the loads below.
     */
    public static void init(Context context, PtgSDKConfig config, Object... providers) {
    }

    public static PtgAdNative get() {
        return INSTANCE;
    }

    @Override
    public void loadSplashAd(Activity activity, AdSlot adSlot, final SplashAdListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(CODE_NO_FILL, MSG_NO_FILL);
            }
        });
    }

    @Override
    public void loadRewardVideoAd(Context context, AdSlot adSlot, final RewardVideoAdListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(CODE_NO_FILL, MSG_NO_FILL);
            }
        });
    }

    @Override
    public void loadNativeExpressAd(Activity activity, AdSlot adSlot, final NativeExpressAdListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(CODE_NO_FILL, MSG_NO_FILL);
            }
        });
    }
}

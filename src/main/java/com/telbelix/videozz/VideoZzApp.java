/*
 * Sets up the app process at startup. attachBaseContext installs MultiDex before anything else
 * runs. onCreate then records the main thread id and a main-thread Handler, and gives WebView its
 * own data directory in secondary processes on Android P and later. After that, a background
 * thread initializes the short-video UI SDK, the ad SDK and analytics. The video player's
 * callbacks are turned into RxbusEvent posts on the default EventBus: code 0 for start or resume,
 * 1 for each finished loop, and 2 for pause, error or stop, each carrying the video id.
 */
package com.telbelix.videozz;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import com.telbelix.videozz.base.RxbusEvent;
import com.ptg.adsdk.lib.PtgAdSdk;
import com.ptg.adsdk.lib.PtgSDKConfig;
import com.ptg.gdt.provider.GdtProvider;
import com.ptg.ptgapi.provider.PtgApiProvider;
import com.ptg.tt.provider.TTProvider;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.yilan.sdk.player.ylplayer.callback.OnPlayerCallBack;
import com.yilan.sdk.ui.YLUIInit;
import com.yilan.sdk.ui.configs.CommentConfig;
import com.yilan.sdk.ui.configs.LittleVideoConfig;
import com.yilan.sdk.ui.configs.YLUIConfig;
import com.yilan.sdk.ui.configs.callback.CommentSimpleCallback;
import com.yilan.sdk.ui.configs.callback.LikeCallback;
import com.yilan.sdk.ui.configs.callback.OnAvatarClickListener;
import com.yilan.sdk.ui.configs.callback.OnLittleVideoCallBack;
import com.yilan.sdk.ui.configs.callback.OnRelateVideoListener;
import com.yilan.sdk.ylad.YLAdListener;
import com.galberio.base.BaseApplication;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述 Application
 */
public class VideoZzApp extends BaseApplication {
    /**
     * Log tag for the ad listener callbacks registered in initYLUI.
     */
    public static final String TAG = "tagz";
    /**
     * Log tag for the little-video player callbacks, kept apart from TAG so the two streams can be
     * filtered separately.
     */
    public static final String TAG_LITTLE = "tagzlc";
    /**
     * Stays null until initData runs in onCreate, so getHandler returns null to any caller that
     * runs earlier.
     */
    private static Handler handler; // 代表全局的主线程handler
    /**
     * Holds 0 until onCreate runs. After that it is the id of the thread that ran onCreate, which
     * is the main thread.
     */
    private static int mainTid;

    /**
     * Runs after attachBaseContext, so MultiDex is already installed when the SDK classes used
     * below are loaded.
     */
    @Override
    public void onCreate() {
        // The base class finishes its own setup before this class starts any SDK.
        super.onCreate();
        initData();
    }

    private void initData() {
        // Because onCreate runs on the main thread, myTid here is the main thread's id. Other code
        // can compare it with its own tid to tell whether it is on the main thread.
        mainTid = android.os.Process.myTid();
        // The no-argument Handler binds to the Looper of the calling thread, so this Handler posts
        // work to the main thread.
        handler = new Handler();
        // This must come first, and on this thread. WebView.setDataDirectorySuffix only takes effect
        // if it is called before any WebView is used in this process, and the SDKs started below,
        // or the first screen, may create one.
        initWebView();
        // The SDK setup runs off the main thread so onCreate can return sooner. Nothing waits for
        // this thread, so the first activity can start before these calls finish. The three calls
        // run one after another, in this order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                initYLUI();
                initPtgSDK();
                initUm();
            }
        }).start();
    }

    /**
     * 友盟
     */
    private void initUm() {
        // 初始化组件化基础库, 所有友盟业务SDK都必须调用此初始化接口。
        // 建议在宿主App的Application.onCreate函数中调用基础组件库初始化函数。
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        // 设置统计模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 防止webview报错
     */
    private void initWebView() {
        // WebView.setDataDirectorySuffix exists only from API 28 (P), so older devices skip this
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Looks up the name of the running process by its pid.
            String processName = getProcessName(this);
            // The main process is named after the package and keeps the default WebView directory.
            // Any other process of the app, such as one named "<package>:remote", gets its own
            // name as the suffix, so two processes never share one WebView data directory, which
            // Android P rejects.
            if (!VideoZzApp.this.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * 屹然init
     */
    private void initYLUI() {
        //=========【必需信息】==========
        YLUIInit.getInstance()
                //调试时建议打开，线上后请关闭，避免影响性能
                .setCrashOpen(false)
                //请传递Application，禁止传递其他任何类型的Context
                .setApplication(this)
                //由易览分配的 accessKey (必需)
                .setAccessKey("YOUR_YL_ACCESS_KEY")
                //由易览分配的 accessToken (必需)
                .setAccessToken("YOUR_YL_ACCESS_TOKEN")
                //日志开关
                .logEnable(true)
                //调用初始化
                .build();
        //初始化完成后可以修改UI相关配置
        YLUIConfig.getInstance()
                //评论相关事件回调
                .registerCommentCallBack(new CommentSimpleCallback() {
                    /**
                     * 评论点击
                     * @param dataId  内容id【视频或文章】
                     */
                    @Override
                    public void onCommentClick(String dataId) {
                        // The comment callbacks below only log. No app state changes when comments
                        // are clicked, sent, shown or hidden.
                        Log.e("Comment", "评论点击");
                    }

                    /**
                     * 评论发送
                     * @param dataId
                     */
                    @Override
                    public void onCommentSend(String dataId) {
                        Log.e("Comment", "评论发送");
                    }

                    /**
                     * 评论打开
                     * @param dataId
                     * @return 是否拦截
                     */
                    @Override
                    public boolean onCommentShow(String dataId) {
                        Log.e("Comment", "评论展示");
                        // The method's own doc says the return value means "intercept or not".
                        // Returning false reports that the app does not take over opening the
                        // comment view.
                        return false;
                    }

                    /**
                     * 评论关闭
                     * @param dataId
                     */
                    @Override
                    public void onCommentHide(String dataId) {
                        Log.e("Comment", "评论关闭");
                    }
                })
                .registerLikeCallBack(new LikeCallback() {
                    /**
                     * 视频当前是否为点赞状态回调
                     * @param dataId 视频id
                     * @param isPraised 是否点赞
                     */
                    @Override
                    public void onLike(String dataId, boolean isPraised) {
                        // Logs either a like or an unlike for the video id, depending on
                        // isPraised. The state is not stored here.
                        Log.e("onLike", (isPraised ? "点赞：" : "取消点赞：") + dataId);
                    }
                })
                .registerAvatarClick(new OnAvatarClickListener() {
                    /**
                     * 视频中的用户头像点击回调
                     */
                    @Override
                    public void onAvatarClick() {
                        // The avatar click is only logged. No navigation happens here.
                        Log.e("Avatar","头像被点击了");
                    }
                })
                .registerRelateClick(new OnRelateVideoListener() {
                    /**
                     * 视频底部相关视频点击回调
                     * @param dataId  视频id
                     */
                    @Override
                    public void onRelateClick(String dataId) {
                        /**
                         * 此处跳转只能为普通页面，不能为视频详情页
                         * 若想要跳转视频详情页，请使用同屹然视频集成的跳转方式
                         */
                        Log.e("Relate","相关视频被点击了："+dataId);
                    }
                })
                .registerLittleVideoCallBack(new OnLittleVideoCallBack() {
                    /**
                     * 当小视频页面数据加载后，若存在数据，返回当前试装在第几个位置
                     * @param position 当前第几个位置
                     */
                    @Override
                    public void onPositionChange(int position) {
                        // Logs the position reported after the little-video page loads. The
                        // position is not stored.
                        Log.e("onPositionChange","当前位置："+position);
                    }
                })
        ;
        // A second chain on the same YLUIConfig singleton. Per the note above, UI settings are
        // applied after YLUIInit.build() has run earlier in this method. Both comment types are
        // set to DISMISS_COMMENT, while the comment callbacks above stay registered.
        YLUIConfig.getInstance()
                //视频的播放形式
                //PS:建议播放形式和大图模式配合使用，使用自动播放也可
                .feedPlayStyle(1)
                //小视频是否可以开启推荐提示功能
                .recommendHintEnable(true)
                //是否显示喜欢的图标
                .littleLikeShow(true)
                //是否显示分享的图标
                .littleShareShow(true)
                //设置是否显示左滑推荐页面时的引导页 true:展示   false:不展示   【默认不展示】
                .littleShowGuide(true)
                //小视频页面是否显示头像
                .littleShowAvatar(true)
                .feedShowAvatar(true)
                //小视频页面评论功能设置
                .littleComment(CommentConfig.CommentType.DISMISS_COMMENT)
                //视频页面评论功能设置
                .videoComment(CommentConfig.CommentType.DISMISS_COMMENT)
                //设置视频列表中视频的显示方式【大图/小图】
                .setVideoSurfaceModel(1)
                //视频页面的是否显示点赞图标  true:显示   false:不显示  【默认显示】
                .videoLikeShow(true)
                //设置视频页面分享图标是否显示
                .videoShareShow(false)
                //设置小视频左上角的关注功能对应的title显示与否（true 显示，false 不显示）
                .followAvailable(true)
                //设置小视频关注的入口是频道还是作者 （false为频道，true 为展示作者，默认为频道）
                .followChannelAvailable(false)
                //设置视频页面用户头像和昵称是否可点击
                .feedAvatarClickable(true)
                //设置视频文章列表播放控制方式
                .feedPlayAuto(false)
                //广告监听
                .registerAdListener(new YLAdListener() {

                    /**
                     * 广告加载成功回调如果需要针对广告平台调用方法
                     * 可以在此回调中获取平台英文名称
                     *
                     * @param adType
                     * @param adSource
                     * @param requestId
                     * @param positionId
                     */
                    @Override
                    public void onSuccess(String adType, int adSource, String requestId, String positionId) {
                        // Every ad callback logs the same four fields under TAG, so requestId
                        // links together the success, show, click and close entries of one ad
                        // request.
                        Log.i(TAG, "[onSuccess] adType = " + adType + " source = " + adSource + " reqId = " + requestId + " pid = " + positionId);
                    }

                    @Override
                    public void onError(String adType, int adSource, String requestId, int errorCode, String errorMsg, String positionId) {
                        // Only the identifiers are written to the log; errorCode and errorMsg are
                        // received but not printed.
                        Log.i(TAG, "[onError] adType = " + adType + " source = " + adSource + " reqId = " + requestId + " pid = " + positionId);
                    }

                    @Override
                    public void onRenderError(String adType, int adSource, String requestId, int errorCode, String errorMsg, String positionId) {
                        Log.i(TAG, "[onRenderError] adType = " + adType + " source = " + adSource + " reqId = " + requestId + " pid = " + positionId);
                    }

                    @Override
                    public void onShow(String adType, int adSource, String requestId, String positionId) {
                        Log.i(TAG, "[onShow] adType = " + adType + " source = " + adSource + " reqId = " + requestId + " pid = " + positionId);
                    }

                    @Override
                    public void onClick(String adType, int adSource, String requestId, String positionId) {
                        Log.i(TAG, "[onClick] adType = " + adType + " source = " + adSource + " reqId = " + requestId + " pid = " + positionId);
                    }

                    @Override
                    public void onSkip(String adType, int adSource, String requestId, String positionId) {
                        Log.i(TAG, "[onSkip] adType = " + adType + " source = " + adSource + " reqId = " + requestId + " pid = " + positionId);
                    }

                    @Override
                    public void onTimeOver(String adType, int adSource, String requestId, String positionId) {
                        Log.i(TAG, "[onTimeOver] adType = " + adType + " source = " + adSource + " reqId = " + requestId + " pid = " + positionId);
                    }

                    @Override
                    public void onClose(String adType, int adSource, String requestId, String positionId) {
                        Log.i(TAG, "[onClose] adType = " + adType + " source = " + adSource + " reqId = " + requestId + " pid = " + positionId);
                    }

                    @Override
                    public void onAdEmpty(String adType, int adSource, String requestId, String positionId) {
                        // onAdEmpty logs a request that returned no ad. As with the other ad
                        // events, nothing else is done.
                        Log.i(TAG, "[onAdEmpty] adType = " + adType + " source = " + adSource + " reqId = " + requestId + " pid = " + positionId);
                    }

                    @Override
                    public void onVideoStart(String adType, int adSource, String requestId, String positionId) {
                        // The ad video events (start, pause, resume, complete, error) are only
                        // logged. Unlike the player callbacks further down, they post nothing to
                        // EventBus.
                        Log.i(TAG, "[onVideoStart] adType = " + adType + " source = " + adSource + " reqId = " + requestId + " pid = " + positionId);
                    }

                    @Override
                    public void onVideoPause(String adType, int adSource, String requestId, String positionId) {
                        Log.i(TAG, "[onVideoPause] adType = " + adType + " source = " + adSource + " reqId = " + requestId + " pid = " + positionId);
                    }

                    @Override
                    public void onVideoResume(String adType, int adSource, String requestId, String positionId) {
                        Log.i(TAG, "[onVideoResume] adType = " + adType + " source = " + adSource + " reqId = " + requestId + " pid = " + positionId);
                    }

                    @Override
                    public void onVideoComplete(String adType, int adSource, String requestId, String positionId) {
                        Log.i(TAG, "[onVideoComplete] adType = " + adType + " source = " + adSource + " reqId = " + requestId + " pid = " + positionId);
                    }

                    @Override
                    public void onVideoError(String adType, int adSource, String requestId, String positionId) {
                        Log.i(TAG, "[onVideoError] adType = " + adType + " source = " + adSource + " reqId = " + requestId + " pid = " + positionId);
                    }
                });

        // Looping is turned on here. Per the doc on onComplete, that callback runs only when
        // looping is not allowed, so with this setting each pass ends in onLoopComplete.
        LittleVideoConfig.getInstance()
                //设置是否需要循环播放
                .setVideoLoop(true)
                //新（添加播放器回调）
                .registerPlayerCallBack(new OnPlayerCallBack() {
                    /**
                     * 播放器初始化完成调用OnStart方法，
                     *  OnStart只会回调一次，视频首次加载的回调
                     * @param pager 首页/频道页
                     * @param id  视频ID
                     * @param adId 广告ID
                     */
                    @Override
                    public void onStart(String pager, String id, String adId) {
                        // pager and id appear in the log, but adId is not logged.
                        Log.d(TAG_LITTLE, "播放状态---onStart [pager：" + pager + "  videoID：" + id + "]");
                        // Code 0 tells EventBus subscribers of RxbusEvent that playback of this
                        // video id has begun.
                        EventBus.getDefault().post( new RxbusEvent<>(0,id));
                    }

                    /**
                     * 暂停播放监听
                     * @param pager
                     * @param id
                     * @param adId
                     */
                    @Override
                    public void onPause(String pager, String id, String adId) {
                        Log.d(TAG_LITTLE, "播放状态---onPause [pager：" + pager + "  videoID：" + id + "]");
                        // A pause posts code 2, the same code used for onError and onStop, so
                        // subscribers see all three as playback halted.
                        EventBus.getDefault().post( new RxbusEvent<>(2,id));
                    }

                    /**
                     * 恢复播放监听
                     * @param pager 首页/频道页
                     * @param id 视频id
                     * @param adId 广告id
                     */
                    @Override
                    public void onResume(String pager, String id, String adId) {
                        Log.d(TAG_LITTLE, "播放状态---onResume [pager：" + pager + "  videoID：" + id + "]");
                        // A resume posts the same code 0 as onStart, so subscribers cannot tell a
                        // first start from a resume.
                        EventBus.getDefault().post( new RxbusEvent<>(0,id));
                    }

                    /**
                     * 全部视频播放结束监听（不允许循环播放才执行）
                     * @param pager 首页/频道页
                     * @param id 视频id
                     * @param adId 广告id
                     */
                    @Override
                    public void onComplete(String pager, String id, String adId) {
                        // Only logged, with no event posted. Given setVideoLoop(true) above, the
                        // doc says this does not run.
                        Log.d(TAG_LITTLE, "播放状态---onComplete [pager：" + pager + "  videoID：" + id + "]");

                    }

                    /**
                     * 单个视频播放一次结束的监听
                     * @param pager   首页/频道页
                     * @param id      视频ID
                     * @param adId    广告ID
                     * @param playNum 完成几次循环播放是第几次完成，播放开始、暂停时为1
                     */
                    @Override
                    public void onLoopComplete(String pager, String id, String adId, int playNum) {
                        // The log line leaves out playNum.
                        Log.d(TAG_LITTLE, "播放状态---onLoopComplete [pager：" + pager + "  videoID：" + id + "]");
                        // Code 1 is posted once per finished loop of the video, and playNum is not
                        // passed on. For example, a clip that plays through three times posts
                        // three events with code 1 and the same id.
                        EventBus.getDefault().post( new RxbusEvent<>(1,id));

                    }

                    /**
                     * 播放过程中出现卡顿监听
                     *
                     * @param pager
                     * @param id
                     * @param adId
                     */

                    @Override
                    public void onStuckStart(String pager, String id, String adId) {
                        // Stalls are only logged, both here and in onStuckEnd, and subscribers get
                        // no event for them.
                        Log.d(TAG_LITTLE, "播放状态---onStuckStart [pager：" + pager + "  videoID：" + id + "]");
                    }

                    /**
                     * 卡顿结束监听
                     *
                     * @param pager
                     * @param id
                     * @param adId
                     */
                    @Override
                    public void onStuckEnd(String pager, String id, String adId) {
                        // Ends the stall log pair that onStuckStart opened for the same pager and
                        // id.
                        Log.d(TAG_LITTLE, "播放状态---onStuckEnd [pager：" + pager + "  videoID：" + id + "]");
                    }

                    @Override
                    public void onError(String pager, String id, String adId) {
                        // Errors are logged at debug level under TAG_LITTLE, like the other player
                        // states.
                        Log.d(TAG_LITTLE, "播放状态---onError [pager：" + pager + "  videoID：" + id + "]");
                        // An error posts code 2, so subscribers treat it like a pause.
                        EventBus.getDefault().post( new RxbusEvent<>(2,id));

                    }

                    @Override
                    public void onStop(String pager, String id, String adId) {
                        // The stop state is logged under TAG_LITTLE before the event is posted.
                        Log.d(TAG_LITTLE, "播放状态---onStop [pager：" + pager + "  videoID：" + id + "]");
                        // A stop also posts code 2, the last of the three halting states that
                        // share it.
                        EventBus.getDefault().post( new RxbusEvent<>(2,id));
                    }

                });
    }

    /**
     * 避免安卓9 webview崩溃
     *
     * @param context
     * @return
     */
    private String getProcessName(Context context) {
        // A null context gives back null without querying the system service.
        if (context == null) return null;
        // ACTIVITY_SERVICE is the Context constant for ActivityManager, hence the cast.
        ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        // Scans the app's running processes one by one until one matches this process.
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            // Matching by pid finds the entry for the current process, whichever process of the
            // app is running this code.
            if (processInfo.pid == android.os.Process.myPid()) {
                // The first entry whose pid matches is returned.
                return processInfo.processName;
            }
        }
        // null when no running process entry has this pid.
        return null;
    }


    /**
     * Returns 0 if called before onCreate has run.
     */
    public static int getMainTid() {
        return mainTid;
    }

    /**
     * attachBaseContext runs before onCreate.
     */
    @Override
    protected void attachBaseContext(Context base) {
        // The base context must be attached first; MultiDex.install needs it to read the APK.
        super.attachBaseContext(base);
        //分包
        MultiDex.install(this);
    }

    /**
     * Returns the main-thread Handler created in initData, or null before onCreate.
     */
    public static Handler getHandler() {
        return handler;
    }

    private void initPtgSDK() {
        // Builds the ad SDK config. Direct downloads are turned off on both mobile and Wi-Fi, and
        // debug mode is on.
        PtgSDKConfig config = new PtgSDKConfig.Builder()
                .setAppName("趣看短视频")
                .setMediaId("YOUR_MEDIA_ID")
                .setMediaSecret("YOUR_MEDIA_SECRET")
                .setAllowDirectDownloadOverMobileNetwork(false)
                .setAllowDirectDownloadOverWifiNetwork(false)
                .setDebug(true)
                .build();
        // Passes the application context, so the SDK holds no shorter-lived context. It is given
        // the config built above and three provider instances, in this order.
        PtgAdSdk.init(getApplicationContext(),config,new TTProvider(), new PtgApiProvider(), new GdtProvider());

    }

}

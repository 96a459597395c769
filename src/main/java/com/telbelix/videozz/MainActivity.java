/*
 * Hosts three bottom-navigation tabs (feed, little videos, my) as fragments that are added once
 * and afterwards only shown or hidden. It also drives a fast-repeating timer that builds up watch
 * time. EventBus events on the main thread start or pause counting, switch tabs, toggle the feed
 * countdown and ask the presenter for the new-user task. The presenter's answers come back through
 * the view callbacks and open a chain of new-user, reward and login dialogs. The counters and
 * flags are written on the main thread and read on the timer thread, and onDestroy stops the timer
 * that onCreate starts.
 */
package com.telbelix.videozz;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telbelix.videozz.base.RxbusEvent;
import com.telbelix.videozz.bean.DefBean;
import com.telbelix.videozz.bean.NewUserTaskBean;
import com.telbelix.videozz.bean.UserBean;
import com.telbelix.videozz.contract.MainContract;
import com.telbelix.videozz.databinding.ActivityMainBinding;
import com.telbelix.videozz.pre.MainPresenter;
import com.telbelix.videozz.ui.FeedFragment;
import com.telbelix.videozz.ui.LittleFragment;
import com.telbelix.videozz.ui.LoginActivity;
import com.telbelix.videozz.ui.MyFragment;
import com.telbelix.videozz.ui.WithdrawalActivity;
import com.telbelix.videozz.utils.ToastUtils;
import com.telbelix.videozz.wight.NewUserDialog;
import com.telbelix.videozz.wight.NewUserLoginDialog;
import com.telbelix.videozz.wight.NewUserRedDialog;
import com.galberio.base.BaseActivity;
import com.galberio.base.capsulation.eventbus.EventBusBinding;
import com.galberio.base.capsulation.mmkv.SPUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EventBusBinding
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    private FragmentManager manager;
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;
    private Handler mHandler = null;
    /**
     * With a 1 ms delay and period the task is due again almost at once, but each run sleeps 100
     * ms on the timer's single thread, so ticks come roughly every 100 ms.
     */
    private static int delay = 1; //ms
    private static int period = 1; //ms
    private ActivityMainBinding activityMainBinding;
    /**
     * Starts true, so nothing is counted until a type-0 event reports that a video is playing.
     */
    private boolean isPause = true;
    /**
     * Grows by 2 per tick on the feed tab while timeNow is true, and also drives the circular
     * progress view.
     */
    private int feedCount = 0;//刷视频计时
    /**
     * Grows by 1 per tick on the little-video tab and is reported once it reaches
     * littleCountToReport.
     */
    private int littleCount = 0;//时间计算
    /**
     * 0 is feed, 1 is little videos, 2 is my; the navigation listener sets it and the timer reads
     * it to choose a counter.
     */
    private int intFragmentType = 0;//当前选中的页面
    /**
     * 30 ticks at about 100 ms each is roughly 3 seconds of playback.
     */
    private int littleCountToReport = 30;
    /**
     * Maps each video key already reported to its count at report time, so a key is reported at
     * most once per activity.
     */
    private HashMap<String, Integer> hashMap = new HashMap<>();

    NewUserDialog mNewUserDialog;
    NewUserRedDialog mNewUserRedDialog;
    NewUserLoginDialog mNewUserLoginDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTimer();
        hashMap.clear();
    }

    @Override
    protected MainPresenter attachView() {
        return new MainPresenter(this);
    }

    @Override
    protected View getViewBinding() {
        activityMainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        return activityMainBinding.getRoot();
    }

    @Override
    protected void initView() {
        setStatusBarFullTransparent();
        setFitSystemWindow(false);

        activityMainBinding.navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        manager = getSupportFragmentManager();
        // Posted to the view's queue; selecting the item fires the navigation listener, which adds
        // the feed fragment on first use.
        activityMainBinding.navigation.post(new Runnable() {
            @Override
            public void run() {
                activityMainBinding.navigation.setSelectedItemId(R.id.navigation_feed);
            }
        });
    }

    //开启计时器
    private void startTimer() {
        // A TimerTask can be scheduled only once, so calling this again while the same task is
        // still scheduled makes schedule throw; stopTimer clears both fields to allow a restart.
        if (mTimer == null) {
            mTimer = new Timer();
        }

        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread; the counter that grows depends on the tab in
                    // intFragmentType.
                    if (!isPause) {
                        if (intFragmentType == 0) {
                            if (timeNow) {
                                feedCount += 2;
                                activityMainBinding.circularview.setProgress(feedCount);
                                // Reached after 300 ticks of +2; the feed fragment's initShowRed
                                // is called and counting starts over from 0.
                                if (feedCount == 600) {// 10 * 60
                                    if (feedFragment != null) {
                                        feedFragment.initShowRed();
                                    }
                                    feedCount = 0;
                                }
                            }
                        } else if (intFragmentType == 1) {
                            littleCount++;
                        }
                    }
                    try {
                        // This sleep sets the real tick spacing, because the 1 ms period only
                        // brings the next run due after this one returns.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                    }
                }
            };
        }

        if (mTimer != null && mTimerTask != null)
            mTimer.schedule(mTimerTask, delay, period);
    }

    //取消计时器
    private void stopTimer() {
        // Cancels and drops both timer and task, so a later startTimer would build a new pair.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // Each tab hides every fragment, then shows its cached fragment or adds it on first
            // use, so each fragment is created at most once; returning true marks the item
            // selected.
            switch (item.getItemId()) {
                case R.id.navigation_feed://推荐界面
                    intFragmentType = 0;
                    hideAll();
                    activityMainBinding.circularviewrl.setVisibility(View.GONE);
                    if (feedFragment != null) {
                        manager.beginTransaction().show(feedFragment).commitAllowingStateLoss();
                        // The task is fetched without a dialog only when the feed tab is
                        // revisited; first creation skips the fetch.
                        mPresenter.getNewUserTask(false);
                    } else {
                        feedFragment = new FeedFragment();
                        manager.beginTransaction().add(R.id.content, feedFragment, FeedFragment.class.getSimpleName()).commitAllowingStateLoss();
                    }
                    return true;
                case R.id.navigation_little://小视频模块
                    intFragmentType = 1;
                    hideAll();
                    activityMainBinding.circularviewrl.setVisibility(View.GONE);
                    if (littleFragment != null) {
                        manager.beginTransaction().show(littleFragment).commitAllowingStateLoss();
                    } else {
                        littleFragment = new LittleFragment();
                        manager.beginTransaction().add(R.id.content, littleFragment, LittleFragment.class.getSimpleName()).commitAllowingStateLoss();
                    }
                    return true;
                case R.id.navigation_my://我的
                    // A null stored user bean means no login; the login screen opens but the tab
                    // is still shown behind it.
                    UserBean userBean = SPUtil.getSPStringBaseBean("userbean");
                    intFragmentType = 2;
                    hideAll();
                    activityMainBinding.circularviewrl.setVisibility(View.GONE);

                    if (myFragment != null) {
                        if (userBean == null) {
                            //未登录
                            startActivity(new Intent(MainActivity.this.getContext(), LoginActivity.class));
                        } else {
                            myFragment.reloadData();
                        }

                        manager.beginTransaction().show(myFragment).commitAllowingStateLoss();
                    } else {
                        myFragment = new MyFragment();
                        if (userBean == null) {
                            //未登录
                            startActivity(new Intent(MainActivity.this.getContext(), LoginActivity.class));
                        }
                        manager.beginTransaction().add(R.id.content, myFragment, MyFragment.class.getSimpleName()).commitAllowingStateLoss();
                    }
                    return true;
            }
            return false;
        }
    };

    //隐藏所有fragment
    private void hideAll() {
        // Hides every fragment the manager holds, using one transaction per fragment.
        List<Fragment> fragmentList = manager.getFragments();
        for (Fragment fragment : fragmentList) {
            manager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }


    private FeedFragment feedFragment;
    private LittleFragment littleFragment;
    private MyFragment myFragment;

    @Override
    public void onBackPressed() {
        //推荐界面可见且不能返回时，拦截back键
        if (feedFragment != null && feedFragment.isVisible() && !feedFragment.canBack()) {
            return;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the Timer thread keeps ticking and updating the binding after the activity
        // is gone.
        stopTimer();
    }

    /**
     * 是否时间倒计时
     */
    private String videoNowKey = "";
    /**
     * Read by the timer: feedCount grows only while this is true, and type-8 events set it.
     */
    private boolean timeNow = true;

    /**
     * Type 8 sets timeNow, 0 starts counting and records the playing video key, 1 and 2 pause and
     * may report, 4 returns to the feed tab, 6 and 10 fetch the task with a dialog, and 9 prompts
     * for login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RxbusEvent event) {
        if (event.getType() == 8) {
            timeNow = (boolean) event.getData();
            Log.e("tag", "boolean:" + timeNow);
        } else if (event.getType() == 0) {
            isPause = false;
            videoNowKey = String.valueOf(event.getData());
        } else if (event.getType() == 1 || event.getType() == 2) {
            isPause = true;
            // Reports only on the little-video tab, only after at least 30 ticks, and once per
            // key; e.g. a pause at littleCount 34 on a new key stores 34, resets to 0 and calls
            // getVideoAdd, while a pause at 20 or on a known key keeps counting into the next
            // video.
            if (intFragmentType == 1 && littleCount >= littleCountToReport && !hashMap.containsKey(videoNowKey)) {
                hashMap.put(videoNowKey, littleCount);
                littleCount = 0;
                mPresenter.getVideoAdd();
            }
        } else if (event.getType() == 4) {
            activityMainBinding.navigation.post(new Runnable() {
                @Override
                public void run() {
                    activityMainBinding.navigation.setSelectedItemId(R.id.navigation_feed);
                }
            });
        } else if (event.getType() == 6) {
            mPresenter.getNewUserTask(true);
        } else if (event.getType() == 9) {//做任务 需要先登录
            showNewUserLoginDialog();
        } else if (event.getType() == 10) {
            mPresenter.getNewUserTask(true);
        }
    }


    private NewUserTaskBean mNewUserTaskBean;

    @Override
    public void dismissView(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(message);
        }
    }

    @Override
    public void setNewUserTaskBean(NewUserTaskBean bean, boolean isDialog) {
        // The bean is also saved under INDEXKEY; goneView gets 2 for a finished task and 1
        // otherwise, and the dialog opens only when asked for.
        mNewUserTaskBean = bean;
        SPUtil.putSPStringBaseBean(NewUserTaskBean.INDEXKEY, bean);
        if (bean.getData().isFinished()) {
            feedFragment.goneView(2);
        } else {
            feedFragment.goneView(1);
        }
        if (isDialog)
            showNewUserDialog(bean);
    }

    @Override
    public void setRewardView(DefBean bean) {
        // The reward result is applied only while the red-packet dialog is still open.
        if (mNewUserRedDialog != null && mNewUserRedDialog.isShowing()) {
            mNewUserRedDialog.openView(bean.getData());
        }
    }


    private void showNewUserLoginDialog() {
        // An open login dialog is dismissed first, so at most one instance is shown; the other two
        // dialogs follow the same pattern.
        if (mNewUserLoginDialog != null
                && mNewUserLoginDialog.isShowing()) {
            mNewUserLoginDialog.dismiss();
            mNewUserLoginDialog = null;
        }

        if (!getActivity().isRestricted()) {
            mNewUserLoginDialog = new NewUserLoginDialog(this, new NewUserLoginDialog.DataDialogOnClick() {
                @Override
                public void viewOnClick() {
                    startActivity(new Intent(MainActivity.this.getContext(), LoginActivity.class));
                }
            });

            mNewUserLoginDialog.setCancelable(true);
            mNewUserLoginDialog.setCanceledOnTouchOutside(true);
            mNewUserLoginDialog.show();
        }
    }

    /**
     * viewOnClick asks the presenter for the reward, which comes back through setRewardView; the
     * OK button closes this dialog and refetches the task with a dialog.
     */
    private void showNewUserRedDialog(String message) {
        if (mNewUserRedDialog != null
                && mNewUserRedDialog.isShowing()) {
            mNewUserRedDialog.dismiss();
            mNewUserRedDialog = null;
        }

        if (!getActivity().isRestricted()) {
            mNewUserRedDialog = new NewUserRedDialog(this, new NewUserRedDialog.DataDialogOnClick() {
                @Override
                public void viewOnClick() {
                    mPresenter.getReward();
                }

                @Override
                public void okBtnOnClick() {
                    mNewUserRedDialog.dismiss();
                    mNewUserRedDialog = null;
                    //刷新任务
                    mPresenter.getNewUserTask(true);
                }
            }, message);

            mNewUserRedDialog.setCancelable(true);
            mNewUserRedDialog.setCanceledOnTouchOutside(true);
            mNewUserRedDialog.show();
        }
    }

    private void showNewUserDialog(NewUserTaskBean bean) {
        if (mNewUserDialog != null
                && mNewUserDialog.isShowing()) {
            mNewUserDialog.dismiss();
            mNewUserDialog = null;
        }

        if (!getActivity().isRestricted()) {
            mNewUserDialog = new NewUserDialog(this, new NewUserDialog.DataDialogOnClick() {
                @Override
                public void okBtnOnClick() {
                    // A finished task moves on to the red-packet dialog with the max money.
                    // Otherwise the task key picks an action: 1 and 3 open a screen and leave this
                    // dialog up, 2 and 5 switch tabs and close it, 4 just closes it, and any other
                    // key does nothing.
                    if (bean.getData().isFinished()) {
                        showNewUserRedDialog(bean.getData().getMaxMoney());

                        mNewUserDialog.dismiss();
                        mNewUserDialog = null;
                    } else {
                        int intType = NewUserTaskBean.getKey(bean.getData().getKey());
                        switch (intType) {
                            case 1://登录
                                // The dialog stays open, so onResume refetches the task on return
                                // and setNewUserTaskBean reopens the dialog with fresh progress.
                                startActivity(new Intent(MainActivity.this.getContext(), LoginActivity.class));
                                break;
                            case 2://我的
                                activityMainBinding.navigation.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        activityMainBinding.navigation.setSelectedItemId(R.id.navigation_my);
                                    }
                                });
                                mNewUserDialog.dismiss();
                                mNewUserDialog = null;
                                break;
                            case 3://提现
                                startActivity(new Intent(MainActivity.this.getContext(), WithdrawalActivity.class));
                                break;
                            case 4:
                                mNewUserDialog.dismiss();
                                mNewUserDialog = null;
                                break;
                            case 5://小视频
                                activityMainBinding.navigation.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        activityMainBinding.navigation.setSelectedItemId(R.id.navigation_little);
                                    }
                                });
                                mNewUserDialog.dismiss();
                                mNewUserDialog = null;
                                break;
                        }
                    }
                }
            }, bean);

            mNewUserDialog.setCancelable(true);
            mNewUserDialog.setCanceledOnTouchOutside(true);
            mNewUserDialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On return from login, if a user bean now exists the task is fetched with a dialog and
        // the login prompt is closed.
        if (mNewUserLoginDialog != null && mNewUserLoginDialog.isShowing()) {
            UserBean userBean = SPUtil.getSPStringBaseBean("userbean");
            if (userBean != null) {
                mPresenter.getNewUserTask(true);
                mNewUserLoginDialog.dismiss();
                mNewUserLoginDialog = null;
            }
        }

        // While the new-user dialog is showing, a refetch lets setNewUserTaskBean replace it with
        // current progress, e.g. after the withdrawal screen closes.
        if (mNewUserDialog != null && mNewUserDialog.isShowing()) {
            mPresenter.getNewUserTask(true);
        }
    }
}

/*
 * Shows a short-video fragment in the short_content container and overlays up to five red-packet
 * icons and a new-user task banner. initShowRed reveals the next hidden packet, and tapping any
 * shown packet calls addGold with "0". addGold requests a reward for the stored user (or opens
 * login when none is stored). On success it hides the topmost visible packet and shows a
 * CoinDialog whose button loads a rewarded video ad. When the result argument is positive, it
 * instead updates the existing dialog's text. EventBus events of types 6 and 8 are posted to other
 * listeners, and goneView sets the banner's state.
 */
package com.telbelix.videozz.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telbelix.videozz.R;
import com.telbelix.videozz.base.RxbusEvent;
import com.telbelix.videozz.bean.GoldBean;
import com.telbelix.videozz.bean.NewUserTaskBean;
import com.telbelix.videozz.bean.UserBean;
import com.telbelix.videozz.databinding.FragFeedBinding;
import com.telbelix.videozz.network.ServiceFactory;
import com.telbelix.videozz.utils.AdHelper;
import com.telbelix.videozz.utils.CommonUtils;
import com.telbelix.videozz.wight.CoinDialog;
import com.yilan.sdk.ui.category.ChannelFragment;
import com.yilan.sdk.ui.little.YLLittleVideoFragment;
import com.galberio.base.BaseFragment;
import com.galberio.base.BaseObserver;
import com.galberio.base.capsulation.mmkv.SPUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 短视频 Fragment
 */
public class FeedFragment extends BaseFragment {
    Fragment littleVideoFragment;
    /**
     * The result argument of the last addGold call, read later by the response callback and the
     * dialog button; both parse it with Integer.parseInt, so it must be a decimal integer string.
     */
    private String mVideoResult = "0";
    /**
     * At most one dialog at a time: showDialog dismisses a showing one before creating the next.
     */
    CoinDialog mCoinDialog;
    private FragFeedBinding fragFeedBinding;
    private TextView newuserrwTv;

    @Override
    protected View initViewBinding(LayoutInflater inflater) {
        fragFeedBinding = FragFeedBinding.inflate(inflater);
        // Looked up here so goneView can change the banner label once the view exists.
        newuserrwTv = fragFeedBinding.tvNewuserrw;
        return fragFeedBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the view is created, so the short_content container is available for the
        // child transaction.
        showDefault();
    }

    @Override
    protected void initView() {
        fragFeedBinding.rlNewuserrw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new RxbusEvent<>(6));
            }
        });

        // The same type-6 event the banner tap posts, sent once as soon as the view is set up.
        EventBus.getDefault().post(new RxbusEvent<>(6));
    }

    private void showDefault() {
        // Each existing fragment is removed in its own transaction; commitAllowingStateLoss does
        // not throw if state was already saved, but such a commit can be lost when state is
        // restored.
        hideAll();
        littleVideoFragment = YLLittleVideoFragment.newInstance();
        manager.beginTransaction().replace(R.id.short_content, littleVideoFragment)
                .commitAllowingStateLoss();
    }

    /**
     * 隐藏所有的Fragment
     */
    private void hideAll() {
        List<Fragment> fragmentList = manager.getFragments();
        if (fragmentList != null) {
            for (Fragment fragment : fragmentList) {
                manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (littleVideoFragment != null) {
            // Hiding a parent does not call onHiddenChanged on its children, so the video fragment
            // is told directly.
            littleVideoFragment.onHiddenChanged(hidden);
        }
    }

    /**
     * Returns the answer of the first ChannelFragment found in the manager, or true when there is
     * none.
     */
    public boolean canBack() {
        List<Fragment> list = manager.getFragments();
        if (list != null) {
            for (Fragment fragment : list) {
                if (fragment instanceof ChannelFragment) {
                    return ((ChannelFragment) fragment).canBack();
                }
            }
        }
        return true;
    }

    private void addGold(String videoResult) {
        mVideoResult = videoResult;
        // Without a stored user no request is made and the login screen opens instead.
        UserBean userBean = SPUtil.getSPStringBaseBean("userbean");
        if (userBean != null) {
            addDisposable(ServiceFactory.getApiService().getGold(userBean.getData().getToken(), Long.valueOf(userBean.getData().getId()), videoResult), new BaseObserver<GoldBean>() {
                @Override
                public void onSuccess(GoldBean goldBean) {
                    // A positive result updates the open dialog to the doubled amount; a result of
                    // "0" hides a packet and shows a new dialog.
                    if (Integer.parseInt(mVideoResult) > 0) {
                        if (mCoinDialog != null) {
                            CommonUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    NewUserTaskBean newUserTaskBean = SPUtil.getSPStringBaseBean(NewUserTaskBean.INDEXKEY);
                                    if (newUserTaskBean != null) {
                                        // The type-6 event is re-posted only when the task's key
                                        // maps to 4 and today's count has just reached the target,
                                        // e.g. target 3 and todayHBCount 3.
                                        if (NewUserTaskBean.getKey(newUserTaskBean.getData().getKey()) == 4) {
                                            if (goldBean.getData().getTodayHBCount() == newUserTaskBean.getData().getTarget()) {
                                                EventBus.getDefault().post(new RxbusEvent<>(6));
                                            }
                                        }
                                    }
                                    mCoinDialog.setViewInit("我知道了", goldBean.getData().getCoin() + "", "奖励已翻倍");
                                }
                            });
                        }
                    } else {
                        hideTopRedPacket();
                        showDialog(goldBean.getData().getCoin());
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    // Failures are only logged, so the tapped packet stays visible and can be
                    // tapped again.
                    Log.e("vz_debug", code + "?" + msg);
                }
            });
        } else {
            phoneLogin();
        }
    }

    /**
     * Reveals the first hidden packet in order 1 to 5, counting INVISIBLE as hidden; for example,
     * with 1 and 2 visible it shows 3, and with all five visible it changes nothing. Showing the
     * fifth also posts a type-8 event with false, and every revealed packet gets a listener that
     * calls addGold with "0".
     */
    public void initShowRed() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fragFeedBinding.ivRed1.getVisibility() != View.VISIBLE) {
                    fragFeedBinding.ivRed1.setVisibility(View.VISIBLE);
                    fragFeedBinding.ivRed1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            addGold("0");
                        }
                    });
                } else if (fragFeedBinding.ivRed2.getVisibility() != View.VISIBLE) {
                    fragFeedBinding.ivRed2.setVisibility(View.VISIBLE);
                    fragFeedBinding.ivRed2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            addGold("0");
                        }
                    });
                } else if (fragFeedBinding.ivRed3.getVisibility() != View.VISIBLE) {
                    fragFeedBinding.ivRed3.setVisibility(View.VISIBLE);
                    fragFeedBinding.ivRed3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            addGold("0");
                        }
                    });
                } else if (fragFeedBinding.ivRed4.getVisibility() != View.VISIBLE) {
                    fragFeedBinding.ivRed4.setVisibility(View.VISIBLE);
                    fragFeedBinding.ivRed4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            addGold("0");
                        }
                    });
                } else if (fragFeedBinding.ivRed5.getVisibility() != View.VISIBLE) {
                    fragFeedBinding.ivRed5.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new RxbusEvent<>(8, false));
                    fragFeedBinding.ivRed5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            addGold("0");
                        }
                    });
                }
            }
        });

    }

    private void phoneLogin() {
        Intent intent = new Intent(getContext(), LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Posts a type-8 event with true even when no packet is visible, then hides the
     * highest-numbered visible packet, so packets act as a stack: with 1 to 3 shown it hides 3,
     * and the next initShowRed reveals 3 again. INVISIBLE keeps each packet's space in the layout.
     */
    private void hideTopRedPacket() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new RxbusEvent<>(8, true));
                if (fragFeedBinding.ivRed5.getVisibility() == View.VISIBLE) {
                    fragFeedBinding.ivRed5.setVisibility(View.INVISIBLE);
                } else if (fragFeedBinding.ivRed4.getVisibility() == View.VISIBLE) {
                    fragFeedBinding.ivRed4.setVisibility(View.INVISIBLE);
                } else if (fragFeedBinding.ivRed3.getVisibility() == View.VISIBLE) {
                    fragFeedBinding.ivRed3.setVisibility(View.INVISIBLE);
                } else if (fragFeedBinding.ivRed2.getVisibility() == View.VISIBLE) {
                    fragFeedBinding.ivRed2.setVisibility(View.INVISIBLE);
                } else if (fragFeedBinding.ivRed1.getVisibility() == View.VISIBLE) {
                    fragFeedBinding.ivRed1.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void showDialog(int goldNum) {
        if (mCoinDialog != null && mCoinDialog.isShowing()) {
            mCoinDialog.dismiss();
            mCoinDialog = null;
        }
        // No dialog is created while the host activity is finishing, so mCoinDialog may stay null
        // after this call.
        if (!getActivity().isFinishing()) {
            mCoinDialog = new CoinDialog(getContext(), new CoinDialog.DataDialogOnClick() {
                @Override
                public void okBtnOnClick() {
                    // mVideoResult is read at click time; for "0" this listener loads an ad
                    // instead of dismissing the dialog.
                    if (Integer.parseInt(mVideoResult) > 0) {
                        mCoinDialog.dismiss();
                    } else {
                        // Both ad callbacks are empty, so the ad's outcome has no effect here.
                        addDisposable(AdHelper.loadRewardVideoAdAd(getContext(), getActivity()), new BaseObserver() {
                            @Override
                            public void onSuccess(Object o) {

                            }

                            @Override
                            public void onError(int code, String msg) {

                            }
                        });
                    }
                }
            }, goldNum);
            // Neither back nor an outside touch closes the dialog; only its own button handling
            // can.
            mCoinDialog.setCancelable(false);
            mCoinDialog.setCanceledOnTouchOutside(false);
            mCoinDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("vz_debug", "执行了FeedonResume");
    }

    /**
     * 0 hides the banner, 1 shows it as in progress and 2 as claimable, each with its own
     * background; any other value leaves the banner unchanged.
     */
    public void goneView(int type) {
        switch (type) {
            case 0:
                fragFeedBinding.rlNewuserrw.setVisibility(View.GONE);
                break;
            case 1:
                fragFeedBinding.rlNewuserrw.setVisibility(View.VISIBLE);
                newuserrwTv.setText("进行中");
                newuserrwTv.setBackground(CommonUtils.getResDrawable(R.drawable.shape_newuser_rect_red0));

                break;
            case 2:
                fragFeedBinding.rlNewuserrw.setVisibility(View.VISIBLE);
                newuserrwTv.setText("可领取");
                newuserrwTv.setBackground(CommonUtils.getResDrawable(R.drawable.shape_newuser_rect_red1));
                break;
        }
    }

}

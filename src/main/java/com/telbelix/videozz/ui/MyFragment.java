/*
 * Shows the profile tab in one of two modes, chosen by whether a user is stored. Each onResume
 * clears the sign-in flag and calls reloadData, which reads the stored user. With none, it fills
 * guest placeholders and points every account action at LoginActivity; with one, it calls
 * initData. initData requests the fresh profile, and the reply or its failure runs initView, which
 * shows the profile and rewires the actions to wallet, coin, withdrawal and sign-in. Until that
 * request succeeds, each resume also asks for today's sign-in state. signIn and getReward claim
 * the sign-in task, and commitAd reports an ad view; both can post an event when the stored
 * new-user task step is reached.
 */
package com.telbelix.videozz.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telbelix.videozz.R;
import com.telbelix.videozz.base.RxbusEvent;
import com.telbelix.videozz.bean.DefBean;
import com.telbelix.videozz.bean.LittleVideoAdBean;
import com.telbelix.videozz.bean.NewUserTaskBean;
import com.telbelix.videozz.bean.TaskBean;
import com.telbelix.videozz.bean.ToDayBean;
import com.telbelix.videozz.bean.UserBean;
import com.telbelix.videozz.databinding.FragMyBinding;
import com.telbelix.videozz.network.ServiceFactory;
import com.telbelix.videozz.utils.BindPhoneHelper;
import com.telbelix.videozz.utils.CommonUtils;
import com.telbelix.videozz.utils.ToastUtils;
import com.yilan.sdk.uibase.util.ImageLoader;
import com.galberio.base.BaseFragment;
import com.galberio.base.BaseObserver;
import com.galberio.base.capsulation.mmkv.SPUtil;

import org.greenrobot.eventbus.EventBus;

public class MyFragment extends BaseFragment {


    /**
     * View references are taken once from the binding. reloadData uses avatarIv being null as a
     * sign that the binding has not been inflated yet.
     */
    private FragMyBinding fragMyBinding;
    private ImageView avatarIv;
    private TextView userName, goldCount, balanceCount, signTv;

    @Override
    protected View initViewBinding(LayoutInflater inflater) {
        fragMyBinding = FragMyBinding.inflate(inflater);
        signTv= fragMyBinding.tvSign;
        avatarIv = fragMyBinding.avatar;
        userName = fragMyBinding.name;
        goldCount = fragMyBinding.goldCount;
        balanceCount = fragMyBinding.balanceCount;

        return fragMyBinding.getRoot();
    }

    /**
     * A null value means guest mode. It is loaded from storage in reloadData and replaced by each
     * successful getUserInfo reply; this class does not write it back to storage.
     */
    private UserBean mUserBean;

    private boolean onResume = false;
    public void reloadData() {
        Log.e("tag", "刷新了" );

        // The stored user is read on every call, so a login completed on another screen shows up
        // on the next resume.
        mUserBean = SPUtil.getSPStringBaseBean("userbean");
        if (mUserBean != null) {
            initData();
        } else {
            // The guest branch stops if the views are not bound yet, for example when reloadData
            // is called before initViewBinding.
            if(avatarIv==null)return;

            // The guest placeholders show zero coins and a zero balance in the same formats that
            // initView uses for real values.
            ImageLoader.blur(avatarIv, R.mipmap.icon_user, null);
            userName.setText("点击头像登录");
            goldCount.setText("0");
            balanceCount.setText("￥0元");
            signTv.setText("登录签到");
            // Each guest entry that needs an account opens LoginActivity. These listeners stay in
            // place until initView replaces them with the logged-in ones.
            avatarIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    wxLogin();

                }
            });
            fragMyBinding.withdrawalTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    wxLogin();
                }
            });
            fragMyBinding.qianbaoTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    wxLogin();
                }
            });
            fragMyBinding.goldCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    wxLogin();
                }
            });
            fragMyBinding.signRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    wxLogin();
                }
            });

            fragMyBinding.kfRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ToastUtils.show("跳转添加qq");
                        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + "123456789";//uin是发送过去的qq号码
                        // If no installed app handles the mqqwpa scheme, startActivity throws
                        // ActivityNotFoundException, and the catch turns it into a toast.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show("请检查是否安装QQ");
                    }


                }
            });
            fragMyBinding.rlSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getContext(),SettingActivity.class));
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared on every resume so initData asks again for today's sign-in state.
        isLoadDayDake=false;
        reloadData();
        Log.e("tag", "执行了" );
    }

    /**
     * Does nothing without mUserBean. It runs again after each getUserInfo answer and sets the
     * logged-in listeners over the guest ones.
     */
    @Override
    public void initView() {
        if (mUserBean != null) {
            // The balance is shown as the currency sign, the number, then the unit, matching the
            // guest placeholder "￥0元".
            ImageLoader.loadCpRound(avatarIv, mUserBean.getData().getAvatarUrl());
            userName.setText(mUserBean.getData().getName());
            goldCount.setText(mUserBean.getData().getCoin() + "");
            balanceCount.setText("￥" +  mUserBean.getData().getMoneyBalance() + "元");


            fragMyBinding.withdrawalTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getContext(),WithdrawalActivity.class));
                }
            });
            fragMyBinding.qianbaoTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MoneyActivity.startMoneyActivity(getActivity(), 0);

                }
            });
            fragMyBinding.goldCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getContext(),CoinActivity.class));
                }
            });
            // Sign-in is wired only for a logged-in user; in guest mode the same row calls wxLogin
            // instead.
            fragMyBinding.signRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    signIn();
                }
            });

            fragMyBinding.kfRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ToastUtils.show("跳转添加qq");
                        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + "123456789";//uin是发送过去的qq号码
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show("请检查是否安装QQ");
                    }


                }
            });
            fragMyBinding.rlSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getContext(),SettingActivity.class));
                }
            });
        }
    }

    /**
     * The flag becomes true only after a successful getToDay reply. Since onResume resets it, the
     * request runs at most once per resume unless it fails.
     */
    private boolean isLoadDayDake=false;
    private void initData() {
        if (mUserBean == null) {
            CommonUtils.showShortToast("用户数据有误,请重新登录!");
            return;
        }

        // 已登录时点击头像不做处理
        avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        // The request sends the stored user's token and id. On success the reply replaces
        // mUserBean entirely before initView redraws the views from it.
        addDisposable(ServiceFactory.getApiService().getUserInfo(mUserBean.getData().getToken(), Long.valueOf(mUserBean.getData().getId())), new BaseObserver<UserBean>() {
            @Override
            public void onSuccess(UserBean bean) {

                mUserBean = bean;
                initView();
            }

            @Override
            public void onError(int code, String message) {
                Log.e("zlc", code + "?" + message);
                // The stored user stays shown, with the logged-in listeners over any guest ones.
                initView();
            }
        });



        // This runs alongside getUserInfo. initView never touches signTv and this reply touches
        // nothing else, so the two replies can arrive in either order.
        if(!isLoadDayDake) {
            addDisposable(ServiceFactory.getApiService().getToDay(Long.valueOf(mUserBean.getData().getId()), mUserBean.getData().getToken()), new BaseObserver<ToDayBean>() {
                @Override
                public void onSuccess(ToDayBean bean) {
                    // The flag is set only on success, so a failed check is retried on a later
                    // initData call within the same resume.
                    isLoadDayDake=true;
                    if (bean.getData().isTodayDaka()) {
                        signTv.setText("今日已签到");
                    } else {
                        signTv.setText("未签到");
                    }
                }

                @Override
                public void onError(int code, String message) {
                    Log.e("zlc", code + "?" + message);
                }
            });
        }
    }

    private void signIn() {
        if (mUserBean == null) {
            CommonUtils.showShortToast("用户数据有误,请重新登录!");
            return;
        }
        // Fetches the task list and claims every task whose category type is 30. For example, two
        // such tasks trigger two getReward calls and two toasts.
        addDisposable(ServiceFactory.getApiService().getTask(Long.valueOf(mUserBean.getData().getId()), mUserBean.getData().getToken()), new BaseObserver<TaskBean>() {
            @Override
            public void onSuccess(TaskBean bean) {
                // A null or empty task list does nothing; no toast is shown.
                if (bean != null && !bean.getData().isEmpty()) {
                    bean.getData().get(0).getTaskRuleJson().getRule();
                    for (int i = 0; i < bean.getData().size(); i++) {
                        if (bean.getData().get(i).getCategoryType() == 30) {
                            getReward(bean.getData().get(i).getId(), "0", mUserBean);
                        }
                    }


                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        });
    }


    /**
     * 领取奖励
     */
    public void getReward(int id, String type, UserBean bean) {

        addDisposable(ServiceFactory.getApiService().getReward(Long.valueOf(mUserBean.getData().getId()), mUserBean.getData().getToken(), id, type), new BaseObserver<DefBean>() {
            @Override
            public void onSuccess(DefBean bean) {
                if (bean != null) {
                    ToastUtils.show(bean.getMsg() + ",获得" + bean.getData() + "金币");

                    // The label changes at once, and reloadData then re-reads the stored user and
                    // requests the profile again to refresh the coin and balance figures.
                    signTv.setText("今日已签到");
                    NewUserTaskBean task = SPUtil.getSPStringBaseBean(NewUserTaskBean.INDEXKEY);
                    if (task != null) {
                        // Posts RxbusEvent 6 only when NewUserTaskBean.getKey maps the stored
                        // task's key to 2.
                        int key = NewUserTaskBean.getKey(task.getData().getKey());
                        if (key == 2) {
                            EventBus.getDefault().post(new RxbusEvent(6));
                        }
                    }

                    reloadData();
                }
            }

            @Override
            public void onError(int code, String message) {
                // A 403 reply is shown as already signed in today; any other code shows the
                // server's message.
                if (code == 403) {
                    ToastUtils.show("今日已签到");
                } else {
                    ToastUtils.show(message);
                }
            }
        });
    }


    /**
     * 提交
     */
    public void commitAd() {

        if (mUserBean == null) {
            CommonUtils.showShortToast("用户数据有误,请重新登录!");
            return;
        }
        // Reports with the fixed argument 10. Event 6 is posted when the stored task's key maps to
        // 5 and the returned dsp count equals the task target; for example, a target of 3 and a
        // count of 3 post it, while a count of 2 does not.
        addDisposable(ServiceFactory.getApiService().getAdAdd(Long.valueOf(mUserBean.getData().getId()), mUserBean.getData().getToken(), 10), new BaseObserver<LittleVideoAdBean>() {
            @Override
            public void onSuccess(LittleVideoAdBean bean) {
                if (bean != null) {
                    ToastUtils.show(bean.getMsg());
                    NewUserTaskBean task = SPUtil.getSPStringBaseBean(NewUserTaskBean.INDEXKEY);
                    if (task != null) {
                        int key = NewUserTaskBean.getKey(task.getData().getKey());
                        if (key == 5 && (bean.getData().getDspCount() == task.getData().getTarget())) {
                            EventBus.getDefault().post(new RxbusEvent(6));
                        }
                    }

                }
            }

            @Override
            public void onError(int code, String message) {
                Log.e("zlc", code + "?" + message);
            }
        });
    }

    BindPhoneHelper bindPhoneHelper;

    /**
     * Every guest action leads here. It only opens LoginActivity, and when the user returns, the
     * next onResume re-reads the stored user.
     */
    private void wxLogin() {
        startActivity(new Intent(getContext(),LoginActivity.class));
    }
}

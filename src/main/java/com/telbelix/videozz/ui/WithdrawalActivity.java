/*
 * Runs the withdrawal screen, where the user picks a withdrawal amount and submits it to an Alipay
 * account. The presenter loads the withdrawal data and calls loadDataView with the index of the
 * chosen rule. loadDataView shows the balance and the amount, and blocks the button when the
 * balance is too low or a withdrawal was already made today. Otherwise it asks the presenter for
 * that rule's task progress. getTaskData enables submitting only when every task target is met,
 * and it lists the progress. The account comes from SPUtil under WithdrawalInfoActivity.ZFBINFO
 * and is re-read in onResume, and isWithdrawRel handles the result of a submitted withdrawal.
 */
package com.telbelix.videozz.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.telbelix.videozz.R;
import com.telbelix.videozz.base.RxbusEvent;
import com.telbelix.videozz.bean.DefBean;
import com.telbelix.videozz.bean.NewUserTaskBean;
import com.telbelix.videozz.bean.TaskDataBean;
import com.telbelix.videozz.bean.WithdrawBean;
import com.telbelix.videozz.bean.ZfbInfoBean;
import com.telbelix.videozz.contract.WithdrawalContract;
import com.telbelix.videozz.databinding.ActivityWithdrawalBinding;
import com.telbelix.videozz.pre.WithdrawalPresenter;
import com.telbelix.videozz.ui.adapter.WithdrawalAdapter;
import com.telbelix.videozz.utils.ToastUtils;
import com.telbelix.videozz.wight.MyGridView;
import com.telbelix.videozz.wight.WithdrawalDialog;
import com.galberio.base.BaseActivity;
import com.galberio.base.capsulation.mmkv.SPUtil;

import org.greenrobot.eventbus.EventBus;

public class WithdrawalActivity extends BaseActivity<WithdrawalPresenter> implements WithdrawalContract.View {
    /**
     * Amount of the currently selected rule; it is set in loadDataView and sent as a string by the
     * submit click.
     */
    private double money = 0;
    protected MyGridView mGridView;
    private TextView moneyTv;
    private TextView zfbTv;
    private Button commitBtn;
    private WithdrawBean mWithdrawBean;
    private TextView commitTv;
    private TextView bottomMoneyTv;
    private TextView commitbottomTv;
    /**
     * Reset to true on each loadDataView call and cleared by either blocking check, so later steps
     * see both results.
     */
    private boolean canWithdraw;
    /**
     * Null until an account has been saved in WithdrawalInfoActivity; submitting is refused while
     * it is null.
     */
    private ZfbInfoBean zfbInfoBean;
    WithdrawalDialog mWithdrawalDialog;

    ActivityWithdrawalBinding withdrawalBinding;
    @Override
    protected WithdrawalPresenter attachView() {
        return new WithdrawalPresenter(this);
    }

    @Override
    protected View getViewBinding() {
        withdrawalBinding = ActivityWithdrawalBinding.inflate(getLayoutInflater());
        mGridView = withdrawalBinding.gvWithdrawal;
        commitBtn = withdrawalBinding.commmitBtn;
        moneyTv = withdrawalBinding.tvMoney;
        zfbTv = withdrawalBinding.tvZfb;
        commitTv = withdrawalBinding.commitTv;
        commitbottomTv = withdrawalBinding.commitbottomTv;
        bottomMoneyTv = withdrawalBinding.tvBottomMoney;

        return withdrawalBinding.getRoot();
    }

    @Override
    protected void initView() {
        mPresenter.initData();
        withdrawalBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        withdrawalBinding.tvWithdrawalInfos.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MoneyActivity.startMoneyActivity(getActivity(), 2);
				finish();
			}
		});

        zfbTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WithdrawalActivity.this, WithdrawalInfoActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so an account saved in WithdrawalInfoActivity shows here as
        // soon as the user returns.
        zfbInfoBean = SPUtil.getSPStringBaseBean(WithdrawalInfoActivity.ZFBINFO);
        if (zfbInfoBean != null) {
            zfbTv.setText("" + zfbInfoBean.getAlipayAccount());
        } else {
            zfbTv.setText("未绑定");
        }
    }

    @Override
    public void loadDataView(WithdrawBean bean, int position) {
        this.mWithdrawBean = bean;
        // Every view update below runs on the UI thread, so the presenter may call this from any
        // thread.
        canWithdraw = true;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                moneyTv.setText(bean.getData().getBalance() + "元");
                if (bean.getData().getWithdrawRule() != null && bean.getData().getWithdrawRule().size() > 0) {
                    // The chosen rule's amount is kept in money; it is the value that submitting
                    // actually sends.
                    money = bean.getData().getWithdrawRule().get(position).getMoney();
                    bottomMoneyTv.setText(money + "元");
                } else {
                    // No rule to choose: only the balance shows.
                    return;
                }

                // Example: a rule of 10 with a balance of 5.5 fails this test, so the button is
                // disabled and labelled for an insufficient balance.
                if (bean.getData().getWithdrawRule().get(position).getMoney() <= bean.getData().getBalance()) {
                    commitBtn.setClickable(true);
                } else {
                    canWithdraw = false;
                    commitTv.setText("金额不足,快去赚金币吧");
                    commitBtn.setClickable(false);
                    commitBtn.setText("余额不足");
                    commitBtn.setBackground(getResources().getDrawable(R.drawable.btn_nor));
                    commitbottomTv.setVisibility(View.GONE);
                }

                // A nonzero count for today overrides the balance result and disables the button
                // even when the balance suffices.
                if (bean.getData().getTodayWithdrawCount() != 0) {
                    canWithdraw = false;
                    commitBtn.setText("今日已提现");
                    commitBtn.setBackground(getResources().getDrawable(R.drawable.btn_nor));
                    commitBtn.setClickable(false);
                    commitTv.setText("今日已提现,明天再来吧");
                    commitbottomTv.setVisibility(View.GONE);
                } else if (canWithdraw) {
                    commitBtn.setClickable(true);
                }

                if (canWithdraw) {//余额足够且今日未提现
                    // The task check runs only when both checks pass; getTaskData then makes the
                    // final decision on the button.
                    mPresenter.getTaskData(bean.getData().getWithdrawRule().get(position).getCode());
                }

                // The adapter is rebuilt on each call with the selected index highlighted. Tapping
                // an item re-runs this method with the stored bean and the new index, but only
                // while no withdrawal has been made today.
                WithdrawalAdapter adapter = new WithdrawalAdapter(bean.getData().getWithdrawRule(), getContext(), position, new WithdrawalAdapter.GvOnClick() {
                    @Override
                    public void ItemClick(int position) {
                        if (bean.getData().getTodayWithdrawCount() == 0) {
                            loadDataView(mWithdrawBean, position);
                        }
                    }
                });
                mGridView.setAdapter(adapter);
            }
        });
    }

    @Override
    public void getTaskData(TaskDataBean bean) {
        // All three current counts must reach their targets. For example, 3 of 3 bubbles but 1 of
        // 2 videos leaves the button disabled.
        if (bean.getData().getCurrentHongbao() >= bean.getData().getHongbao() && bean.getData().getCurrentVideo() >= bean.getData().getVideo() && bean.getData().getCurrentDaka() >= bean.getData().getDaka()) {
            commitBtn.setText("立即提现");
            commitBtn.setBackground(getResources().getDrawable(R.drawable.btn_sel));
            commitBtn.setClickable(true);
            // The submit listener is attached only on this branch, so a button that was never
            // enabled has no submit action.
            commitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a saved account, a toast asks the user to bind one instead of
                    // calling the presenter.
                    if (zfbInfoBean == null) {
                        ToastUtils.show("请先绑定支付宝信息");
                    } else
                        mPresenter.getWithdraw(zfbInfoBean, money + "");
                }
            });
        } else {
            commitBtn.setBackground(getResources().getDrawable(R.drawable.btn_nor));
            commitBtn.setText("立即提现");
            commitBtn.setClickable(false);
        }
        try {
            // Only tasks with a nonzero target are numbered. With a sign-in target of 0 and bubble
            // and video targets above 0, bubbles become item 1 and video item 2.
            int i = 1;
            StringBuffer stringBuffer = new StringBuffer();
            if (bean.getData().getDaka() != 0) {
                stringBuffer.append(i++ + ".完成每日签到（");
                stringBuffer.append(bean.getData().getCurrentDaka() >= bean.getData().getDaka() ? "已完成)\n" : bean.getData().getCurrentDaka() + "/" + bean.getData().getDaka() + ")\n");
            }
            if (bean.getData().getHongbao() != 0) {
                stringBuffer.append(i++ + ".在首页领取" + bean.getData().getHongbao() + "次金币泡泡奖励（");
                stringBuffer.append(bean.getData().getCurrentHongbao() >= bean.getData().getHongbao() ? "已完成)\n" : bean.getData().getCurrentHongbao() + "/" + bean.getData().getHongbao() + ")");
            }

            if (bean.getData().getVideo() != 0) {
                // The video task goes to the separate bottom view, which is made clickable, rather
                // than into commitTv.
                String videoProgress = bean.getData().getCurrentVideo() >= bean.getData().getVideo() ? "已完成)" : bean.getData().getCurrentVideo() + "/" + bean.getData().getVideo() + ")点击观看";
                String sBottomTx = i++ + ".观看" + bean.getData().getVideo() + "次激励视频(" + videoProgress;
                commitbottomTv.setVisibility(View.VISIBLE);
                commitbottomTv.setText(sBottomTx);
                commitbottomTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.show("跳转观看激励视频");
                    }
                });
            } else {
                commitbottomTv.setVisibility(View.GONE);
            }
            // commitTv receives only the sign-in and bubble lines; it stays empty when neither has
            // a target.
            commitTv.setText(stringBuffer.toString());
        } catch (Exception e) {
        }
    }

    @Override
    public void isWithdrawRel(DefBean bean) {
        ToastUtils.show(bean.getMsg());
        // After a withdrawal result, event 6 is posted only when a stored new-user task exists and
        // its key maps to 3. The screen closes either way.
        NewUserTaskBean taskBean = SPUtil.getSPStringBaseBean(NewUserTaskBean.INDEXKEY);
        if (taskBean != null && NewUserTaskBean.getKey(taskBean.getData().getKey()) == 3) {
            EventBus.getDefault().post(new RxbusEvent(6));
        }
        finish();
    }

    @Override
    public void onClick(View v) {

    }

    private void showMyDialog(TaskDataBean bean) {
        // Any dialog that is already showing is dismissed before a new one is created, so at most
        // one is open at a time.
        if (mWithdrawalDialog != null && mWithdrawalDialog.isShowing()) {
            mWithdrawalDialog.dismiss();
            mWithdrawalDialog = null;
        }
        // A dialog is not shown while the activity is finishing.
        if (!isFinishing()) {
            mWithdrawalDialog = new WithdrawalDialog(getActivity(), bean);
            mWithdrawalDialog.setCancelable(false);
            mWithdrawalDialog.setCanceledOnTouchOutside(false);
            mWithdrawalDialog.show();
        }
    }

    private void setViewLayoutWParams(View view, int width) {
        // The view must already have layout params; they are changed in place and set again so
        // that the new width takes effect.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = width;
        view.setLayoutParams(lp);
    }

    private void setViewLayoutHParams(View view, int height) {
        // Same as the width helper, but for height.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = height;
        view.setLayoutParams(lp);
    }
}

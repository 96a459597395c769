/*
 * Shows the sign-in grid and handles claiming its reward. initView asks SignInPresenter for task
 * data; loadDataView fills the grid, and a grid item click asks the presenter for the reward of
 * each task whose category type is 30. loadReward then shows a SingDialog whose button loads a
 * rewarded video ad, and requests the task data again so the grid is refreshed.
 */
package com.telbelix.videozz.ui;

import android.view.View;
import android.widget.GridView;

import com.telbelix.videozz.R;
import com.telbelix.videozz.bean.DefBean;
import com.telbelix.videozz.bean.TaskBean;
import com.telbelix.videozz.contract.SignInContract;
import com.telbelix.videozz.databinding.ActivitySigninBinding;
import com.telbelix.videozz.pre.SignInPresenter;
import com.telbelix.videozz.ui.adapter.SignInGvAdapter;
import com.telbelix.videozz.utils.AdHelper;
import com.telbelix.videozz.wight.SingDialog;
import com.galberio.base.BaseActivity;
import com.galberio.base.BaseObserver;

public class SignInActivity extends BaseActivity<SignInPresenter> implements SignInContract.View {
    protected GridView mGridView;
    /**
     * Last data passed to loadDataView; the grid and dialog click handlers read this field when
     * they fire, not when they are created.
     */
    private TaskBean mTaskBean;
    SingDialog mSingDialog;

    private ActivitySigninBinding signinBinding;

    @Override
    protected SignInPresenter attachView() {
        return new SignInPresenter(this);
    }

    @Override
    protected View getViewBinding() {
        signinBinding = ActivitySigninBinding.inflate(getLayoutInflater());
        mGridView = signinBinding.gvSign;
        return signinBinding.getRoot();
    }

    @Override
    protected void initView() {
        signinBinding.ivBack.setOnClickListener(this);
        mPresenter.initData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void loadDataView(TaskBean taskBean) {
        mTaskBean = taskBean;
        // The grid cells come from the rule list of the first data entry, so the data must hold at
        // least one entry here.
        mGridView.setAdapter(new SignInGvAdapter(taskBean.getData().get(0).getTaskRuleJson().getRule(), getContext(), new SignInGvAdapter.GvOnClick() {
            @Override
            public void ItemClick() {
                if (mTaskBean == null) {
                    return;
                }
                // Every entry with category type 30 gets its own reward request with "0" as the
                // second argument, so several matches send several requests.
                for (int i = 0; i < mTaskBean.getData().size(); i++) {
                    if (mTaskBean.getData().get(i).getCategoryType() == 30) {
                        mPresenter.getReward(mTaskBean.getData().get(i).getId(), "0");
                    }
                }

            }
        }));
    }

    @Override
    public void loadReward(DefBean defBean) {
        // A dialog left from an earlier reward is closed first so only one is on screen; one that
        // is no longer showing is simply replaced.
        if (mSingDialog != null) {
            if (mSingDialog.isShowing()) {
                mSingDialog.dismiss();
                mSingDialog = null;
            }
        }
        if (!isFinishing()) {
            mSingDialog = new SingDialog(SignInActivity.this, new SingDialog.DataDialogOnClick() {
                @Override
                public void okBtnOnClick() {
                    for (int i = 0; i < mTaskBean.getData().size(); i++) {
                        if (mTaskBean.getData().get(i).getCategoryType() == 30) {
                            // The ad subscription is handed to the presenter through
                            // addDisposable, so the presenter holds it; success and error are both
                            // ignored here.
                            mPresenter.addDisposable(AdHelper.loadRewardVideoAdAd(getContext(), SignInActivity.this), new BaseObserver() {
                                @Override
                                public void onSuccess(Object o) {

                                }

                                @Override
                                public void onError(int code, String message) {

                                }
                            });
                        }
                    }
                }
            }, defBean.getData());
            mSingDialog.setCancelable(false);
            mSingDialog.setCanceledOnTouchOutside(false);
            mSingDialog.show();
        }
        // Runs even when the activity is finishing, so task data is requested again after every
        // reward result.
        mPresenter.initData();
    }
}

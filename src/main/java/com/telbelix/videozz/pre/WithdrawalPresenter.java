/*
 * Serves the withdrawal screen with three calls: load the withdrawal data, look up task data by a
 * code, and submit a withdrawal to the account held in a ZfbInfoBean. Each call reads the stored
 * "userbean" first, and a missing one shows a short toast and ends the call. Replies go to
 * separate view methods; initData only logs failures, while the other two toast the server
 * message.
 */
package com.telbelix.videozz.pre;

import android.util.Log;

import com.telbelix.videozz.bean.DefBean;
import com.telbelix.videozz.bean.TaskDataBean;
import com.telbelix.videozz.bean.UserBean;
import com.telbelix.videozz.bean.WithdrawBean;
import com.telbelix.videozz.bean.ZfbInfoBean;
import com.telbelix.videozz.contract.WithdrawalContract;
import com.telbelix.videozz.network.ServiceFactory;
import com.telbelix.videozz.utils.CommonUtils;
import com.telbelix.videozz.utils.ToastUtils;
import com.galberio.base.BaseObserver;
import com.galberio.base.capsulation.mmkv.SPUtil;

public class WithdrawalPresenter extends WithdrawalContract.Presenter {
    private WithdrawalContract.View mView;

    public WithdrawalPresenter(WithdrawalContract.View view) {
        super(view);
        mView = view;
    }

    @Override
    public void initData() {
        UserBean userInfo = SPUtil.getSPStringBaseBean("userbean");
       if (userInfo == null) {
            CommonUtils.showShortToast("登录超时,请重新登录");
            return;
        }
        addDisposable(ServiceFactory.getApiService().getWithdraw(Long.valueOf(userInfo.getData().getId()), userInfo.getData().getToken()), new BaseObserver<WithdrawBean>() {
            @Override
            public void onSuccess(WithdrawBean withdrawBean) {
                // A non-null reply goes to the view with 0 as the second argument, and a null
                // reply is dropped.
                if (withdrawBean != null)
                    mView.loadDataView(withdrawBean,0);
            }

            @Override
            public void onError(int code, String msg) {
                Log.e("tag",msg);
            }
        });
    }

    @Override
    public void getTaskData(String code) {
        UserBean userInfo = SPUtil.getSPStringBaseBean("userbean");
        if (userInfo == null) {
            CommonUtils.showShortToast("登录超时,请重新登录");
            return;
        }
        Log.e("tag",String.valueOf(userInfo.getData().getId()));
        // code is sent exactly as given; no parsing or range check happens here.
        addDisposable(ServiceFactory.getApiService().getTaskData(Long.valueOf(userInfo.getData().getId()), userInfo.getData().getToken(),code), new BaseObserver<TaskDataBean>() {
            @Override
            public void onSuccess(TaskDataBean taskDataBean) {
                // A null reply is dropped without telling the view.
                if (taskDataBean != null) {
                    mView.getTaskData(taskDataBean);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    @Override
    public void getWithdraw(ZfbInfoBean zfbInfo,String amount) {
        UserBean userInfo = SPUtil.getSPStringBaseBean("userbean");
        if (userInfo == null) {
            CommonUtils.showShortToast("登录超时,请重新登录");
            return;
        }
        Log.e("tag",String.valueOf(userInfo.getData().getId()));
        // zfbInfo must be non-null, since its account, name and phone are read while the request
        // is built. The amount string is sent unchanged alongside the fixed value "10", and no
        // formatting or limit check on it happens here.
        addDisposable(ServiceFactory.getApiService().commitWithdraw(Long.valueOf(userInfo.getData().getId()), userInfo.getData().getToken(),amount,"10",zfbInfo.getAlipayAccount(),zfbInfo.getActualName(),zfbInfo.getPhone()),new BaseObserver<DefBean>() {
            @Override
            public void onSuccess(DefBean defBean) {
                // Any non-null reply goes to isWithdrawRel, and the presenter does not inspect it
                // for success.
                if (defBean != null) {
                    mView.isWithdrawRel(defBean);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }
}

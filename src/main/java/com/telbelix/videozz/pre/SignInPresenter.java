/*
 * Loads the sign-in task list and claims a task's reward for the user stored under "userbean".
 * Both calls check for that bean first and, when it is missing, show a short toast and send
 * nothing. A loaded list reaches the view only when its data is non-empty, a reward reply reaches
 * loadReward, and reward failures are toasted.
 */
package com.telbelix.videozz.pre;

import com.telbelix.videozz.bean.DefBean;
import com.telbelix.videozz.bean.TaskBean;
import com.telbelix.videozz.bean.UserBean;
import com.telbelix.videozz.contract.SignInContract;
import com.telbelix.videozz.network.ServiceFactory;
import com.telbelix.videozz.utils.CommonUtils;
import com.telbelix.videozz.utils.ToastUtils;
import com.galberio.base.BaseObserver;
import com.galberio.base.capsulation.mmkv.SPUtil;

public class SignInPresenter extends SignInContract.Presenter {
    private SignInContract.View mView;

    public SignInPresenter(SignInContract.View view) {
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
        addDisposable(ServiceFactory.getApiService().getTask(Long.valueOf(userInfo.getData().getId()), userInfo.getData().getToken()), new BaseObserver<TaskBean>() {
            @Override
            public void onSuccess(TaskBean taskBean) {
                // An empty data set is handled like a missing reply, so the view is not called;
                // load errors are ignored below.
                if (taskBean != null && !taskBean.getData().isEmpty())
                    mView.loadDataView(taskBean);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    @Override
    public void getReward(int taskId, String videoResult) {
        UserBean userInfo = SPUtil.getSPStringBaseBean("userbean");
        if (userInfo == null) {
            CommonUtils.showShortToast("登录超时,请重新登录");
            return;
        }
        // taskId and videoResult are passed through unchanged. Here the id goes before the token.
        addDisposable(ServiceFactory.getApiService().getReward(Long.valueOf(userInfo.getData().getId()), userInfo.getData().getToken(), taskId, videoResult), new BaseObserver<DefBean>() {
            @Override
            public void onSuccess(DefBean defBean) {
                if (defBean != null) {
                    mView.loadReward(defBean);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Unlike initData, failures here show the server message.
                ToastUtils.show(msg);
            }
        });
    }
}

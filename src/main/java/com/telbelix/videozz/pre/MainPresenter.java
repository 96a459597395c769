/*
 * Drives the main screen's requests for the ad count, the new-user task and a reward, each signed
 * with the id and token of the stored "userbean". The replies to the first two go to the two
 * observer classes in this package, which reach the view through the package-visible mView field.
 * A missing user bean ends every call early, but only getNewUserTask reports it, by posting an
 * event.
 */
package com.telbelix.videozz.pre;

import android.text.TextUtils;

import com.telbelix.videozz.base.RxbusEvent;
import com.telbelix.videozz.bean.DefBean;
import com.telbelix.videozz.bean.UserBean;
import com.telbelix.videozz.contract.MainContract;
import com.telbelix.videozz.network.ServiceFactory;
import com.telbelix.videozz.utils.ToastUtils;
import com.galberio.base.BaseObserver;
import com.galberio.base.capsulation.mmkv.SPUtil;

import org.greenrobot.eventbus.EventBus;

public class MainPresenter extends MainContract.Presenter {
    /**
     * Left package-private so NewUserTaskObserver and VideoAdObserver can call the view directly.
     */
    MainContract.View mView;

    public MainPresenter(MainContract.View view) {
        super(view);
        mView = view;
    }

    @Override
    public void getVideoAdd() {
        UserBean userInfo = SPUtil.getSPStringBaseBean("userbean");
        if (userInfo != null) {
            // Without a stored user nothing is sent and nothing is reported; the reply goes to
            // VideoAdObserver, which only compares counts.
            addDisposable(ServiceFactory.getApiService().getAdAdd(Long.valueOf(userInfo.getData().getId()), userInfo.getData().getToken(), 10), new VideoAdObserver(this));
        }
    }

    @Override
    public void getNewUserTask(boolean isShowDialog) {
        UserBean userInfo = SPUtil.getSPStringBaseBean("userbean");
        if (userInfo == null) {
            // An event with value 9 goes out on the default EventBus in place of the request, so
            // subscribers hear of the missing user.
            EventBus.getDefault().post(new RxbusEvent<Integer>(9));
            return;
        }
        addDisposable(ServiceFactory.getApiService().getNewUserTask(Long.valueOf(userInfo.getData().getId()), userInfo.getData().getToken()), new NewUserTaskObserver(this, isShowDialog));
    }


    @Override
    public void getReward() {
        UserBean userInfo = SPUtil.getSPStringBaseBean("userbean");
        if (userInfo == null) {
            return;
        }
          // This getReward overload takes the token first and the id second, unlike the task
          // reward call in SignInPresenter.
          addDisposable(ServiceFactory.getApiService().getReward(userInfo.getData().getToken(),Long.valueOf(userInfo.getData().getId())),new BaseObserver<DefBean>() {
            @Override
            public void onSuccess(DefBean defBean) {
                // TextUtils.isEmpty is true for both null and empty text, so a reward whose data
                // text is null or empty leaves the view untouched.
                if (defBean!=null&&!TextUtils.isEmpty(defBean.getData())){
                    mView.setRewardView(defBean);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The server message is shown as a toast and the code is ignored.
                ToastUtils.show(msg);
            }
        });
    }
}

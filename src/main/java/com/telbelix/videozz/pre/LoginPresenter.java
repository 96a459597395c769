/*
 * Logs the user in through the wxLogin API call and persists the returned user bean under the
 * "userbean" key, the same key the other presenters in this package read before any request. A
 * success stores the bean and then notifies the view, while a failure calls the view's error
 * method.
 */
package com.telbelix.videozz.pre;

import android.util.Log;

import com.telbelix.videozz.bean.UserBean;
import com.telbelix.videozz.contract.LoginContract;
import com.telbelix.videozz.network.ServiceFactory;
import com.galberio.base.BaseObserver;
import com.galberio.base.capsulation.mmkv.SPUtil;

public class LoginPresenter extends LoginContract.Presenter {
    private LoginContract.View mView;

    public LoginPresenter(LoginContract.View view) {
        super(view);
        mView=view;
    }

    @Override
    public void wxLogin(int appId, String openId, String unionId, String name, String oaid, String imei, String avatarUrl) {
        // appId is boxed to a Long because the API takes one, and widening an int cannot
        // overflow.
        addDisposable(ServiceFactory.getApiService().wxLogin(Long.valueOf(appId), openId, unionId, name, oaid, imei, avatarUrl), new BaseObserver<UserBean>() {
            @Override
            public void onSuccess(UserBean userBean) {
                Log.e("tagx0",userBean.toString());
                // Storing before notifying the view means that whatever the view does in wxLogin
                // can already read the user bean from storage.
                SPUtil.putSPStringBaseBean("userbean",  userBean);
                mView.wxLogin();
            }

            @Override
            public void onError(int code, String msg) {
                // The code and message are dropped, so the view gets only a bare error signal.
                mView.loginErro();
            }
        });
    }

}

/*
 * Declares a view with two no-argument callbacks, loginErro and wxLogin, and an abstract presenter
 * typed to that view whose own wxLogin takes an int id and six strings.
 */
package com.telbelix.videozz.contract;

import com.galberio.base.BasePresenter;
import com.galberio.base.IBaseView;

public interface LoginContract {


    interface View extends IBaseView {
        void loginErro();

        void wxLogin();
    }

    abstract class Presenter extends BasePresenter<LoginContract.View> {

        public Presenter(LoginContract.View iBaseView) {
            super(iBaseView);
        }

        /**
         * The view's wxLogin takes no arguments.
         */
        public abstract void wxLogin(int appId, String openId, String unionId, String name, String oaid, String imei, String avatarUrl);
    }
}

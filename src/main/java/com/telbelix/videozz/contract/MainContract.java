package com.telbelix.videozz.contract;

import com.telbelix.videozz.bean.DefBean;
import com.telbelix.videozz.bean.NewUserTaskBean;
import com.galberio.base.BasePresenter;
import com.galberio.base.IBaseView;

public interface MainContract {


    interface View extends IBaseView {
        /**
         * isShowDialog mirrors the flag passed to getNewUserTask, so a delivered result can be matched
         * to the request that produced it.
         */
        void setNewUserTaskBean(NewUserTaskBean bean, boolean isShowDialog);

        void setRewardView(DefBean defBean);

        void dismissView(String msg);
    }

    abstract class Presenter extends BasePresenter<MainContract.View> {

        public Presenter(MainContract.View iBaseView) {
            super(iBaseView);
        }

        public abstract void getNewUserTask(boolean isShowDialog);

        public abstract void getReward();

        public abstract void getVideoAdd();
    }
}

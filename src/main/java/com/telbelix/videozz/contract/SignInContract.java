package com.telbelix.videozz.contract;

import com.telbelix.videozz.bean.DefBean;
import com.telbelix.videozz.bean.TaskBean;
import com.galberio.base.BasePresenter;
import com.galberio.base.IBaseView;

public interface SignInContract {

    interface View extends IBaseView {
        void loadDataView(TaskBean taskBean);

        void loadReward(DefBean defBean);
    }

    abstract class Presenter extends BasePresenter<SignInContract.View> {

        public Presenter(SignInContract.View iBaseView) {
            super(iBaseView);
        }


        public abstract void initData();

        /**
         * Takes a task id and a video result and returns nothing; the outcome is delivered through
         * View.loadReward.
         */
        public abstract void getReward(int taskId, String videoResult);
    }
}

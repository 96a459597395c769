/*
 * Pairs a view with three callbacks, taking a WithdrawBean with a position, a DefBean and a
 * TaskDataBean, with an abstract presenter typed to that view. Its three request methods all
 * return void, so results can come back only through callbacks such as those on the view.
 */
package com.telbelix.videozz.contract;

import com.telbelix.videozz.bean.DefBean;
import com.telbelix.videozz.bean.TaskDataBean;
import com.telbelix.videozz.bean.WithdrawBean;
import com.telbelix.videozz.bean.ZfbInfoBean;
import com.galberio.base.BasePresenter;
import com.galberio.base.IBaseView;

public interface WithdrawalContract {


    interface View extends IBaseView {
        /**
         * The selected rule's position travels as an int beside the bean.
         */
        void loadDataView(WithdrawBean withdrawBean,int position);

        void isWithdrawRel(DefBean defBean);

        void getTaskData(TaskDataBean taskBean);
    }

    abstract class Presenter extends BasePresenter<WithdrawalContract.View> {

        public Presenter(WithdrawalContract.View iBaseView) {
            super(iBaseView);
        }


        public abstract void initData();

        /**
         * amount is passed as a String.
         */
        public abstract void getWithdraw(ZfbInfoBean bean, String amount);

        /**
         * The view's getTaskData has the same name but a different parameter: the view takes a
         * TaskDataBean, while this one takes a String code.
         */
        public abstract void getTaskData(String code);
    }

}

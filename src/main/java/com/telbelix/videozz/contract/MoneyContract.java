/*
 * Pairs a view that receives a MoneyBean or a CoinBean with an abstract presenter typed to that
 * view. Its one request method, initData, takes no arguments and returns void, so the view
 * callbacks are the only declared way for its data to come back.
 */
package com.telbelix.videozz.contract;

import com.telbelix.videozz.bean.CoinBean;
import com.telbelix.videozz.bean.MoneyBean;
import com.galberio.base.BasePresenter;
import com.galberio.base.IBaseView;

public interface MoneyContract {


    interface View extends IBaseView {
        /**
         * Money and coin data have separate callbacks.
         */
        void loadDataView(MoneyBean moneyBean);

        void loadDataCoin(CoinBean coinBean);
    }

    abstract class Presenter extends BasePresenter<MoneyContract.View> {

        public Presenter(MoneyContract.View iBaseView) {
            super(iBaseView);
        }

        public abstract void initData();
    }
}

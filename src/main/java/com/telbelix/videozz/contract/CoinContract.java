/*
 * Pairs a view interface that declares no callbacks of its own with an abstract presenter typed to
 * that view.
 */
package com.telbelix.videozz.contract;

import com.galberio.base.BasePresenter;
import com.galberio.base.IBaseView;

public interface CoinContract {


    interface View extends IBaseView {
    }

    abstract class Presenter extends BasePresenter<CoinContract.View> {

        public Presenter(CoinContract.View iBaseView) {
            super(iBaseView);
        }
    }
}

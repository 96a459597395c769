/*
 * Pairs a view that receives a VersionBean or is told to showAdsRandomly with an abstract
 * presenter whose void initVersion leaves those view callbacks as the declared way back.
 */
package com.telbelix.videozz.contract;

import com.telbelix.videozz.bean.VersionBean;
import com.galberio.base.BasePresenter;
import com.galberio.base.IBaseView;

public interface SplashContract {
    interface View extends IBaseView {
        void initVersion(VersionBean bean);
        void showAdsRandomly();
    }

    abstract class Presenter extends BasePresenter<SplashContract.View> {

        public Presenter(SplashContract.View iBaseView) {
            super(iBaseView);
        }

        public abstract void initVersion();

    }
}

/*
 * Fetches version info when the splash runs and chooses between handing the version to the view
 * and going straight to random ads. A request failure also leads to ads.
 */
package com.telbelix.videozz.pre;

import com.telbelix.videozz.bean.VersionBean;
import com.telbelix.videozz.contract.SplashContract;
import com.telbelix.videozz.network.ServiceFactory;
import com.galberio.base.BaseObserver;

public class SplashPresenter extends SplashContract.Presenter {
    private SplashContract.View mView;

    public SplashPresenter(SplashContract.View view) {
        super(view);
        mView=view;
    }

    @Override
    public void initVersion() {
        addDisposable(ServiceFactory.getApiService().getVersionInfo(3L), new BaseObserver<VersionBean>() {
            @Override
            public void onSuccess(VersionBean versionBean) {
                // A null reply or null data calls neither view method.
                if (versionBean != null&&versionBean.getData()!=null) {
                    VersionBean.DataBean dataBean = versionBean.getData();
                    // The server's Android version code is compared with 1, so "2" goes to
                    // initVersion while "1" or "0" go to ads. A non-numeric code makes parseInt
                    // throw before either branch runs.
                    if (Integer.parseInt(dataBean.getVersionInfo().getAndroid_version_code()) > 1) {
                        mView.initVersion(versionBean);
                    } else {
                        //展示广告
                        mView.showAdsRandomly();
                    }
                }

            }

            @Override
            public void onError(int code, String msg) {
                mView.showAdsRandomly();
            }
        });
    }
}

/*
 * Loads the money and coin balances for the stored user as two independent requests started back
 * to back. Their replies can arrive in either order, and each one updates only its own view
 * method, so one balance may fill in while the other fails. Errors from both requests are
 * swallowed.
 */
package com.telbelix.videozz.pre;

import com.telbelix.videozz.bean.CoinBean;
import com.telbelix.videozz.bean.MoneyBean;
import com.telbelix.videozz.bean.UserBean;
import com.telbelix.videozz.contract.MoneyContract;
import com.telbelix.videozz.network.ServiceFactory;
import com.telbelix.videozz.utils.CommonUtils;
import com.galberio.base.BaseObserver;
import com.galberio.base.capsulation.mmkv.SPUtil;

public class MoneyPresenter extends MoneyContract.Presenter {
    private MoneyContract.View mView;

    public MoneyPresenter(MoneyContract.View view) {
        super(view);
        mView = view;
    }

    @Override
    public void initData() {
        UserBean userInfo = SPUtil.getSPStringBaseBean("userbean");
        if (userInfo == null) {
            // Without a stored user a short toast is shown and neither request is sent.
            CommonUtils.showShortToast("登录超时,请重新登录");
            return;
        }
        addDisposable(ServiceFactory.getApiService().getMoney(Long.valueOf(userInfo.getData().getId()), userInfo.getData().getToken(), 0), new BaseObserver<MoneyBean>() {
            @Override
            public void onSuccess(MoneyBean moneyBean) {
                if (moneyBean != null)
                    mView.loadDataView(moneyBean);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });

        // Started without waiting for the money reply; a null coin bean is skipped just as a null
        // money bean is above.
        addDisposable(ServiceFactory.getApiService().getCoin(Long.valueOf(userInfo.getData().getId()), userInfo.getData().getToken(), 0), new BaseObserver<CoinBean>() {
            @Override
            public void onSuccess(CoinBean coinBean) {
                if (coinBean != null)
                    mView.loadDataCoin(coinBean);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }
}

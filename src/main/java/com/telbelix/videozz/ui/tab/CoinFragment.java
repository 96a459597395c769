/*
 * Shows the signed-in user's coin records as a paged list with pull-to-refresh and load-more. One
 * page index drives each request: onRefresh sets it to 0, onLoadMore advances it, and loadData
 * sends it with the stored user id and token. A reply for page 0 replaces the list and sets the
 * empty view, and later pages are appended. Each reply then closes whichever refresh or load-more
 * indicator is open. The first load starts from getAdapter, before any gesture.
 */
package com.telbelix.videozz.ui.tab;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telbelix.videozz.base.RxbusEvent;
import com.telbelix.videozz.bean.CoinBean;
import com.telbelix.videozz.bean.UserBean;
import com.telbelix.videozz.network.ServiceFactory;
import com.telbelix.videozz.ui.DefFragment;
import com.telbelix.videozz.ui.adapter.CoinAdapter;
import com.telbelix.videozz.utils.CommonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galberio.base.BaseObserver;
import com.galberio.base.capsulation.mmkv.SPUtil;

import org.greenrobot.eventbus.EventBus;

public class CoinFragment extends DefFragment {

    private CoinAdapter mCoinAdapter;
    private UserBean mUserBean = null;
    /**
     * Zero-based index of the page the next request asks for; 0 means the reply replaces the list
     * instead of extending it.
     */
    private int page = 0;

    public static CoinFragment newInstance() {
        Bundle args = new Bundle();
        CoinFragment fragment = new CoinFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public RecyclerView.Adapter getAdapter() {
        // loadData runs before mCoinAdapter is assigned. Its callbacks read the adapter only once
        // a reply arrives, and page is still 0 for this first request.
        loadData();
        mCoinAdapter = new CoinAdapter(getContext());
        return mCoinAdapter;
    }

    private void loadData() {
        // The user is read from storage once and then reused. If none is stored, only a toast is
        // shown: no request is sent and finishRefreshOrLoadMore is not called.
        if (mUserBean == null) {
            mUserBean = SPUtil.getSPStringBaseBean("userbean");
            if (mUserBean == null) {
                CommonUtils.showShortToast("登录超时,请重新登录");
                return;
            }
        }
        addDisposable(
                ServiceFactory.getApiService().getCoin(
                        Long.valueOf(mUserBean.getData().getId()),
                        mUserBean.getData().getToken(),
                        page),
                new BaseObserver<CoinBean>() {
                    @Override
                    public void onSuccess(CoinBean coinBean) {
                        // Only a non-empty coin list counts as data. An empty later page leaves
                        // the list as it is and keeps the advanced index, so the next load-more
                        // asks for the page after it.
                        if (coinBean != null && coinBean.getData().getCoinDet() != null
                                && coinBean.getData().getCoinDet().size() > 0) {
                            if (page == 0) {
                                mCoinAdapter.clearData();
                                // Only a first-page reply with data is posted to EventBus
                                // subscribers, as event 7 carrying the whole bean.
                                EventBus.getDefault().post(new RxbusEvent<>(7, coinBean));
                                mEmptyView.setVisibility(View.GONE);
                            }
                            mCoinAdapter.addDatas(coinBean.getData().getCoinDet());
                        } else if (page == 0) {
                            mEmptyView.setVisibility(View.VISIBLE);
                        }
                        finishRefreshOrLoadMore();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed load-more gives its page back, so the next pull asks for it again.
                        if (page > 0) {
                            page--;
                        }
                        finishRefreshOrLoadMore();
                    }
                });
    }

    private void finishRefreshOrLoadMore() {
        // Finishes only an indicator that is still opening. When neither is, as for the first load
        // from getAdapter, nothing is finished.
        RefreshState state = mRefreshLayout.getState();
        if (state.isFooter && state.isOpening) {
            mRefreshLayout.finishLoadMore();
        } else if (state.isHeader && state.isOpening) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Drops the item decoration at index 0 of the list once the base class has set up the
        // view.
        mRecyclerView.removeItemDecorationAt(0);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Going back to the first page makes the reply clear the list before adding.
        page = 0;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request, so loadData sends the next index, e.g. 2 becomes 3. A failed
        // request gives it back.
        page++;
        loadData();
    }


}

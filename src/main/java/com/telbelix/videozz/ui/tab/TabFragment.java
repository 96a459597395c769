/*
 * Shows one of two paged lists for the stored user, chosen by the tag-type argument. "moneyFollow"
 * loads money records into a MoneyAdapter, and any other value, null included, loads log records
 * into a LogAdapter. Both branches share one page index and the same flow: onRefresh resets it to
 * 0, onLoadMore advances it, and loadData sends it with the user's id and token. The reply
 * replaces the list on page 0 and appends to it otherwise. Every reply ends by closing whichever
 * refresh or load-more indicator is open, and a failed later page gives its index back.
 */
package com.telbelix.videozz.ui.tab;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telbelix.videozz.bean.LogBean;
import com.telbelix.videozz.bean.MoneyBean;
import com.telbelix.videozz.bean.UserBean;
import com.telbelix.videozz.network.ServiceFactory;
import com.telbelix.videozz.ui.DefFragment;
import com.telbelix.videozz.ui.adapter.LogAdapter;
import com.telbelix.videozz.ui.adapter.MoneyAdapter;
import com.telbelix.videozz.utils.CommonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galberio.base.BaseObserver;
import com.galberio.base.capsulation.mmkv.SPUtil;

public class TabFragment extends DefFragment{

    /**
     * Argument key for the list type; newInstance stores the value under it and getAdapter reads
     * it back.
     */
    public static final String KEY_TAG_TYPE = "tag_type";
    private MoneyAdapter mMoneyAdapter;
    private LogAdapter mLogAdapter;
    private UserBean mUserBean = null;
    /**
     * Set in getAdapter and then used by loadData, so the request type matches the adapter that
     * was built and the callbacks reach that adapter.
     */
    private String tagType;
    /**
     * Zero-based page for the next request, shared by both list types; 0 makes the reply replace
     * the list.
     */
    private int page = 0;


    public static TabFragment newInstance(String value) {
        Bundle args = new Bundle();
        args.putString(KEY_TAG_TYPE, value);
        TabFragment fragment = new TabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // tagType has to be set before loadData, which branches on it to pick the request.
        tagType = getArguments().getString(KEY_TAG_TYPE);
        loadData();
        // TextUtils.equals treats null as unequal to "moneyFollow", so a missing argument selects
        // the log list.
        if (TextUtils.equals(tagType, "moneyFollow")) {
            mMoneyAdapter = new MoneyAdapter(getContext());
            return mMoneyAdapter;
        } else {
            mLogAdapter = new LogAdapter(getContext());
            return mLogAdapter;
        }
    }

    private void loadData() {
        // The user is read from storage once and reused. If none is stored, a toast is shown and
        // no request or finishRefreshOrLoadMore follows.
        if (mUserBean == null) {
            mUserBean = SPUtil.getSPStringBaseBean("userbean");
            if (mUserBean == null) {
                CommonUtils.showShortToast("登录超时,请重新登录");
                return;
            }
        }
        if (TextUtils.equals(tagType, "moneyFollow")) {
            addDisposable(
                    ServiceFactory.getApiService().getMoney(
                            Long.valueOf(mUserBean.getData().getId()),
                            mUserBean.getData().getToken(),
                            page),
                    new BaseObserver<MoneyBean>() {
                        @Override
                        public void onSuccess(MoneyBean moneyBean) {
                            // A page counts as data only when its money list is non-empty. An
                            // empty later page changes nothing and keeps the advanced index.
                            if (moneyBean != null && moneyBean.getData().getMoneyDet().size() > 0) {
                                if (page == 0) {
                                    mEmptyView.setVisibility(View.GONE);
                                    mMoneyAdapter.clearData();
                                }
                                mMoneyAdapter.addDatas(moneyBean.getData().getMoneyDet());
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
        } else {
            addDisposable(
                    ServiceFactory.getApiService().getLog(
                            Long.valueOf(mUserBean.getData().getId()),
                            mUserBean.getData().getToken(),
                            page),
                    new BaseObserver<LogBean>() {
                        @Override
                        public void onSuccess(LogBean logBean) {
                            // Log replies carry their list directly in getData, unlike the nested
                            // money list above.
                            if (logBean != null && logBean.getData().size() > 0) {
                                if (page == 0) {
                                    mLogAdapter.clearData();
                                    mEmptyView.setVisibility(View.GONE);
                                }
                                mLogAdapter.addDatas(logBean.getData());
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
    }

    private void finishRefreshOrLoadMore() {
        // Finishes only an indicator that is still opening. The first load from getAdapter starts
        // from neither, so it closes nothing.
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
        // Removes the list's item decoration at index 0 once the base class has built the view.
        mRecyclerView.removeItemDecorationAt(0);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarting at 0 makes the reply clear the adapter before adding.
        page = 0;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before loadData so the request carries the next index, e.g. 0 becomes 1. A failed
        // request gives it back.
        page++;
        loadData();
    }
}

/*
 * Abstract base for list screens: it inflates a layout holding a pull-to-refresh container, a
 * RecyclerView and an empty view, then wires them in initView. Refresh and load-more are both
 * enabled with this fragment as their listener, so each subclass implements onRefresh and
 * onLoadMore and supplies its adapter through getAdapter.
 */
package com.telbelix.videozz.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telbelix.videozz.R;
import com.telbelix.videozz.databinding.FragDefBinding;
import com.telbelix.videozz.wight.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galberio.base.BaseFragment;

/**
 *
 * 带下拉刷新和加载更多的列表 Fragment
 *
 */
public abstract class DefFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected DividerItemDecoration decoration;
    /**
     * Exposed to subclasses, which decide when to show it; initView only looks it up.
     */
    protected EmptyView mEmptyView;
    private FragDefBinding fragDefBinding;

    @Override
    protected View initViewBinding(LayoutInflater inflater) {
        fragDefBinding = FragDefBinding.inflate(getLayoutInflater());
        return fragDefBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Lets the root apply system window insets as padding so the list is not drawn under the
        // system bars.
        fragDefBinding.getRoot().setFitsSystemWindows(true);
        mRecyclerView = fragDefBinding.recyclerView;
        mRefreshLayout = fragDefBinding.refreshLayout;
        mEmptyView = fragDefBinding.emptyView;

        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // A null animator turns off RecyclerView's default item animations, so item changes redraw
        // without the change fade.
        mRecyclerView.setItemAnimator(null);
        // getAdapter is called here once, so the subclass's adapter must be ready by the time
        // initView runs.
        mRecyclerView.setAdapter(getAdapter());
        // Kept in a protected field so a subclass can remove or replace the divider.
        decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.list_divider));
        mRecyclerView.addItemDecoration(decoration);

    }

    abstract public RecyclerView.Adapter getAdapter();
}

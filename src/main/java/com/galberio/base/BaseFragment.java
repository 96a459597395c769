/*
 * A fragment's view goes through onCreateView, then onViewCreated, which runs initView. Requests
 * are tied to the view: addDisposable collects them and onDestroyView cancels them.
 */
package com.galberio.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Fragment 基类：由 initViewBinding 提供根布局，视图创建后调用 initView，请求随视图销毁而取消。
 */
public abstract class BaseFragment extends Fragment {
    /**
     * 子 Fragment 的管理器
     */
    protected FragmentManager manager;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fetched on each view creation, before initViewBinding, so subclasses can add child
        // fragments while building the view.
        manager = getChildFragmentManager();
        return initViewBinding(inflater);
    }

    /**
     * 子类重写 onViewCreated 时先调用 super，此时 initView 已执行
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear, not dispose: requests end with the view, but the container still accepts new ones
        // when the fragment builds its view again, as after returning from the back stack.
        compositeDisposable.clear();
    }

    protected abstract View initViewBinding(LayoutInflater inflater);

    protected abstract void initView();

    /**
     * 在 io 线程请求，主线程回调
     */
    public void addDisposable(Observable observable, BaseObserver observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // The observer is itself the Disposable of its subscription, so adding it after subscribe
        // lets clear cancel the request.
        compositeDisposable.add(observer);
    }
}

/*
 * Holds the view for the requests it starts and cancels them all in detachView.
 */
package com.galberio.base;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter 基类：持有视图，统一管理请求的订阅，BaseActivity 销毁时取消。
 */
public class BasePresenter<V extends IBaseView> {
    protected V baseView;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BasePresenter(V baseView) {
        this.baseView = baseView;
    }

    /**
     * 在 io 线程请求，主线程回调
     */
    public void addDisposable(Observable observable, BaseObserver observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        compositeDisposable.add(observer);
    }

    public void detachView() {
        // Unlike clear, dispose leaves the container refusing new work, so an addDisposable after
        // detachView has its observer disposed at once; baseView is null too, so late callbacks
        // must not assume a view.
        baseView = null;
        compositeDisposable.dispose();
    }
}

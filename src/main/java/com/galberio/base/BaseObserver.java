/*
 * Turns RxJava's three callbacks into two for subclasses: onNext hands each item to onSuccess,
 * onError maps the throwable to a code and a message, and completion does nothing.
 */
package com.galberio.base;

import com.galberio.base.utils.BaseException;

import io.reactivex.observers.DisposableObserver;

/**
 * 统一处理请求结果：成功交给 onSuccess，失败交给 onError(code, msg)。
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // 服务端返回的错误带有 code，其它异常（网络等）统一为 -1
        if (e instanceof BaseException) {
            onError(((BaseException) e).getCode(), e.getMessage());
        } else {
            // getMessage may be null for exceptions created without a message.
            onError(-1, e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    public abstract void onError(int code, String msg);
}

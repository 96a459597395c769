/*
 * Contract a view implements so shared code can drive its progress dialog, toasts and completion
 * or error callbacks, and reach its Context and Activity without knowing the concrete screen.
 */
package com.galberio.base;

import android.content.Context;

/**
 * 视图交互回调接口，对视图的基础操作进行接口定义。
 */
public interface IBaseView {


    /**
     * 显示加载对话框
     */
    void showProgressDialog();

    /**
     * 显示加载对话框
     */
    void showProgressDialog(String msg);

    void showProgressDialog(String msg, boolean canCancel);

    /**
     * 隐藏加载对话框
     */
    void dismissProgressDialog();


    void onCompleted();

    void onError();

    /**
     * 弹出Toast消息
     *
     * @param msg
     */
    void showToast(int msg);

    void showToast(String msg);

    Context getContext();

    Context getActivity();
}

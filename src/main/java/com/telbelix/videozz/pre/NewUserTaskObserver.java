/*
 * Receives the new-user task reply for MainPresenter and passes it to the presenter's view along
 * with the caller's dialog flag.
 */
package com.telbelix.videozz.pre;

import com.telbelix.videozz.bean.NewUserTaskBean;
import com.galberio.base.BaseObserver;

class NewUserTaskObserver extends BaseObserver<NewUserTaskBean> {
    final MainPresenter presenter;
    final boolean isShowDialog;

    NewUserTaskObserver(MainPresenter presenter, boolean isShowDialog) {
        this.presenter = presenter;
        this.isShowDialog = isShowDialog;
    }

    @Override
    public void onSuccess(NewUserTaskBean newUserTaskBean) {
        // A reply with null data is dropped without telling the view.
        if (newUserTaskBean != null && newUserTaskBean.getData() != null) {
            presenter.mView.setNewUserTaskBean(newUserTaskBean, isShowDialog);
        }
    }


    @Override
    public void onError(int code, String msg) {
        // Failures hand the server message to dismissView instead.
        presenter.mView.dismissView(msg);
    }
}

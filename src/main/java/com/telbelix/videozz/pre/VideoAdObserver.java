/*
 * Handles the ad-count reply for MainPresenter by comparing it with the new-user task cached under
 * NewUserTaskBean.INDEXKEY. When that task's mapped key is 5 and the ad count equals its target,
 * an event with value 6 is posted on the default EventBus; nothing else uses the reply.
 */
package com.telbelix.videozz.pre;

import android.util.Log;

import com.telbelix.videozz.base.RxbusEvent;
import com.telbelix.videozz.bean.LittleVideoAdBean;
import com.telbelix.videozz.bean.NewUserTaskBean;
import com.galberio.base.BaseObserver;
import com.galberio.base.capsulation.mmkv.SPUtil;

import org.greenrobot.eventbus.EventBus;

class VideoAdObserver extends BaseObserver<LittleVideoAdBean> {

    final MainPresenter presenter;

    VideoAdObserver(MainPresenter mainPresenter) {
        presenter = mainPresenter;
    }

    @Override
    public void onSuccess(LittleVideoAdBean littleVideoAdBean) {
        NewUserTaskBean newUserTaskBean = SPUtil.getSPStringBaseBean(NewUserTaskBean.INDEXKEY);
        if (newUserTaskBean != null) {
            int key = NewUserTaskBean.getKey(newUserTaskBean.getData().getKey());
            // Example: with a mapped key of 5, a target of 3 and a count of 3 the event is posted,
            // while a count of 2 or 4 posts nothing, since only exact equality matches.
            if (key ==5&&littleVideoAdBean.getData().getDspCount()==newUserTaskBean.getData().getTarget()) {
                EventBus.getDefault().post(new RxbusEvent<Integer>(6));
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Errors are only logged.
        Log.e("dev", code + "?" + msg);

    }
}

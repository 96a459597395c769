/*
 * One flag only; it defaults to false when the response omits it.
 */
package com.telbelix.videozz.bean;

import com.galberio.base.BaseBean;

import java.io.Serializable;

/**
 * 今日状态：是否已签到
 */
public class ToDayBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private boolean todayDaka;

        public boolean isTodayDaka() {
            return todayDaka;
        }
    }
}

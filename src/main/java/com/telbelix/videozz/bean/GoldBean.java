/*
 * Result of opening a red packet, read only through getters; DataBean is Serializable, so the
 * outer bean can be serialized whole.
 */
package com.telbelix.videozz.bean;

import com.galberio.base.BaseBean;

import java.io.Serializable;

/**
 * 领取红包：获得金币数、今日已领红包次数
 */
public class GoldBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int coin;
        private int todayHBCount;

        public int getCoin() {
            return coin;
        }

        public int getTodayHBCount() {
            return todayHBCount;
        }
    }
}

/*
 * Only the count comes back; DataBean is Serializable, so the bean can be stored whole.
 */
package com.telbelix.videozz.bean;

import com.galberio.base.BaseBean;

import java.io.Serializable;

/**
 * 小视频观看上报：已看次数
 */
public class LittleVideoAdBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int dspCount;

        public int getDspCount() {
            return dspCount;
        }
    }
}

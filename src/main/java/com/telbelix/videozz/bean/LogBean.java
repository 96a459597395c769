/*
 * data is a list with one DataBean per record; money is a double and createTime a string kept
 * exactly as received. Every nested class is Serializable, so the list serializes with the bean.
 */
package com.telbelix.videozz.bean;

import com.galberio.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 提现记录（status 0 审批中，1 成功）
 */
public class LogBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String createTime;
        private double money;
        private int status;

        public String getCreateTime() {
            return createTime;
        }

        public double getMoney() {
            return money;
        }

        public int getStatus() {
            return status;
        }
    }
}

/*
 * Holds the current new-user task step from the server. getKey turns the step's string key into
 * the small int the app uses, and INDEXKEY names where that step is kept.
 */
package com.telbelix.videozz.bean;

import com.galberio.base.BaseBean;

import java.io.Serializable;

/**
 * 新人任务：当前步骤 key、目标次数 target、是否完成、奖励金额
 */
public class NewUserTaskBean extends BaseBean {
    //SPUtil 中保存当前新人任务的 key
    public static final String INDEXKEY = "newusertask";

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * 服务端步骤 → 1 登录, 2 签到, 3 提现, 4 领红包, 5 看小视频；其他为 0
     */
    public static int getKey(String key) {
        // The literals come first, so a null key returns 0 without a NullPointerException. "daka"
        // gives 2, while "Login" gives 0 because matching is case-sensitive.
        if ("login".equals(key)) {
            return 1;
        } else if ("daka".equals(key)) {
            return 2;
        } else if ("withdraw".equals(key)) {
            return 3;
        } else if ("hongbao".equals(key)) {
            return 4;
        } else if ("video".equals(key)) {
            return 5;
        }
        return 0;
    }

    public static class DataBean implements Serializable {
        private String key;
        private int target;
        private boolean isFinished;
        private String maxMoney;

        public String getKey() {
            return key;
        }

        public int getTarget() {
            return target;
        }

        public boolean isFinished() {
            return isFinished;
        }

        public String getMaxMoney() {
            return maxMoney;
        }
    }
}

/*
 * Withdrawal setup: balance, today's withdrawal count and a list of options. Each option carries a
 * code, an amount, a new-user flag and video and daka numbers. All nested classes are
 * Serializable, so the outer bean serializes whole.
 */
package com.telbelix.videozz.bean;

import com.galberio.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 提现配置：余额、今日提现次数、提现档位
 */
public class WithdrawBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private double balance;
        private int todayWithdrawCount;
        private List<WithdrawRuleBean> withdrawRule;

        public double getBalance() {
            return balance;
        }

        public int getTodayWithdrawCount() {
            return todayWithdrawCount;
        }

        public List<WithdrawRuleBean> getWithdrawRule() {
            return withdrawRule;
        }

        public static class WithdrawRuleBean implements Serializable {
            /**
             * A String, so compare it with equals, not ==.
             */
            private String code;
            private double money;
            private boolean newUser;
            private int video;
            private int daka;

            public String getCode() {
                return code;
            }

            public double getMoney() {
                return money;
            }

            public boolean isNewUser() {
                return newUser;
            }

            public int getVideo() {
                return video;
            }

            public int getDaka() {
                return daka;
            }
        }
    }
}

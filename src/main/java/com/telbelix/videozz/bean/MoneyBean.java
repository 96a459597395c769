/*
 * Same shape as CoinBean, but balance, the withdrawn total and each entry's amount are doubles.
 * Every nested class is Serializable, so the outer bean serializes whole.
 */
package com.telbelix.videozz.bean;

import com.galberio.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 零钱明细
 */
public class MoneyBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private double balance;
        private double withdraw;
        private List<MoneyDetBean> moneyDet;

        public double getBalance() {
            return balance;
        }

        public double getWithdraw() {
            return withdraw;
        }

        public List<MoneyDetBean> getMoneyDet() {
            return moneyDet;
        }

        public static class MoneyDetBean implements Serializable {
            private String createTime;
            private String description;
            /**
             * A double, so sums can show binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double changeAmount;

            public String getCreateTime() {
                return createTime;
            }

            public String getDescription() {
                return description;
            }

            public double getChangeAmount() {
                return changeAmount;
            }
        }
    }
}

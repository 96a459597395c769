/*
 * Coin details response: today's and total reward, plus a list of entries with time, description
 * and amount. Fields are private with getters only, so only reflection fills them. Every nested
 * class stays Serializable, because Java serialization of the outer bean walks into data and its
 * list.
 */
package com.telbelix.videozz.bean;

import com.galberio.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 金币明细
 */
public class CoinBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int todayReward;
        private int totalReward;
        private List<CoinDetBean> coinDet;

        public int getTodayReward() {
            return todayReward;
        }

        public int getTotalReward() {
            return totalReward;
        }

        public List<CoinDetBean> getCoinDet() {
            return coinDet;
        }

        public static class CoinDetBean implements Serializable {
            private String createTime;
            private String description;
            /**
             * Whole coins as an int, unlike MoneyBean's double amounts.
             */
            private int changeAmount;

            public String getCreateTime() {
                return createTime;
            }

            public String getDescription() {
                return description;
            }

            public int getChangeAmount() {
                return changeAmount;
            }
        }
    }
}

/*
 * The logged-in user: id, token, name, avatar and two balances. DataBean is Serializable, so the
 * whole bean can be stored and read back. coin and moneyBalance are separate units: whole coins as
 * an int and an amount as a double.
 */
package com.telbelix.videozz.bean;

import com.galberio.base.BaseBean;

import java.io.Serializable;

/**
 * 用户信息，登录后以 "userbean" 存入 SPUtil
 */
public class UserBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String token;
        private String name;
        private String avatarUrl;
        private int coin;//金币
        private double moneyBalance;//余额（元）

        public int getId() {
            return id;
        }

        public String getToken() {
            return token;
        }

        public String getName() {
            return name;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public int getCoin() {
            return coin;
        }

        public double getMoneyBalance() {
            return moneyBalance;
        }
    }
}

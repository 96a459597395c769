/*
 * Unlike the other beans it has setters and no data wrapper, so app code fills it directly;
 * BaseBean makes it Serializable for local storage.
 */
package com.telbelix.videozz.bean;

import com.galberio.base.BaseBean;

/**
 * 支付宝信息，本地保存
 */
public class ZfbInfoBean extends BaseBean {
    private String alipayAccount;
    private String actualName;
    private String phone;

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public String getActualName() {
        return actualName;
    }

    public void setActualName(String actualName) {
        this.actualName = actualName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

/*
 * data is a plain string, so callers parse it themselves when it holds a number.
 */
package com.telbelix.videozz.bean;

import com.galberio.base.BaseBean;

/**
 * 通用返回：data 为字符串（奖励金额、金币数等）
 */
public class DefBean extends BaseBean {
    private String data;

    public String getData() {
        return data;
    }
}

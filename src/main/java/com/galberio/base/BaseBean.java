/*
 * Serializable here, so every subclass is serializable without declaring it.
 */
package com.galberio.base;

import java.io.Serializable;

/**
 * 接口返回的公共外壳：code 和 msg。所有实体类继承它，SPUtil 以 Java 序列化保存。
 */
public class BaseBean implements Serializable {
    private int code;
    private String msg;

    public String getMsg() {
        return msg;
    }
}

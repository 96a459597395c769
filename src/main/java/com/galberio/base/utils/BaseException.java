/*
 * An IOException, so it passes through the request chain as an I/O failure and carries the
 * server's code to BaseObserver.
 */
package com.galberio.base.utils;

import java.io.IOException;

/**
 * 接口返回的错误：服务端的 code 和提示信息。
 */
public class BaseException extends IOException {
    private int code;

    public BaseException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    /**
     * code stays 0 here, so BaseObserver reports 0, not -1.
     */
    public BaseException(String msg) {
        super(msg);
    }

    public int getCode() {
        return code;
    }
}

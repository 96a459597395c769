/*
 * Consumers switch on type; the one-argument constructor leaves data null, so getData must be
 * checked for such events.
 */
package com.telbelix.videozz.base;

import com.galberio.base.capsulation.eventbus.BaseEvent;

/**
 * EventBus 消息：type 区分事件，data 携带数据
 */
public class RxbusEvent<T> extends BaseEvent {
    private final int type;
    private T data;

    public RxbusEvent(int type) {
        this.type = type;
    }

    public RxbusEvent(int type, T data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}

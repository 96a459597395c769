package com.galberio.base.capsulation.eventbus;

//传输数据格式
//即用eventbus发送消息时，EventBus.getDefault().post(new RefreshEvent()); 传输的参数
public class BaseEvent {
}

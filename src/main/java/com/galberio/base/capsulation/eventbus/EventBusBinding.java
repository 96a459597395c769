package com.galberio.base.capsulation.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

//    自定义注解，给订阅接收数据的类加上这个注解用在需要接收event方法前，就不用再次写注册和销毁方法了
//    这里创建一个注解对象,给添加该注解的类，再常见的生命周期加入订阅和解除订阅函数
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusBinding {
}

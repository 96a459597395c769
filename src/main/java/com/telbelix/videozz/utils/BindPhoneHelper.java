package com.telbelix.videozz.utils;

/**
 * 绑定手机号（MyFragment 只声明了该类型的字段）
 */
public class BindPhoneHelper {
}

// Stand-in for the WeChat sign-in SDK (com.umeng.socialize): the sign-in platforms.
package com.umeng.socialize.bean;

/**
 * Only four of SHARE_MEDIA's platforms.
 */
public enum SHARE_MEDIA {
    WEIXIN, QZONE, QQ, SINA
}

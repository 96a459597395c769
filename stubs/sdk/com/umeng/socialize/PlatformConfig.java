// Stand-in for the WeChat sign-in SDK (com.umeng.socialize): platform keys are not used by the stand-in sign-in.
package com.umeng.socialize;

public class PlatformConfig {

    /**
     * Empty body: the id and secret are dropped.
     */
    public static void setWeixin(String appId, String appSecret) {
    }
}

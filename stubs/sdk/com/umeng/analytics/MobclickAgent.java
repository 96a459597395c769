// Stand-in for the analytics SDK (com.umeng): page statistics do nothing.
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    /**
     * Empty body: the mode is ignored.
     */
    public static void setPageCollectionMode(PageMode mode) {
    }
}

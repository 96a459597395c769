// Stand-in for the analytics SDK (com.umeng): start-up does nothing; no statistics are sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    /**
     * Empty body: nothing is started.
     */
    public static void init(Context context, int deviceType, String pushSecret) {
    }
}

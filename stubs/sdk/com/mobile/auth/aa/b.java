// Stand-in for the gateway sign-in SDK (com.mobile.auth): the carrier gateway. There is none here: every request
// is refused at once with a code other than 1 and a message.
package com.mobile.auth.aa;

import android.content.Context;

public class b {
    public static final int CODE_REFUSED = -1;
    public static final String MSG_REFUSED = "网关不可用";

    private static final b INSTANCE = new b();

    public static b a() {
        return INSTANCE;
    }

    public void a(Context context, int timeout, String key, c_2 callback) {
        callback.a(CODE_REFUSED, MSG_REFUSED);
    }
}

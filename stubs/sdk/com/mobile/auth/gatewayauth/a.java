// Stand-in for the gateway sign-in SDK (com.mobile.auth): its report of an unexpected throwable, here a log line.
package com.mobile.auth.gatewayauth;

import android.util.Log;

public class a {

    public static void a(Throwable throwable) {
        Log.e("mobile.auth", "gateway", throwable);
    }
}

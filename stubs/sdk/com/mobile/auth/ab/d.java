// Stand-in for the gateway sign-in SDK (com.mobile.auth): its log.
package com.mobile.auth.ab;

import android.util.Log;

public class d {

    public static void b(String msg) {
        Log.e("mobile.auth", String.valueOf(msg));
    }
}

// Stand-in for the gateway sign-in SDK (com.mobile.auth): its store of the last access code; the stand-in keeps none.
package com.mobile.auth.ab;

import android.content.Context;

public class c_2 {

    public static void a(Context context, String key, String accessCode) {
    }
}

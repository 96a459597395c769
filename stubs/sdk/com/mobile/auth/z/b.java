// Stand-in for the gateway sign-in SDK (com.mobile.auth): AccessCodeFetcher's wrapper of the caller's callback.
package com.mobile.auth.z;

public class b {
    private com.mobile.auth.x.a callback;

    public void a(com.mobile.auth.x.a callback) {
        this.callback = callback;
    }

    /** Failed: timed out, refused by the gateway, or an unreadable answer. */
    public void a(String msg) {
        callback.b(msg, "");
    }

    public void a(String msg, String data) {
        callback.a(msg, data);
    }

    public void b(String msg, String data) {
        callback.b(msg, data);
    }
}

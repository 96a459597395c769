// Stand-in for the gateway sign-in SDK (com.mobile.auth): the caller's callback of AccessCodeFetcher.start;
// a: the access code was got (message, data), b: it was not (message, data).
package com.mobile.auth.x;

public interface a {
    void a(String msg, String data);

    void b(String msg, String data);
}

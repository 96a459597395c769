// Stand-in for the gateway sign-in SDK (com.mobile.auth): the gateway's answer; code 1 carries the answer's JSON, any other code a message.
package com.mobile.auth.aa;

public interface c_2 {
    void a(int code, String content);
}

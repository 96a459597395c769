// Stand-in for the gateway sign-in SDK (com.mobile.auth): the request key and the answer's decoding. No decoder
// here: b hands its input back unchanged (the stand-in gateway never answers with data to decode).
package com.mobile.auth.y;

import java.util.UUID;

public class a {

    public static String a() {
        return UUID.randomUUID().toString();
    }

    public static String b(String data, String key) {
        return data;
    }
}

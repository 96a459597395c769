/*
 * Cookie store for OkHttp that keeps cookies in memory per host and mirrors each host to one
 * SharedPreferences entry. The constructor loads every entry. saveFromResponse merges a response's
 * cookies into the host's map and rewrites that host's entry, and loadForRequest returns the
 * host's unexpired cookies. Both callbacks lock the instance, since OkHttp may call them from
 * several threads.
 */
package com.telbelix.videozz.network.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 按 host 保存 cookie，并通过 SerializableOkHttpCookies 持久化到 SharedPreferences，
 * 新建的实例会读回已保存的 cookie。
 */
public class CookiesManager implements CookieJar {
    private static final String COOKIE_PREFS = "Cookies_Prefs";
    private final SharedPreferences cookiePrefs;
    // host -> (cookie name -> cookie)
    private final Map<String, Map<String, Cookie>> cookies = new HashMap<>();

    /**
     * Reads the whole file on the calling thread. Two instances would keep separate maps over the
     * same file, so keep one shared instance.
     */
    public CookiesManager(Context context) {
        // Each key is a host and each value a hex string; nothing else should write to this file,
        // because the loop below casts every value to String.
        cookiePrefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        // 读回持久化的 cookie，每个 host 一条：序列化后的列表的十六进制字符串
        for (Map.Entry<String, ?> entry : cookiePrefs.getAll().entrySet()) {
            Map<String, Cookie> hostCookies = new LinkedHashMap<>();
            for (SerializableOkHttpCookies item : decodeCookies((String) entry.getValue())) {
                // Keyed by name: a later entry with the same name replaces the earlier one, and
                // LinkedHashMap keeps the saved order.
                hostCookies.put(item.getCookies().name(), item.getCookies());
            }
            cookies.put(entry.getKey(), hostCookies);
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookieList) {
        // Stored by exact host, with no domain or path matching, so cookies from one host are sent
        // back only to that same host, never to a parent or sibling domain.
        String host = url.host();
        Map<String, Cookie> hostCookies = cookies.get(host);
        if (hostCookies == null) {
            hostCookies = new LinkedHashMap<>();
            cookies.put(host, hostCookies);
        }
        for (Cookie cookie : cookieList) {
            // 已过期的 cookie 表示服务端删除它
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                hostCookies.remove(cookie.name());
            } else {
                // OkHttp gives a cookie without an expiry a far-future expiresAt, so it is kept,
                // persisted like any other and survives restarts.
                hostCookies.put(cookie.name(), cookie);
            }
        }
        // The whole host map is written each time, so the stored entry matches memory once the
        // background apply finishes.
        ArrayList<SerializableOkHttpCookies> list = new ArrayList<>();
        for (Cookie cookie : hostCookies.values()) {
            list.add(new SerializableOkHttpCookies(cookie));
        }
        cookiePrefs.edit().putString(host, encodeCookies(list)).apply();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies != null) {
            for (Cookie cookie : hostCookies.values()) {
                // Expired cookies are skipped but stay in the map and in the file; only a response
                // that repeats the name removes or replaces them.
                if (cookie.expiresAt() >= System.currentTimeMillis()) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    /**
     * Java-serializes the list, then writes each byte as two lowercase hex digits. b & 0xff turns
     * byte -1 into 255, giving "ff", and 10 gives "0a", so the string is twice the byte count.
     */
    private static String encodeCookies(ArrayList<SerializableOkHttpCookies> list) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(os);
            out.writeObject(list);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : os.toByteArray()) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    private static List<SerializableOkHttpCookies> decodeCookies(String hex) {
        // Reverses encodeCookies: every two characters become one byte, so "ff" becomes 255 and
        // then (byte) -1; a trailing odd character is dropped by the integer division.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
            // Saved data is readable only while SerializableOkHttpCookies keeps a compatible
            // serialized form. If that class moves or changes, readObject fails and the host loads
            // with no cookies.
            return (List<SerializableOkHttpCookies>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}

/*
 * Key-value persistence over the default MMKV instance: typed put/get pairs store primitives and
 * strings, and entity objects are stored by Java-serializing them into a string. Getters without a
 * default argument supply their own fallback for a missing key. Objects travel serializeObject,
 * then URL-encoded string, then putString via put, and come back through getString and
 * deSerializationObject, so both directions must keep the same encoding chain.
 */
package com.galberio.base.capsulation.mmkv;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.galberio.base.BaseBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * 基于腾讯MMKV的键值存储封装，支持基本数据类型，以及序列化后的实体类。
 */
public final class SPUtil {

    /**
     * Dispatches on the runtime type of value; a null value or any other type, such as a BaseBean,
     * matches no branch and nothing is written, so any earlier value under key stays.
     */
    public static void put(String key, Object value) {
        if (value instanceof String)
            putString(key, (String) value);
        else if (value instanceof Integer)
            putInt(key, (Integer) value);
        else if (value instanceof Long)
            putLong(key, (Long) value);
        else if (value instanceof Float)
            putFloat(key, (Float) value);
        else if (value instanceof Double)
            putDouble(key, (Double) value);
        else if (value instanceof Boolean)
            putBoolean(key, (Boolean) value);
    }

    public static void putString(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static String getString(String key) {
        // A missing key yields an empty string rather than null.
        return MMKV.defaultMMKV().decodeString(key, "");
    }

    public static String getString(String key, String defaultBack) {
        return MMKV.defaultMMKV().decodeString(key, defaultBack);
    }

    public static void putInt(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static int getInt(String key) {
        // A missing key returns -1, so a stored -1 cannot be told apart from absence; use the
        // overload with a default when -1 is a real value.
        return MMKV.defaultMMKV().decodeInt(key, -1);
    }

    public static int getInt(String key, int defaultBack) {
        return MMKV.defaultMMKV().decodeInt(key, defaultBack);
    }

    public static void putLong(String key, long value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static long getLong(String key) {
        return MMKV.defaultMMKV().decodeLong(key, -1);
    }

    public static long getLong(String key, long defaultBack) {
        return MMKV.defaultMMKV().decodeLong(key, defaultBack);
    }

    public static void putFloat(String key, float value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static float getFloat(String key) {
        return MMKV.defaultMMKV().decodeFloat(key, -1);
    }

    public static float getFloat(String key, float defaultBack) {
        return MMKV.defaultMMKV().decodeFloat(key, defaultBack);
    }

    public static void putDouble(String key, double value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static double getDouble(String key) {
        return MMKV.defaultMMKV().decodeDouble(key, -1);
    }

    public static double getDouble(String key, double defaultBack) {
        return MMKV.defaultMMKV().decodeDouble(key, defaultBack);
    }

    public static void putBoolean(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static boolean getBoolean(String key) {
        // A missing key reads as false.
        return MMKV.defaultMMKV().decodeBool(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultBack) {
        return MMKV.defaultMMKV().decodeBool(key, defaultBack);
    }

    /**
     * 将实体类序列化为字符串后存储
     *
     * @param key
     * @param baseBean 数据实体类
     */
    public static void putSPStringBaseBean(String key, BaseBean baseBean) {
        // If serialization throws, this stays null and put ignores null, so the key keeps whatever
        // it held before.
        String serializeBaseBean = null;
        try {
            serializeBaseBean = serializeObject(baseBean);
        } catch (IOException e) {
            e.printStackTrace();
        }
        put(key, serializeBaseBean);
    }

    /**
     * 读取字符串并反序列化为实体类
     *
     * @param key
     */
    public static <T extends BaseBean> T getSPStringBaseBean(String key) {
        String serializeBaseBean = null;
        try {
            // Passing null as default means a missing key and an empty stored string both end at
            // the isEmpty check and return null.
            serializeBaseBean = getString(key, null);
            if (TextUtils.isEmpty(serializeBaseBean)) return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The cast to T is not checked here, so a stored object of another BaseBean subclass
            // fails at the caller's assignment; read or class-lookup failures are logged and end
            // in null below.
            return (T) deSerializationObject(serializeBaseBean);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 反序列化对象
     *
     * @return BaseBean
     * @throws IOException
     * @throws ClassNotFoundException
     */
    public static BaseBean deSerializationObject(String serializeBaseBean) throws IOException, ClassNotFoundException {
        // Reverses serializeObject: undo the URL encoding first, then turn each ISO-8859-1 char
        // back into exactly one byte, recovering the serialized bytes.
        serializeBaseBean = URLDecoder.decode(serializeBaseBean, "UTF-8");
        // 实现了Serializable接口的对象可被序列化，ByteArrayInputStream是将其读出到一个字节数组中
        ObjectInputStream in;
        ByteArrayInputStream byteIn = new ByteArrayInputStream(serializeBaseBean.getBytes("ISO-8859-1"));
        // 将字节数组转换为对象
        in = new ObjectInputStream(byteIn);
        BaseBean result = (BaseBean) in.readObject();
        in.close();
        byteIn.close();
        return result;
    }

    /**
     * ISO-8859-1 maps every byte 0 to 255 to one char and back, so the binary stream survives as a
     * String; URL-encoding then makes it plain ASCII, e.g. a 0xFF byte becomes the char U+00FF and
     * then %C3%BF.
     */
    public static String serializeObject(BaseBean baseBean) throws IOException {
        long start = System.currentTimeMillis();
        ObjectOutputStream out;
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        // 将要被序列化的对象转换为字节数组
        out = new ObjectOutputStream(byteOut);
        out.writeObject(baseBean);
        String str = byteOut.toString("ISO-8859-1");
        str = URLEncoder.encode(str, "UTF-8");
        out.close();
        byteOut.close();
        long end = System.currentTimeMillis();
        // Prints the elapsed milliseconds of the whole serialization to standard output.
        System.out.println("序列化耗时为:" + (end - start));
        return str;
    }
}

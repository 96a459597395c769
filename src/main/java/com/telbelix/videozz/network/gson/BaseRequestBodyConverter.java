/*
 * Serializes a Retrofit request argument into a JSON request body. The TypeAdapter writes the
 * value into an in-memory string through a JsonWriter made by Gson, and that string becomes the
 * body with a JSON content type.
 */
package com.telbelix.videozz.network.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * 请求体转为 JSON
 */
public class BaseRequestBodyConverter<T> implements Converter<T, RequestBody> {
    /**
     * Parsed once and shared by every body; its charset parameter also sets how the string is
     * encoded to bytes.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    BaseRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        // 按 gson 的设置写出 JSON
        StringWriter writer = new StringWriter();
        // Made by Gson rather than directly, so Gson's writer settings, such as null
        // serialization, apply to the output.
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing also checks that a complete JSON document was written, and throws IOException if
        // not; only then is the text read.
        jsonWriter.close();
        return RequestBody.create(MEDIA_TYPE, writer.toString());
    }
}

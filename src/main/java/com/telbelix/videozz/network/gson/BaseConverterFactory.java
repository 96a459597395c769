/*
 * Supplies Retrofit with Gson-backed converters for both directions of a call. For any requested
 * type it looks up Gson's TypeAdapter and wraps it in a response converter or a request converter.
 * Both converters share the one Gson given at creation, so its registered adapters and settings
 * apply to every body.
 */
package com.telbelix.videozz.network.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class BaseConverterFactory extends Converter.Factory {
    private final Gson gson;

    /**
     * Uses a default Gson with no custom adapters or settings.
     */
    public static BaseConverterFactory create() {
        return create(new Gson());
    }

    public static BaseConverterFactory create(Gson gson) {
        // Rejects null at creation, so a missing Gson fails here rather than on the first call
        // that converts a body.
        if (gson == null) throw new NullPointerException("gson == null");
        return new BaseConverterFactory(gson);
    }

    private BaseConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Never returns null, so Retrofit takes this converter for every response type, and any
        // converter factory registered after this one is not consulted for response bodies.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new BaseResponseBodyConverter<>(adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // The Gson is passed along with the adapter because the request converter builds its
        // JsonWriter from it.
        return new BaseRequestBodyConverter<>(gson, adapter);
    }
}

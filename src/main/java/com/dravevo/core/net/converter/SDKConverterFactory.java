/*
 * Plugs Gson into Retrofit. For each request or response type that Retrofit asks about, it looks
 * up Gson's TypeAdapter for that type and wraps it in this package's request or response
 * converter, so both directions share one Gson instance.
 */
package com.dravevo.core.net.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class SDKConverterFactory extends Converter.Factory {
    /**
     * Create an instance using a default {@link Gson} instance for conversion.
     */
    public static SDKConverterFactory create() {
        // A new Gson with default settings is created on each call.
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static SDKConverterFactory create(Gson gson) {
        return new SDKConverterFactory(gson);
    }

    private final Gson gson;

    private SDKConverterFactory(Gson gson) {
        // Null is rejected here so that no converter is ever built without a Gson.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // Annotations are ignored. The adapter is chosen by the declared type alone, and the
        // response converter feeds it only the envelope's data field.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new SDKResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new SDKRequestBodyConverter<>(gson, adapter);
    }
}

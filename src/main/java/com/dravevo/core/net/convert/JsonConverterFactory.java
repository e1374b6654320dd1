/*
 * Retrofit converter factory that handles only the JSONObject return type. It reads the whole body
 * as text and parses it. For any other type it returns null, so Retrofit moves on to the next
 * factory.
 */
package com.dravevo.core.net.convert;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Turns a whole reply into a JSONObject (the document convert server answers {result, data},
 * outside the SDK envelope that SDKConverterFactory reads).
 */
public final class JsonConverterFactory extends Converter.Factory {

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    private JsonConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // An exact class comparison, so only a method declared to return JSONObject is handled
        // here.
        if (type != JSONObject.class) {
            return null;
        }
        return new Converter<ResponseBody, JSONObject>() {
            @Override
            public JSONObject convert(ResponseBody value) throws IOException {
                try {
                    return new JSONObject(value.string());
                } catch (JSONException e) {
                    throw new IOException("接口数据结构不正确", e);
                } finally {
                    // Closed in finally, so the body is released whether parsing succeeds or
                    // fails.
                    value.close();
                }
            }
        };
    }
}

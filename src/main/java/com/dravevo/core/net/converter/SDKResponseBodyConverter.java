/*
 * Turns a response envelope into the declared type. It first reads the envelope's status through
 * Gson and throws ApiException when that status reports an error. It then isolates the data field
 * with org.json and gives only that to the type's adapter.
 */
package com.dravevo.core.net.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.dravevo.core.net.ApiException;
import com.dravevo.core.net.ResponseStatus;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

final class SDKResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    final private Gson gson;
    final private TypeAdapter<T> adapter;

    SDKResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            // The body is read fully into a string because it is parsed twice, once for the status
            // and once for the data.
            String json = value.string();

            ResponseStatus status = gson.fromJson(json, ResponseStatus.class);

            if (status.isError()) {
                throw new ApiException(status.errorCode, status.message);
            }

            // 获取data字段
            JSONObject jSONObject;
            try {
                // A body that is not a JSON object ends with a RuntimeException here, not an
                // IOException.
                jSONObject = new JSONObject(json);
            } catch (JSONException e) {
                throw new RuntimeException("接口数据结构不正确");
            }

            // opt returns null when the data key is absent, and in that case the adapter reads an
            // empty object {}.
            Object dataObj = jSONObject.opt("data");

            String dataJson = "{}";
            if (dataObj != null) {
                if (dataObj instanceof JSONObject || dataObj instanceof JSONArray) {
                    dataJson = dataObj.toString();
                } else {
                    // A scalar data value is wrapped so the adapter sees an object; for example,
                    // data 5 becomes {"value":5}.
                    JSONObject primitiveObject = new JSONObject();
                    try {
                        primitiveObject.put("value", dataObj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    dataJson = primitiveObject.toString();
                }
            }


            InputStream inputStream = new ByteArrayInputStream(dataJson.getBytes(Util.UTF_8));

            Reader reader = new InputStreamReader(inputStream, Util.UTF_8);

            JsonReader jsonReader = gson.newJsonReader(reader);

            return adapter.read(jsonReader);

        } finally {
            // Runs on every exit path, including ApiException and parse failures, so the body is
            // always released.
            value.close();
        }
    }
}

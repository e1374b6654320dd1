package com.telsaro.baselib.util;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of one backend: init(base, timeout, interceptor, ctx), then api(X.class).
 * The setting campus.server (a system property, e.g. http://127.0.0.1:8080) points every backend
 * address at one server; unset, the addresses stand as given.
 */
public class OtherNetCenter {
    public static final String SERVER_SETTING = "campus.server";
    private static Retrofit retrofit;

    public static void init(String baseUrl, int timeout, Interceptor interceptor, Context context) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(host(baseUrl) + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static <T> T api(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * The url with its scheme, host and port replaced by the campus.server setting, when it is set.
     */
    public static String host(String url) {
        String server = System.getProperty(SERVER_SETTING);
        HttpUrl given = HttpUrl.parse(url);
        if (server == null || server.isEmpty() || given == null) {
            return url;
        }
        HttpUrl local = HttpUrl.parse(server);
        String s = given.newBuilder().scheme(local.scheme()).host(local.host()).port(local.port()).build().toString();
        return url.endsWith("/") || !s.endsWith("/") ? s : s.substring(0, s.length() - 1);
    }
}

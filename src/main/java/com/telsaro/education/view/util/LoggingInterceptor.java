/*
 * An OkHttp interceptor that logs the method and URL of each request. It then passes the request
 * on unchanged and logs the response code and the elapsed time.
 */
package com.telsaro.education.view.util;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request and the code and time of its answer.
 */
public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // nanoTime is monotonic, so the measured time is not affected by clock changes.
        long start = System.nanoTime();
        Log.d("LoggingInterceptor", request.method() + " " + request.url());
        Response response = chain.proceed(request);
        // Nanoseconds divided by 1,000,000 give whole milliseconds, for example 2,600,000 ns logs
        // "2ms". If proceed throws, this line is skipped.
        Log.d("LoggingInterceptor", response.code() + " " + request.url() + " in "
                + (System.nanoTime() - start) / 1000000 + "ms");
        return response;
    }
}

/*
 * OkHttp interceptor that adds the stored session token to each request. For POST requests it also
 * adds a timestamp and a sign query parameter. After the call it reads the JSON response body for
 * the server error code 100010. When that code appears and a refresh URL was configured,
 * getNewToken posts the stored token and refresh token to that URL and saves the returned pair
 * through PublicUtil under tokenKey and refreshTokenKey. The already signed request is then sent
 * again, once, with the new token. A refresh rejected by the server posts a MyEvent with id 10013
 * on RxBus instead.
 */
package com.telsaro.baselib.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.telsaro.baselib.model.TokenInfo;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

/**
 * 当token过期时，拦截器进行token校验结果的拦截
 */

public class SlsTokenInterceptor implements Interceptor {

    /**
     * Compared case-insensitively with the request method, so "POST" and "post" both get signed.
     */
    private static final String POST = "post";

    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Set only by the two longer constructors; while null or empty, intercept passes every
     * response through without trying a refresh.
     */
    private String refreshTokenUrl;

    private Context context;

    /**
     * These are the PublicUtil keys for the access token and the refresh token; only the
     * four-argument constructor replaces the defaults.
     */
    private String tokenKey = "TOKEN";

    private String refreshTokenKey = "REFRESHTOKEN";

    public SlsTokenInterceptor(Context context) {
        this.context = context;
    }

    public SlsTokenInterceptor(Context context, String refreshTokenUrl) {
        this.context = context;
        this.refreshTokenUrl = refreshTokenUrl;
    }

    public SlsTokenInterceptor(Context context, String refreshTokenUrl, String tokenKey, String refreshTokenKey) {
        this.context = context;
        this.refreshTokenKey = refreshTokenKey;
        this.refreshTokenUrl = refreshTokenUrl;
        this.tokenKey = tokenKey;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Read fresh on every call, so a token that getNewToken saved during another request is
        // used by the next one.
        String token = PublicUtil.getUserData(context, tokenKey);

        Request request = chain.request();

        HttpUrl httpUrl = request.url();
        if (POST.equalsIgnoreCase(request.method())) {
            // Only the URL's query parameters go into the signed map, with null values as empty
            // strings, plus the millisecond timestamp; body fields are not signed. The same
            // timestamp string goes into the map and onto the URL.
            Set<String> parmeters = request.url().queryParameterNames();
            Map<String, String> param = new HashMap<>(5);
            for (String item : parmeters) {
                String value = request.url().queryParameter(item);
                if (null == value) value = "";
                param.put(item, value);
            }
            String timestamp = String.valueOf(System.currentTimeMillis());
            param.put("timestamp", timestamp);
            String sign = RSAUtil.addSign(param, NetCenter.getPrivateKey());
            httpUrl = httpUrl.newBuilder()
                    .addQueryParameter("timestamp", timestamp)
                    .addQueryParameter("sign", sign)
                    .build();
        }

        // The retry below is built from this request, so it is not signed again and keeps the same
        // timestamp and sign.
        Request newRequest = request.newBuilder()
                .url(httpUrl)
                .addHeader("Connection", "close")
                .addHeader("slsToken", token)
                .build();

        Response response = chain.proceed(newRequest);

        ResponseBody responseBody = response.body();
        // With no body there is nothing to inspect, so the token check is skipped.
        if (responseBody == null) return response;

        BufferedSource source = responseBody.source();
        // Requesting Long.MAX_VALUE bytes buffers the whole body. Reading a clone of that buffer
        // leaves the bytes in place, so the caller can still read the response body in full.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        // Falls back to UTF-8 when the content type names no charset.
        if (contentType != null) {
            charset = contentType.charset(UTF8);
        }
        String content = buffer.clone().readString(charset);

        //校验token
        try {
            // A body that is not JSON, or has no errorCode, throws here; the catch only logs and
            // the original response is returned.
            JSONObject jsonObject = new JSONObject(content);
            int errorCode = jsonObject.getInt("errorCode");
            // Any other error code, or a missing refresh URL, leaves the response unchanged.
            if (errorCode == 100010 && !TextUtils.isEmpty(refreshTokenUrl)) {
                //token过期,刷新token后基于原始请求重试
                token = getNewToken(context);
                // getNewToken returns an empty string on failure, and then the first response is
                // returned as received.
                if (!TextUtils.isEmpty(token)) {
                    // The retry starts from newRequest, so it keeps the added query parameters and
                    // the Connection header. header() replaces any existing slsToken.
                    request = newRequest.newBuilder()
                            .header("slsToken", token)
                            .build();
                    // The first response is closed before the retry so its connection is released.
                    // The retry's response is returned without being checked, so each call
                    // refreshes at most once.
                    if (response.body() != null) {
                        response.body().close();
                    }
                    return chain.proceed(request);
                }
            }
        } catch (Exception e) {
            Log.e("slsInterceptor", e.getMessage());
        }

        return response;
    }

    /**
     * Synchronized on this interceptor, so concurrent requests that hit the error code refresh one
     * after another rather than in parallel. Returns the new access token, or an empty string when
     * the refresh fails.
     */
    private synchronized String getNewToken(Context context) {
        String url = this.refreshTokenUrl;
        String refreshToken = PublicUtil.getUserData(context, refreshTokenKey);
        String token = PublicUtil.getUserData(context, tokenKey);
        // A plain new client has none of this interceptor's logic, so the refresh request is
        // neither signed nor checked for the error code.
        OkHttpClient client = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .add("token", token)
                .add("refreshToken", refreshToken)
                .build();
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(url)
                .post(body)
                .build();
        Call call = client.newCall(request);
        try {
            Response response = call.execute();
            String result = null;
            if (response.body() != null) {
                result = response.body().string();
            }
            ModRoot modRoot = new Gson().fromJson(result, ModRoot.class);
            Log.d("SlsTokenInterceptor", "refreshToken--" + new Gson().toJson(modRoot));
            // An errorCode of 0 means success. The data is turned into TokenInfo by a Gson round
            // trip, both tokens are saved, and the new access token is returned.
            if (modRoot.getErrorCode() == 0) {
                TokenInfo info = new Gson().fromJson(new Gson().toJson(modRoot.getData()), TokenInfo.class);
                PublicUtil.saveUserData(context, tokenKey, info.getToken());
                PublicUtil.saveUserData(context, refreshTokenKey, info.getRefreshToken());
                return info.getToken();
            } else {
                //刷新失败，发送token失效事件
                RxBus.getDefault().post(new MyEvent(10013));
            }

        } catch (IOException e) {
            // A network failure is only logged and falls through to the empty return; unlike a
            // server-side failure, it posts no event.
            Log.e("SlsTokenInterceptor", e.getMessage());
        }
        return "";
    }
}

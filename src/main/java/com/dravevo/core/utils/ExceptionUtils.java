/*
 * Maps a failure to a message for the user by its type: timeout, no connection or unknown host, an
 * HTTP status code, and otherwise the exception's own message.
 */
package com.dravevo.core.utils;

import android.text.TextUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class ExceptionUtils {

    /**
     * 把异常转成给用户看的提示
     */
    public static String generateError(Throwable throwable) {
        if (throwable instanceof SocketTimeoutException) {
            return "请求超时";
        }
        if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        }
        if (throwable instanceof HttpException) {
            return "服务器错误：" + ((HttpException) throwable).code();
        }
        // A null or empty message falls back to the generic unknown-error text.
        String message = throwable.getMessage();
        return TextUtils.isEmpty(message) ? "未知错误" : message;
    }
}

/*
 * Unchecked error that keeps the server's error code alongside its message.
 */
package com.dravevo.core.net;

/**
 * 服务器返回的错误：errorCode 非 0
 */
public class ApiException extends RuntimeException {
    private int errorCode;

    public ApiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}

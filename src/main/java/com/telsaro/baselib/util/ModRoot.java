package com.telsaro.baselib.util;

/**
 * The envelope of every backend answer: {"status", "errorCode", "message", "data"}.
 */
public class ModRoot<T> {
    private String status;
    private int errorCode;
    private String message;
    private T data;

    public String getStatus() {
        return status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

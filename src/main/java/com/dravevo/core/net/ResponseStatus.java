/*
 * Reply envelope status; isError is true for any non-zero errorCode.
 */
package com.dravevo.core.net;

/**
 * 返回数据的外层：{errorCode, message, data}
 */
public class ResponseStatus {
    public int errorCode;
    public String message;

    public boolean isError() {
        return errorCode != 0;
    }
}

/*
 * Unchecked SDK error, so callers need not declare or catch it.
 */
package com.dravevo.core.common;

/**
 * SDK 的业务错误，message 直接展示给用户
 */
public class XCloudException extends RuntimeException {
    public XCloudException(String message) {
        super(message);
    }
}

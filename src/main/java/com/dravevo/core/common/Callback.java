/*
 * Reports an operation's result: success() without data, or error(msg) with a message.
 */
package com.dravevo.core.common;

/**
 * 认证、日志上传等操作的结果回调
 */
public interface Callback {
    void success();

    void error(String msg);
}

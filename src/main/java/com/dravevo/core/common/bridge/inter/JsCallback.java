/*
 * Sends one result string back to the calling page.
 */
package com.dravevo.core.common.bridge.inter;

/**
 * 把结果回传给页面
 */
public interface JsCallback {
    void onCallback(String data);
}

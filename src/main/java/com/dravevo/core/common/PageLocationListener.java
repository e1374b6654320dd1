/*
 * Host hook: the page asks for a location, and the host answers through the given JsCallback.
 */
package com.dravevo.core.common;

import com.dravevo.core.common.bridge.inter.JsCallback;

/**
 * 页面请求定位，宿主定位后通过 jsCallback 回传
 */
public interface PageLocationListener {
    void locationBegin(JsCallback jsCallback);
}

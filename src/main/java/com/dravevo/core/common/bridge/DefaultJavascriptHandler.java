/*
 * Fallback bridge handler: it ignores params and answers the page with a message naming the
 * handler that is not implemented.
 */
package com.dravevo.core.common.bridge;

import com.dravevo.core.common.bridge.inter.JsCallback;

/**
 * 没有对应原生方法时的回答
 */
public class DefaultJavascriptHandler {

    public void handler(String handlerName, String params, JsCallback callback) {
        callback.onCallback("native层未实现方法:" + handlerName);
    }
}

/*
 * Host hook: the page asks for a scan, and the host answers through the given JsCallback.
 */
package com.dravevo.core.common;

import com.dravevo.core.common.bridge.inter.JsCallback;

/**
 * 页面请求扫码，宿主扫码后通过 jsCallback 回传
 */
public interface QRCodeDecoderListener {
    void scanQRCode(JsCallback jsCallback);
}

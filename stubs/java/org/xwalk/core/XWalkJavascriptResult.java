/*
 * Stand-in for Crosswalk's org.xwalk.core.XWalkJavascriptResult (Crosswalk is not served): the
 * WebView's answer to a JS dialog.
 */
package org.xwalk.core;

import android.webkit.JsResult;

public class XWalkJavascriptResult {
    private final JsResult mResult;

    XWalkJavascriptResult(JsResult result) {
        mResult = result;
    }

    public void confirm() {
        mResult.confirm();
    }
}

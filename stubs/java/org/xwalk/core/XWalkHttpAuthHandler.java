/*
 * Stand-in for Crosswalk's org.xwalk.core.XWalkHttpAuthHandler (Crosswalk is not served): the
 * WebView's HttpAuthHandler of one HTTP authentication request.
 */
package org.xwalk.core;

import android.webkit.HttpAuthHandler;

public class XWalkHttpAuthHandler {
    private final HttpAuthHandler mHandler;

    XWalkHttpAuthHandler(HttpAuthHandler handler) {
        mHandler = handler;
    }

    /** True when no stored credentials were sent for this request yet. */
    public boolean isFirstAttempt() {
        return mHandler.useHttpAuthUsernamePassword();
    }

    public void proceed(String username, String password) {
        mHandler.proceed(username, password);
    }

    public void cancel() {
        mHandler.cancel();
    }
}

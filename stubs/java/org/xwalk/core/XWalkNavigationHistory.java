/*
 * Stand-in for Crosswalk's org.xwalk.core.XWalkNavigationHistory (Crosswalk is not served): the
 * history of the android.webkit.WebView inside XWalkView.
 */
package org.xwalk.core;

import android.webkit.WebView;

public class XWalkNavigationHistory {
    public enum Direction {
        BACKWARD, FORWARD
    }

    private final WebView mWebView;

    XWalkNavigationHistory(WebView webView) {
        mWebView = webView;
    }

    public boolean canGoBack() {
        return mWebView.canGoBack();
    }

    public boolean canGoForward() {
        return mWebView.canGoForward();
    }

    public void navigate(Direction direction, int steps) {
        mWebView.goBackOrForward(direction == Direction.BACKWARD ? -steps : steps);
    }

    public void clear() {
        mWebView.clearHistory();
    }
}

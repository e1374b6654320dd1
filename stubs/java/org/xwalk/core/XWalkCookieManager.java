/*
 * Stand-in for Crosswalk's org.xwalk.core.XWalkCookieManager (Crosswalk is not served): the
 * cookies of android.webkit.CookieManager, which the WebView inside XWalkView uses.
 */
package org.xwalk.core;

import android.webkit.CookieManager;

public class XWalkCookieManager {

    public void setAcceptCookie(boolean accept) {
        CookieManager.getInstance().setAcceptCookie(accept);
    }

    public void setCookie(String url, String value) {
        CookieManager.getInstance().setCookie(url, value);
    }

    public String getCookie(String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    public void removeAllCookie() {
        CookieManager.getInstance().removeAllCookies(null);
    }
}

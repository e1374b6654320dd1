/*
 * Stand-in for Crosswalk's org.xwalk.core.XWalkWebResourceRequest (Crosswalk is not served): one
 * resource request of the WebView inside XWalkView.
 */
package org.xwalk.core;

import android.net.Uri;

public class XWalkWebResourceRequest {
    private final Uri mUrl;

    XWalkWebResourceRequest(Uri url) {
        mUrl = url;
    }

    public Uri getUrl() {
        return mUrl;
    }
}

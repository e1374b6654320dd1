/*
 * Stand-in for Crosswalk's org.xwalk.core.XWalkDownloadListener (Crosswalk is not served): called
 * by XWalkView when its WebView meets a download.
 */
package org.xwalk.core;

import android.content.Context;

public abstract class XWalkDownloadListener {

    public XWalkDownloadListener(Context context) {
    }

    public abstract void onDownloadStart(String url, String userAgent, String contentDisposition,
                                         String mimetype, long contentLength);
}

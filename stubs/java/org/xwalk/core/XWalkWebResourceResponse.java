/*
 * Stand-in for Crosswalk's org.xwalk.core.XWalkWebResourceResponse (Crosswalk is not served): an
 * answer that a resource client gives instead of the network.
 */
package org.xwalk.core;

import android.webkit.WebResourceResponse;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class XWalkWebResourceResponse {
    private final String mMimeType;
    private final String mEncoding;
    private final InputStream mData;
    private final Map<String, String> mHeaders = new HashMap<>();

    XWalkWebResourceResponse(String mimeType, String encoding, InputStream data) {
        mMimeType = mimeType;
        mEncoding = encoding;
        mData = data;
    }

    public Map<String, String> getResponseHeaders() {
        return mHeaders;
    }

    WebResourceResponse toWebResourceResponse() {
        WebResourceResponse response = new WebResourceResponse(mMimeType, mEncoding, mData);
        response.setResponseHeaders(mHeaders);
        return response;
    }
}

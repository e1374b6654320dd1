/*
 * Stand-in for Crosswalk's org.xwalk.core.XWalkSettings (Crosswalk is not served): hands the
 * settings on to the settings of the android.webkit.WebView inside XWalkView.
 */
package org.xwalk.core;

import android.webkit.WebSettings;

public class XWalkSettings {
    private final WebSettings mSettings;

    XWalkSettings(WebSettings settings) {
        mSettings = settings;
    }

    public void setTextZoom(int textZoom) {
        mSettings.setTextZoom(textZoom);
    }

    public void setUseWideViewPort(boolean use) {
        mSettings.setUseWideViewPort(use);
    }

    public void setLoadWithOverviewMode(boolean overview) {
        mSettings.setLoadWithOverviewMode(overview);
    }

    public void setSupportZoom(boolean support) {
        mSettings.setSupportZoom(support);
    }
}

/*
 * Web view client for unadapted desktop pages. It lets the listener take over a navigation or hear
 * about the new address, and otherwise defers to the parent client.
 */
package com.dravevo.core.ui.client;

import com.dravevo.core.ui.view.EnterWebView;

import org.xwalk.core.XWalkView;

/**
 * 电脑版页面（不做适配）使用的 client：页面地址的变化报告给标签页，页面自己加载
 */
public final class PCModeEnterWebViewClient extends EnterWebViewClient {

    public PCModeEnterWebViewClient(EnterWebView webView, OnEnterWebViewClientInteractionListener listener) {
        super(webView, listener);
    }

    @Override
    public boolean shouldOverrideUrlLoading(XWalkView view, String url) {
        if (mEnterWebViewClientInteractionListener != null && !url.startsWith("enterbridge://")) {
            if (mEnterWebViewClientInteractionListener.shouldLoadUrlSelf(view, url)) return true;
            mEnterWebViewClientInteractionListener.onWebViewUrlChanged(url);
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}

/*
 * Resource client that intercepts enterbridge URLs for the JS bridge, relays progress, HTTP auth,
 * client-certificate and load-failure events to a listener, and dispatches queued startup bridge
 * messages when a load finishes. Subclasses such as the adapter client call its
 * shouldOverrideUrlLoading for bridge URLs.
 */
package com.dravevo.core.ui.client;

import android.net.http.SslError;
import android.webkit.ValueCallback;

import com.dravevo.core.common.bridge.model.EnterBridgeMessage;
import com.dravevo.core.ui.view.EnterWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.xwalk.core.ClientCertRequest;
import org.xwalk.core.XWalkHttpAuthHandler;
import org.xwalk.core.XWalkView;

public class EnterWebViewClient extends BaseXWalkViewClient {

    /**
     * Charset for decoding navigation URLs.
     */
    final String ENCODING = "UTF-8";

    /**
     * May be null; each relay below checks it first.
     */
    OnEnterWebViewClientInteractionListener mEnterWebViewClientInteractionListener;

    public EnterWebView webView;

    /**
     * Package-private, so only classes in this package can create the base client.
     */
    EnterWebViewClient(EnterWebView webView, OnEnterWebViewClientInteractionListener listener) {
        super(webView);
        this.webView = webView;
        mEnterWebViewClientInteractionListener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(XWalkView view, String url) {
        try {
            // The whole URL is decoded before the prefix tests, and the decoded form is also what
            // super receives. A malformed escape sequence leaves the URL as it was received.
            url = URLDecoder.decode(url, ENCODING);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        if ( url.startsWith("enterbridge://return/")) {
            this.webView.handlerReturnData(url);
            return true;
        } else if ( url.startsWith("enterbridge://")) {
            this.webView.flushMessageQueue();
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onProgressChanged(XWalkView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if(null != mEnterWebViewClientInteractionListener) {
            mEnterWebViewClientInteractionListener.updateProgress(newProgress);
        }
    }

    @Override
    public void onReceivedSslError(XWalkView view, ValueCallback<Boolean> callback, SslError sslError) {
        callback.onReceiveValue(false);
    }

    @Override
    public void onReceivedHttpAuthRequest(XWalkView view, XWalkHttpAuthHandler handler, String host, String realm) {

        // With no listener, the auth request is neither handled nor passed to the default
        // handling.
        if (null != mEnterWebViewClientInteractionListener) {
            // The listener returns true when it has dealt with the request itself; otherwise
            // default handling applies.
            if (!mEnterWebViewClientInteractionListener.onReceivedEnterHttpAuthRequest(view, handler, host, realm)) {
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
            }
        }

    }

    @Override
    public void onReceivedLoadError(XWalkView view, int errorCode, String description, String failingUrl) {
        // The listener hears of the failure before the base class translates the description.
        if(null != mEnterWebViewClientInteractionListener) mEnterWebViewClientInteractionListener.onLoadFailed();
        super.onReceivedLoadError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedClientCertRequest(XWalkView view, ClientCertRequest request) {
        //选择客户端证书
        if(null != mEnterWebViewClientInteractionListener) {
            // With no listener, the certificate request is left unanswered.
            mEnterWebViewClientInteractionListener.onReceivedClientCertRequest(view, request);
        }
    }

    @Override
    public void onLoadFinished(XWalkView view, String url) {
        super.onLoadFinished(view, url);
        // push cached startup messages
        if (this.webView.getStartupMessages() != null) {
            for (EnterBridgeMessage message : this.webView.getStartupMessages()) {
                this.webView.dispatchJJMessage(message);
            }
            this.webView.setStartupMessages(null);
        }

    }

    /**
     * Implemented by the host to show progress, take over navigation, match override URLs, and
     * handle auth, client-certificate and load-failure events.
     */
    public interface OnEnterWebViewClientInteractionListener {

        void updateProgress(int progress);

        boolean shouldLoadUrlSelf(XWalkView view, String url);

        void onWebViewUrlChanged(String url);

        boolean matchOverrideUrl(String url);

        boolean onReceivedEnterHttpAuthRequest(XWalkView view, XWalkHttpAuthHandler handler, String host, String realm);

        void onLoadFailed();

        void onReceivedClientCertRequest(XWalkView view, ClientCertRequest request);
    }
}

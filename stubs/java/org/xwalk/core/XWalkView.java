/*
 * Stand-in for Crosswalk's org.xwalk.core.XWalkView (Crosswalk, a browser engine, is not served):
 * a View holding a plain android.webkit.WebView that does the loading; its WebViewClient,
 * WebChromeClient and DownloadListener call the XWalkResourceClient, XWalkUIClient and
 * XWalkDownloadListener set on this view.
 */
package org.xwalk.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.webkit.ConsoleMessage;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class XWalkView extends FrameLayout {
    public static final int RELOAD_NORMAL = 0;

    private final WebView mWebView;
    private final XWalkSettings mSettings;
    private final XWalkNavigationHistory mHistory;
    private XWalkResourceClient mResourceClient = new XWalkResourceClient(this);
    private XWalkUIClient mUIClient = new XWalkUIClient(this);
    private XWalkDownloadListener mDownloadListener;

    public XWalkView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public XWalkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWebView = new WebView(context);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mSettings = new XWalkSettings(mWebView.getSettings());
        mHistory = new XWalkNavigationHistory(mWebView);
        mWebView.setWebViewClient(new EngineClient());
        mWebView.setWebChromeClient(new EngineChromeClient());
        mWebView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            if (mDownloadListener != null) {
                mDownloadListener.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
            }
        });
        addView(mWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    /**
     * The mode argument is ignored in this stub, so every call is a plain WebView reload. In
     * Crosswalk, by contrast, RELOAD_IGNORE_CACHE reloads the page without using the cache.
     */
    public void reload(int mode) {
        mWebView.reload();
    }

    public void stopLoading() {
        mWebView.stopLoading();
    }

    public String getUrl() {
        return mWebView.getUrl();
    }

    public String getTitle() {
        return mWebView.getTitle();
    }

    public XWalkSettings getSettings() {
        return mSettings;
    }

    public XWalkNavigationHistory getNavigationHistory() {
        return mHistory;
    }

    public String getUserAgentString() {
        return mWebView.getSettings().getUserAgentString();
    }

    public void setUserAgentString(String userAgent) {
        mWebView.getSettings().setUserAgentString(userAgent);
    }

    /** The engine's own Accept-Language; the WebView takes it from the system locale. */
    public void setAcceptLanguages(String acceptLanguages) {
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void addJavascriptInterface(Object object, String name) {
        mWebView.addJavascriptInterface(object, name);
    }

    public void removeJavascriptInterface(String name) {
        mWebView.removeJavascriptInterface(name);
    }

    public void evaluateJavascript(String script, ValueCallback<String> callback) {
        mWebView.evaluateJavascript(script, callback);
    }

    public void setResourceClient(XWalkResourceClient client) {
        mResourceClient = client;
    }

    public void setUIClient(XWalkUIClient client) {
        mUIClient = client;
    }

    public void setDownloadListener(XWalkDownloadListener listener) {
        mDownloadListener = listener;
    }

    public void onDestroy() {
        removeView(mWebView);
        mWebView.destroy();
    }

    private class EngineClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return mResourceClient.shouldOverrideUrlLoading(XWalkView.this, request.getUrl().toString());
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            XWalkWebResourceRequest xRequest = new XWalkWebResourceRequest(request.getUrl());
            XWalkWebResourceResponse response = mResourceClient.shouldInterceptLoadRequest(XWalkView.this, xRequest);
            if (response == null) {
                return null;
            }
            mResourceClient.onReceivedResponseHeaders(XWalkView.this, xRequest, response);
            mResourceClient.onReceivedResponse(XWalkView.this, request.getUrl().toString());
            return response.toWebResourceResponse();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mResourceClient.onLoadStarted(XWalkView.this, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            mResourceClient.onLoadFinished(XWalkView.this, url);
            mUIClient.onPageLoadStopped(XWalkView.this, url, XWalkUIClient.LoadStatus.FINISHED);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame()) {
                mResourceClient.onReceivedLoadError(XWalkView.this, error.getErrorCode(),
                        String.valueOf(error.getDescription()), request.getUrl().toString());
                mUIClient.onPageLoadStopped(XWalkView.this, request.getUrl().toString(), XWalkUIClient.LoadStatus.FAILED);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            mResourceClient.onReceivedSslError(XWalkView.this, value -> {
                if (Boolean.TRUE.equals(value)) {
                    handler.proceed();
                } else {
                    handler.cancel();
                }
            }, error);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            mResourceClient.onReceivedHttpAuthRequest(XWalkView.this, new XWalkHttpAuthHandler(handler), host, realm);
        }

        @Override
        public void onReceivedClientCertRequest(WebView view, android.webkit.ClientCertRequest request) {
            mResourceClient.onReceivedClientCertRequest(XWalkView.this, new ClientCertRequest(request));
        }
    }

    private class EngineChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            mResourceClient.onProgressChanged(XWalkView.this, newProgress);
        }

        @Override
        public void onCloseWindow(WebView window) {
            mUIClient.onJavascriptCloseWindow(XWalkView.this);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage message) {
            XWalkUIClient.ConsoleMessageType type;
            switch (message.messageLevel()) {
                case ERROR:
                    type = XWalkUIClient.ConsoleMessageType.ERROR;
                    break;
                case WARNING:
                    type = XWalkUIClient.ConsoleMessageType.WARNING;
                    break;
                case DEBUG:
                    type = XWalkUIClient.ConsoleMessageType.DEBUG;
                    break;
                default:
                    type = XWalkUIClient.ConsoleMessageType.LOG;
            }
            return mUIClient.onConsoleMessage(XWalkView.this, message.message(), message.lineNumber(), message.sourceId(), type);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return mUIClient.onJsConfirm(XWalkView.this, url, message, new XWalkJavascriptResult(result));
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return mUIClient.onJsPrompt(XWalkView.this, url, message, defaultValue, new XWalkJavascriptResult(result));
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<android.net.Uri[]> filePathCallback,
                                         FileChooserParams params) {
            String[] types = params.getAcceptTypes();
            mUIClient.openFileChooser(XWalkView.this,
                    uri -> filePathCallback.onReceiveValue(uri == null ? null : new android.net.Uri[]{uri}),
                    types != null && types.length > 0 ? types[0] : "", params.isCaptureEnabled() ? "camera" : "");
            return true;
        }
    }
}

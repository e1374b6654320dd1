/*
 * Wraps an XWalkView with a two-way message bridge between native code and page JavaScript, plus
 * helpers that post app events to the page. Native calls go through callHandler and doSend, which
 * build a message and either hold it in startupMessages or run
 * EnterBridge._handleMessageFromNative on the page. flushMessageQueue pulls the page's queued
 * messages. Replies are matched to responseCallbacks by id. Requests are sent to methods
 * registered through addJavascriptInterface, with DefaultJavascriptHandler as the fallback. All
 * bridge sends happen only on the main thread.
 */
package com.dravevo.core.ui.view;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.ValueCallback;

import com.dravevo.core.common.bridge.DefaultJavascriptHandler;
import com.dravevo.core.common.bridge.EBAnnotationUtil;
import com.dravevo.core.common.bridge.EnterBridgeUtil;
import com.dravevo.core.common.bridge.inter.JavascriptEnterInterface;
import com.dravevo.core.common.bridge.inter.JsCallback;
import com.dravevo.core.common.bridge.model.EBInjectModel;
import com.dravevo.core.common.bridge.model.EnterBridgeMessage;
import com.dravevo.core.ui.client.EnterWebChromeClient;
import com.dravevo.core.ui.client.EnterWebViewClient;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xwalk.core.XWalkDownloadListener;
import org.xwalk.core.XWalkNavigationHistory;
import org.xwalk.core.XWalkView;

public class EnterWebView extends XWalkView {
    private static final String TAG = EnterWebView.class.getSimpleName();


    /**
     * Keyed either by a function name parsed from a javascript: URL (see loadUrl with a callback)
     * or by a generated "JAVA_CB_..." id from doSend.
     */
    Map<String, JsCallback> responseCallbacks = new HashMap<>();
    /**
     * Maps each annotation methodName to the object and method that handle page requests with that
     * handler name.
     */
    Map<String, EBInjectModel> nativeInjectJSMethods = new HashMap<>();

    private EnterWebChromeClient webChromeClient;

    DefaultJavascriptHandler defaultJavascriptHandler = new DefaultJavascriptHandler();
    /**
     * While this list is non-null, outgoing messages are buffered here instead of sent. Setting it
     * to null switches queueJJMessage to sending directly.
     */
    private List<EnterBridgeMessage> startupMessages = new ArrayList<>();
    private long requestId = 0;
    private GestureDetector mGestureDetector;

    public EnterWebView(Context context) {
        super(context);
    }

    public EnterWebView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    /**
     * Moves one entry forward in history. Returns false, without navigating, when there is no
     * forward entry.
     */
    public boolean forwardHistory() {
        XWalkNavigationHistory navigationHistory = super.getNavigationHistory();
        if (navigationHistory.canGoForward()) {
            super.getNavigationHistory().navigate(XWalkNavigationHistory.Direction.FORWARD, 1);
            return true;
        }
        return false;
    }

    public boolean backHistory() {
        XWalkNavigationHistory navigationHistory = super.getNavigationHistory();
        if (navigationHistory.canGoBack()) {
            super.getNavigationHistory().navigate(XWalkNavigationHistory.Direction.BACKWARD, 1);
            return true;
        }
        return false;
    }

    public void setWebViewClient(EnterWebViewClient webViewClient) {
        super.setResourceClient(webViewClient);
    }

    public void setYspDownloadListener(XWalkDownloadListener xWalkDownloadListener) {
        super.setDownloadListener(xWalkDownloadListener);
    }

    public void setWebChromeClient(EnterWebChromeClient webChromeClient) {
        this.webChromeClient = webChromeClient;
        super.setUIClient(this.webChromeClient);
    }

    public EnterWebChromeClient getWebChromeClient() {
        return webChromeClient;
    }

    public void loadAdapter(String modelURL, String targetURL, boolean hasAutoLogin) {
        super.loadUrl("javascript:yspApp.notice('loadModel',{" +
                "modelURL:'" + "xcloud2json/" + modelURL.replace("adapter://", "") +
                "',targetURL:'" + targetURL +
                "',hasAutoLogin:" + hasAutoLogin +
                "})");
    }

    public void loadJsBack(ValueCallback<String> callback) {
        evaluateJavascript("yspApp.notice('back')", callback);
    }

    public void loadJsNetConnected(boolean mIsWiFiConnected) {
        super.loadUrl("javascript:yspApp.notice('netConnected',{" +
                "netType:'" + (mIsWiFiConnected ? "TYPE_WIFI" : "TYPE_MOBILE") + "'}" +
                ")");
    }

    public void loadJsNetDisConnected() {
        super.loadUrl("javascript:yspApp.notice('netDisconnected')");
    }

    public void loadJsTimeOut() {
        super.loadUrl("javascript:yspApp.notice('timedOut')");
    }

    public void loadJsRefresh(ValueCallback<String> callback) {
        evaluateJavascript("yspApp.notice('refresh');", callback);
    }

    public List<EnterBridgeMessage> getStartupMessages() {
        return startupMessages;
    }

    public void setStartupMessages(List<EnterBridgeMessage> startupMessages) {
        this.startupMessages = startupMessages;
    }

    public void dispatchJJMessage(EnterBridgeMessage message) {
        String jsonMessage = String.format("javascript:EnterBridge._handleMessageFromNative('%s');", message.toJson());
        // Off the main thread the message is not sent, and it is not kept for later either.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            loadUrl(jsonMessage);
        }
    }

    public void flushMessageQueue() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            // The callback is stored under the name parsed from this URL. It runs when
            // handlerReturnData receives a return URL carrying that name, and is removed after it
            // runs.
            loadUrl("javascript:EnterBridge._fetchQueue();", new JsCallback() {
                @Override
                public void onCallback(String data) {
                    List<EnterBridgeMessage> list = EnterBridgeMessage.toArrayList(data);
                    if (list == null || list.size() == 0) {
                        return;
                    }
                    for (int i = 0; i < list.size(); i++) {
                        EnterBridgeMessage m = list.get(i);
                        String responseId = m.getResponseId();
                        // A responseId means the page is answering an earlier doSend. The callback
                        // stays in the map after it runs, unlike in handlerReturnData.
                        if (!TextUtils.isEmpty(responseId)) {
                            JsCallback function = responseCallbacks.get(responseId);
                            String responseData = m.getResponseData();
                            function.onCallback(responseData);
                        } else {
                            JsCallback responseFunction;
                            final String callbackId = m.getCallbackId();
                            // When the page gave a callbackId, the native handler's result is sent
                            // back as a message whose responseId is that id. Otherwise the result
                            // is dropped.
                            if (!TextUtils.isEmpty(callbackId)) {
                                responseFunction = new JsCallback() {
                                    @Override
                                    public void onCallback(String data) {
                                        EnterBridgeMessage responseMsg = new EnterBridgeMessage();
                                        responseMsg.setResponseId(callbackId);
                                        responseMsg.setResponseData(data);
                                        queueJJMessage(responseMsg);
                                    }
                                };
                            } else {
                                responseFunction = new JsCallback() {
                                    @Override
                                    public void onCallback(String data) {
                                        // do nothing
                                    }
                                };
                            }
                            boolean isAnnotationInvoked = false;
                            if (!TextUtils.isEmpty(m.getHandlerName()))
                                isAnnotationInvoked = EBAnnotationUtil.getInstance().invoke(nativeInjectJSMethods.get(m.getHandlerName()), m.getParams(), responseFunction);


                            // The default handler runs when there is no handler name, or when the
                            // annotated invocation reports false, for example when no method is
                            // registered under that name.
                            if (TextUtils.isEmpty(m.getHandlerName()) || !isAnnotationInvoked) {
                                defaultJavascriptHandler.handler(m.getHandlerName(), m.getParams(), responseFunction);
                            }
                        }
                    }
                }
            });
        }
    }

    private void queueJJMessage(EnterBridgeMessage m) {
        if (startupMessages != null) {
            startupMessages.add(m);
        } else {
            dispatchJJMessage(m);
        }
    }

    /**
     * Looks up the callback by the function name in the return URL, passes it the data, then
     * removes the entry, so each stored callback fires at most once here.
     */
    public void handlerReturnData(String url) {
        String functionName = EnterBridgeUtil.getFunctionFromReturnUrl(url);
        JsCallback f = responseCallbacks.get(functionName);
        String data = EnterBridgeUtil.getDataFromReturnUrl(url);
        if (f != null) {
            f.onCallback(data);
            responseCallbacks.remove(functionName);
        }
    }

    public void loadUrl(String url, JsCallback callback) {
        loadUrl(url);
        // The callback is registered after loadUrl. This works only if the return arrives later
        // through handlerReturnData rather than during the loadUrl call.
        responseCallbacks.put(EnterBridgeUtil.parseFunctionName(url), callback);
    }

    public void addJavascriptInterface(Object object) {
        Class<?> aClass = object.getClass();
        String tab = aClass.getCanonicalName();
        Method[] methods = aClass.getDeclaredMethods();
        // getDeclaredMethods covers only methods declared on this class, not inherited ones. Two
        // annotated methods with the same methodName overwrite each other, and the last one seen
        // wins.
        for (Method m : methods) {
            Annotation annotation = m.getAnnotation(JavascriptEnterInterface.class);
            if (annotation != null) {
                JavascriptEnterInterface jsAnnotation = (JavascriptEnterInterface) annotation;
                Class<?>[] parameterTypes = m.getParameterTypes();
                EBInjectModel<Object> injectModel = new EBInjectModel<>(tab, m.getName(), parameterTypes, object);
                nativeInjectJSMethods.put(jsAnnotation.methodName(), injectModel);
            }
        }
    }

    public void callHandler(String methodName, String param, JsCallback js) {
        doSend(methodName, param, js);
    }

    private void doSend(String handlerName, String data, JsCallback jCallback) {
        EnterBridgeMessage m = new EnterBridgeMessage();
        if (!TextUtils.isEmpty(data)) {
            m.setParams(data);
        }
        if (jCallback != null) {
            // The counter is pre-incremented, so the first id looks like "JAVA_CB_1_<thread time
            // in ms>". The time part separates ids across restarts of the counter.
            String callbackStr = String.format("JAVA_CB_%s", ++requestId + "_" + SystemClock.currentThreadTimeMillis());
            responseCallbacks.put(callbackStr, jCallback);
            m.setCallbackId(callbackStr);
        }
        if (!TextUtils.isEmpty(handlerName)) {
            m.setHandlerName(handlerName);
        }
        queueJJMessage(m);
    }

    @Override
    public void onDestroy() {
        // Both maps are cleared and set to null after the view is destroyed, which drops
        // references to registered objects and pending callbacks.
        super.onDestroy();
        if (nativeInjectJSMethods != null) {
            nativeInjectJSMethods.clear();
            nativeInjectJSMethods = null;
        }
        if (responseCallbacks != null) {
            responseCallbacks.clear();
            responseCallbacks = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mGestureDetector != null) {
            // The gesture detector gets the event first. If it consumes the event, the
            // short-circuit skips WebView's own handling. Otherwise the event reaches XWalkView as
            // usual.
            return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
        } else {
            return super.onTouchEvent(event);
        }
    }

    public void setGestureDetector(GestureDetector mGestureDetector) {
        this.mGestureDetector = mGestureDetector;
    }

}

/*
 * Gives a web page in an EnterWebView a set of native calls, each taking a params string and
 * replying through a JsCallback. Picture, scan and location requests are handed to an
 * OnJsInjectInteractionListener supplied by the host. Without one, they answer with a fixed error
 * string. Network type is read directly from the view's context. The three storage calls keep
 * string values in a shared-preferences store, keyed as scope, underscore, key.
 */
package com.dravevo.core.common.bridge.model;

import android.text.TextUtils;

import com.dravevo.core.common.bridge.inter.JavascriptEnterInterface;
import com.dravevo.core.common.bridge.inter.JsCallback;
import com.dravevo.core.ui.view.EnterWebView;
import com.dravevo.core.utils.NetUtils;
import com.dravevo.core.utils.YspSharePreUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Subject 此类是作为native注入到js的接口类
 */
public class JavascriptInject {

    /**
     * Used only for its Context, which the network and storage calls need.
     */
    private EnterWebView enterWebView;
    private OnJsInjectInteractionListener onJsInjectInteractionListener = null;


    /**
     * The listener may be null, and each delegating method checks for that before every use.
     */
    public JavascriptInject(EnterWebView webView, OnJsInjectInteractionListener onJsInjectInteractionListener) {
        this.enterWebView = webView;
        this.onJsInjectInteractionListener = onJsInjectInteractionListener;
    }

    /**
     * Each bridge method is tagged with a methodName that can differ from its Java name, for
     * example getLocation on locationBegin and scan on scanQRCode.
     */
    @JavascriptEnterInterface(methodName = "getPicture")
    public void getPicture(String params, JsCallback jsCallback) {
        if (null != onJsInjectInteractionListener)
            onJsInjectInteractionListener.getPicture(params, jsCallback);
        else jsCallback.onCallback("native层未实现OnJsInjectInteractionListener接口");
    }

    @JavascriptEnterInterface(methodName = "submitFromWeb")
    public void submitfFromWeb(String params, JsCallback jsCallback) {
        // Replies with a fixed message followed by one random digit from 0 to 9, since
        // Math.random()*10 is below 10 before the int cast.
        jsCallback.onCallback("我已经成功的接到你的请求，我现在就把结果传给你" + ((int) (Math.random() * 10)));
    }

    @JavascriptEnterInterface(methodName = "getNetworkType")
    public void getNetworkType(String params, JsCallback jsCallback) {
        jsCallback.onCallback(NetUtils.getNetworkType(enterWebView.getContext()));
    }


    @JavascriptEnterInterface(methodName = "getLocation")
    public void locationBegin(String params, JsCallback jsCallback) {
        if (null != onJsInjectInteractionListener)
            onJsInjectInteractionListener.locationBegin(jsCallback);
        else jsCallback.onCallback("native层未实现OnJsInjectInteractionListener接口");
    }

    @JavascriptEnterInterface(methodName = "scan")
    public void scanQRCode(String params, JsCallback jsCallback) {
        if (null != onJsInjectInteractionListener)
            onJsInjectInteractionListener.scanQRCode(params, jsCallback);
        else jsCallback.onCallback("native层未实现OnJsInjectInteractionListener接口");
    }


    /**
     * Expects JSON with key, scope and value. Missing fields become empty strings, so scope "user"
     * and key "token" store under "user_token", and no fields store under "_".
     */
    @JavascriptEnterInterface(methodName = "setLocalStorage")
    public void setLocalStorage(String params, JsCallback jsCallback) {
        // An empty params string answers "failed" and stores nothing.
        if (TextUtils.isEmpty(params)) {
            jsCallback.onCallback("failed");
            return;
        }
        JSONObject paramsJObj = null;
        try {
            paramsJObj = new JSONObject(params);
            String storageKey = paramsJObj.optString("key", "");
            String storageScope = paramsJObj.optString("scope", "");
            String storageValue = paramsJObj.optString("value", "");
            StringBuffer realKey = new StringBuffer()
                    .append(storageScope).append("_").append(storageKey);
            // Whatever the storage helper returns for the write is passed straight back to the
            // page.
            jsCallback.onCallback(YspSharePreUtil.getInstance(enterWebView.getContext()
                    .getApplicationContext()).setLocalStorage(realKey.toString(), storageValue));
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed JSON string gets the parser's exception message as its reply.
            jsCallback.onCallback(e.getMessage());

        }
    }

    /**
     * Always answers with a JSON object. status is "succeed" plus value when a non-empty value is
     * stored, and "undefined" otherwise, including for empty params.
     */
    @JavascriptEnterInterface(methodName = "getLocalStorage")
    public void getLocalStorage(String params, JsCallback jsCallback) {
        JSONObject paramsJObj = new JSONObject();
        try {
            if (TextUtils.isEmpty(params)) {
                paramsJObj.put("status", "undefined");
            } else {
                JSONObject jObj = new JSONObject(params);
                String storageKey = jObj.optString("key", "");
                String storageScope = jObj.optString("scope", "");
                // Builds the key the same way as setLocalStorage, so a get finds what a set with
                // the same scope and key stored.
                StringBuffer realKey = new StringBuffer()
                        .append(storageScope).append("_").append(storageKey);
                String storageValue = YspSharePreUtil.getInstance(enterWebView.getContext()
                        .getApplicationContext()).getLocalStorage(realKey.toString());
                paramsJObj.put("status", TextUtils.isEmpty(storageValue) ? "undefined" : "succeed");
                if (!TextUtils.isEmpty(storageValue)) {
                    paramsJObj.put("value", storageValue);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs even after a JSONException, so malformed params still get exactly one reply,
            // the object built so far, which is "{}" if parsing failed.
            jsCallback.onCallback(paramsJObj.toString());
        }
    }

    /**
     * Uses the same scope_key rule and the same "failed" and exception-message replies as
     * setLocalStorage.
     */
    @JavascriptEnterInterface(methodName = "removeLocalStorage")
    public void removeLocalStorage(String params, JsCallback jsCallback) {
        if (TextUtils.isEmpty(params)) {
            jsCallback.onCallback("failed");
            return;
        }
        JSONObject paramsJObj = null;
        try {
            paramsJObj = new JSONObject(params);
            String storageKey = paramsJObj.optString("key", "");
            String storageScope = paramsJObj.optString("scope", "");
            StringBuffer realKey = new StringBuffer()
                    .append(storageScope).append("_").append(storageKey);
            jsCallback.onCallback(YspSharePreUtil.getInstance(enterWebView.getContext()
                    .getApplicationContext()).removeLocalStorage(realKey.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            jsCallback.onCallback(e.getMessage());
        }
    }

    /**
     * Host-side handlers for the calls that need native UI or sensors. Each one must eventually
     * answer through the JsCallback it receives.
     */
    public interface OnJsInjectInteractionListener {

        void getPicture(String params, JsCallback jsCallback);

        void scanQRCode(String params, JsCallback jsCallback);

        void locationBegin(JsCallback jsCallback);

    }

}

/*
 * Configures a standard WebView as the app's page container and adds helpers that push app events
 * into the page. Settings are applied once in the constructor. Callers then attach a
 * FaceWebChromeClient, register JavaScript interface objects, and call the loadJs methods, which
 * run script through javascript: URLs or evaluateJavascript. An optional GestureDetector gets
 * first chance at touch events.
 */
package com.dravevo.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dravevo.core.model.XCloudJsModel;
import com.dravevo.core.ui.client.FaceWebChromeClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description : 扩展WebView用于自定义的WebView容器
 */

public class FaceWebView extends WebView {

    private FaceWebChromeClient faceWebChromeClient;
    private GestureDetector mGestureDetector;

    public FaceWebView(Context context) {
        super(context);
        privateInit();
    }

    public FaceWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        privateInit();
    }

    private void privateInit() {
        // Both constructors call this, so views built from code and views inflated from XML get
        // the same settings.
        this.setHorizontalScrollBarEnabled(false);// 水平不显示小方块
        WebSettings webSettings = this.getSettings();
        // 启用JavaScript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSaveFormData(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setUseWideViewPort(true);
        // Universal access from file URLs is off, while plain file access is turned on below.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true);
        // The app cache is capped at 8 * 1024 * 1024 = 8,388,608 bytes.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSupportMultipleWindows(true);
    }

    public void setFaceWebChromeClient(FaceWebChromeClient faceWebChromeClient) {
        // The client is kept in a field so getFaceWebChromeClient can return it, for example to
        // read the pending file-chooser callback.
        super.setWebChromeClient(faceWebChromeClient);
        this.faceWebChromeClient = faceWebChromeClient;
    }

    public FaceWebChromeClient getFaceWebChromeClient() {
        return faceWebChromeClient;
    }

    /**
     * Moves one step forward. Returns false when there is no forward entry.
     */
    public boolean forwardHistory() {
        if (this.canGoForward()) {
            this.goForward();
            return true;
        }
        return false;
    }

    public boolean backHistory() {
        if (this.canGoBack()) {
            this.goBack();
            return true;
        }
        return false;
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

    public void loadJsLocation(String uuid, String address) {
        // A JSONException here is only logged. The call still runs with whatever fields were
        // added. The JSONObject's string form is spliced in as an object literal, for example
        // setLocation({"uuid":"u1","address":"a"}).
        JSONObject param = new JSONObject();
        try {
            param.put("uuid", uuid);
            param.put("address", address);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        super.loadUrl("javascript: setLocation(" + param + ");");
    }

    public void loadJsSendImage(String path) {
        // The path is placed inside single quotes in the script without escaping.
        super.loadUrl("javascript: setImageData('" + path + "');");
    }

    public void addTabJavascriptInterface(XCloudJsModel... xCloudJsModels) {
        // Iterating over a clone keeps a caller who changes its array from affecting the loop.
        // Null entries are skipped, and each non-null entry is registered under its own object
        // name.
        XCloudJsModel[] models = xCloudJsModels.clone();
        for (XCloudJsModel jsModel : models) {
            if (jsModel != null)
                super.addJavascriptInterface(jsModel.getObject(), jsModel.getObjName());
        }
    }

    public void loadJsRefresh(ValueCallback<String> callback) {
        evaluateJavascript("yspApp.notice('refresh');", callback);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mGestureDetector != null) {
            // The detector sees each event first. When it consumes the event, WebView's own touch
            // handling is skipped.
            return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
        } else {
            return super.onTouchEvent(event);
        }
    }

    public void setGestureDetector(GestureDetector mGestureDetector) {
        this.mGestureDetector = mGestureDetector;
    }
}

/*
 * Bridges page scripts to native code: its annotated methods are exposed to both Android WebView
 * and Crosswalk XWalkView pages, and most forward to an
 * OnJavascriptInterfaceModelInteractionListener. UI actions are posted through mHandler so they
 * run on the thread that built the object, while getters answer on the calling bridge thread. The
 * auto-login getters strip _ysp_appid and _ysp_appname before looking up per-URL AutoLoginModel
 * configs, and they share a ten-minute SSO window kept through the listener's timestamp. Messages
 * are relayed between a main XWalkView and a second face WebView, queued until the receiving page
 * reports ready through pageReadyForWebView.
 */
package com.dravevo.core.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.dravevo.core.manager.XCloudSDKManager;
import com.dravevo.core.ui.view.FaceWebView;
import com.dravevo.core.utils.CommonUtils;
import com.dravevo.core.utils.YspLogUtils;

import java.util.List;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;
import org.xwalk.core.XWalkView;

public class JavascriptInterfaceModel {

    private XWalkView mWebView;
    private WebView mFaceView;
    private AdapterTarget mAdapterTarget;
    private String mPcUrl = "";
    /**
     * Built with no Looper argument, so it posts to the Looper of the thread that constructs this
     * object; every posted listener call and every loadUrl runs on that thread.
     */
    private Handler mHandler = new Handler();
    private OnJavascriptInterfaceModelInteractionListener mJavascriptInterfaceModelInteractionListener;
    private boolean mIsDebug = false;
    private String mUrl = "";
    /**
     * Reported to pages by use2WebView and set only through setSupport2WebView.
     */
    private boolean isSupport2WebView = false;
    private boolean isFaceReady = false;
    private boolean isBackReady = false;
    /**
     * Holds finished javascript: URLs bound for mWebView; sendMessage adds to it while isBackReady
     * is false, and pageReadyForWebView("0") replays it.
     */
    private Vector<String> faceMessage = new Vector<String>();
    /**
     * Holds finished javascript: URLs bound for mFaceView; sendMessage adds to it while
     * isFaceReady is false, and a ready signal with any id other than "0" replays it.
     */
    private Vector<String> backMessage = new Vector<String>();

    /**
     * Log levels taken from the company profile; saveLog forwards only entries whose level appears
     * in this list.
     */
    private List<String> mLogs;

    public JavascriptInterfaceModel(String url, XWalkView webView, AdapterTarget adapterTarget,
                                    boolean isDebug, OnJavascriptInterfaceModelInteractionListener listener) {

        // Stored without _ysp_appid and _ysp_appname, so getModel and isEnableAutoLogin use the
        // same lookup key as the stripped URLs in the getters.
        this.mUrl = CommonUtils.removeParams(url, new String[]{"_ysp_appid", "_ysp_appname"});
        this.mWebView = webView;
        this.mIsDebug = isDebug;
        this.mAdapterTarget = adapterTarget;
        this.mJavascriptInterfaceModelInteractionListener = listener;
        mLogs = XCloudSDKManager.getInstance().getEntityProfile().dataProfile.company.logInfos;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void closeWindow() {
        // Bridge calls may arrive off the UI thread, so the listener is reached through mHandler
        // rather than called directly.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mJavascriptInterfaceModelInteractionListener.closeWindow();
            }
        });
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void setTargetURL(String url) {
        // Stored as given, without posting; getPcUrl returns it, and returns "" until a page has
        // set it.
        mPcUrl = url;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void back() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mJavascriptInterfaceModelInteractionListener.onBack();
            }
        });
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    @Deprecated
    public void loadFinished() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mJavascriptInterfaceModelInteractionListener.onLoadAdapter();
            }
        });
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getMenu() {
        // Answered synchronously on the calling thread, so the listener's getMenu is invoked off
        // mHandler.
        return mJavascriptInterfaceModelInteractionListener.getMenu();
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getUserElementXPath(String url) {
        // Strips the same parameters as the constructor, so a URL that carries _ysp_appname or
        // _ysp_appid still matches the stored auto-login config.
        url = CommonUtils.removeParams(url, new String[]{"_ysp_appname", "_ysp_appid"});

        AutoLoginModel autoLoginModel = mJavascriptInterfaceModelInteractionListener.getAutoLoginConfig(url);
        // When there is no config or the XPath is empty, the page receives the literal text "null"
        // rather than a JS null, so scripts must compare against that string.
        String userNameXPath = "null";

        if (autoLoginModel != null) {
            String tempUserNameXPath = autoLoginModel.getUserNameXPath();
            if (TextUtils.isEmpty(tempUserNameXPath)) {
                tempUserNameXPath = "null";
            }
            userNameXPath = tempUserNameXPath;
        }

        return userNameXPath;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getPassElementXPath(String url) {
        url = CommonUtils.removeParams(url, new String[]{"_ysp_appname", "_ysp_appid"});
        AutoLoginModel autoLoginModel = mJavascriptInterfaceModelInteractionListener.getAutoLoginConfig(url);
        String pwdXPath = "null";

        if (autoLoginModel != null) {
            String tempPwdXPath = autoLoginModel.getPasswordXPath();
            if (TextUtils.isEmpty(tempPwdXPath)) {
                tempPwdXPath = "null";
            }
            pwdXPath = tempPwdXPath;
        }

        return pwdXPath;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getSubmitElementXPath(String url) {
        url = CommonUtils.removeParams(url, new String[]{"_ysp_appname", "_ysp_appid"});
        AutoLoginModel autoLoginModel = mJavascriptInterfaceModelInteractionListener.getAutoLoginConfig(url);
        String loginBtnXPath = "null";

        if (autoLoginModel != null) {
            String tempSubmitBtnXPath = autoLoginModel.getSubmitBtnXPath();
            if (TextUtils.isEmpty(tempSubmitBtnXPath)) {
                tempSubmitBtnXPath = "null";
            }
            loginBtnXPath = tempSubmitBtnXPath;
        }

        return loginBtnXPath;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getCertElementXPath(String url) {
        // Always returns the string "null", the same answer the other XPath getters give when
        // there is no config.
        return "null";
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getUsername(String url) {
        url = CommonUtils.removeParams(url, new String[]{"_ysp_appname", "_ysp_appid"});

        long lastSSOTimeStamp = mJavascriptInterfaceModelInteractionListener.getLastSSOTimeStamp();

        // Example: a last SSO at 1,000,000 ms and a current time of 1,300,000 ms give 300,000,
        // which is under 600,000, so "" is returned without looking up the config.
        long currentTimeStamp = System.currentTimeMillis();
        // no user name within ten minutes of the last SSO
        if (currentTimeStamp - lastSSOTimeStamp < 600000L) {
            return "";
        }

        String userName = "";
        AutoLoginModel autoLoginModel = mJavascriptInterfaceModelInteractionListener.getAutoLoginConfig (url);

        if (autoLoginModel != null) {
            String tempUserNameXPath = autoLoginModel.getUserName();
            if (TextUtils.isEmpty(tempUserNameXPath)) {
                tempUserNameXPath = "";
            }
            userName = tempUserNameXPath;
        }
        return userName;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getPassword(String url) {
        // Unlike getUsername, this method checks no time window before returning the password.
        url = CommonUtils.removeParams(url, new String[]{"_ysp_appname", "_ysp_appid"});

        AutoLoginModel autoLoginModel = mJavascriptInterfaceModelInteractionListener.getAutoLoginConfig(url);
        String password = "";
        if (autoLoginModel != null) {
            String tempPassword = autoLoginModel.getPassword();
            if (TextUtils.isEmpty(tempPassword)) {
                tempPassword = "";
            } else {
                long currentTime = System.currentTimeMillis();
                mJavascriptInterfaceModelInteractionListener.updateSSOTimeStamp(currentTime);
            }
            password = tempPassword;
        }
        return password;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void saveLog(String logInfos) {
        // Text that is not a JSON object throws JSONException and is dropped without being logged.
        try {
            JSONObject jsonObject = new JSONObject(logInfos);
            // An entry with no level counts as "info"; when the level is allowed, the whole raw
            // JSON text is logged, not just the level.
            String level = jsonObject.optString("level", "info");
            if (mLogs.contains(level)) {
                YspLogUtils.adapterLog(logInfos);
            }
        } catch (JSONException e) {

        }
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void showLoading(final String message) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mJavascriptInterfaceModelInteractionListener.showLoading(message);
            }
        });
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void showLoading() {
        // A fixed default message for pages that call showLoading with no argument; it goes
        // through the one-argument version, so it is posted the same way.
        final String message = "加载中，请稍候...";
        showLoading(message);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void hideLoading() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mJavascriptInterfaceModelInteractionListener.hideLoading();
            }
        });
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getEnterplorerVersions() {
        return mJavascriptInterfaceModelInteractionListener.getAppVersion();
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void openWindow(String url) {
        // Unlike the other actions, this calls the listener directly on the calling thread rather
        // than through mHandler.
        mJavascriptInterfaceModelInteractionListener.openWindow(url);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public boolean isDebug() {
        return mIsDebug;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getAdapterInfo() {
        // Serializes the adapter's manifest only when an adapter URL is set; otherwise the page
        // gets "".
        if (mAdapterTarget != null && !TextUtils.isEmpty(mAdapterTarget.mAdapterURL)) {
            XCloudManifest manifest = mAdapterTarget.xCloudManifest;
            Gson gson = new Gson();
            return gson.toJson(manifest, XCloudManifest.class);
        }
        return "";
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void openDocument(final String data) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mJavascriptInterfaceModelInteractionListener.yspOpenDocFile(data);
            }
        });
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getModel() {
        if (mAdapterTarget != null) {
            String adapterModel = mAdapterTarget.mAdapterURL;
            if (!TextUtils.isEmpty(adapterModel)) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("modelURL", "xcloud2json/" + adapterModel.replace("adapter://", ""));
                    jsonObject.put("targetURL", Uri.encode(mUrl));
                    jsonObject.put("hasAutoLogin", isEnableAutoLogin(mUrl));
                } catch (final JSONException e) {

                }
                // If a put throws, the exception is swallowed and the object is returned with
                // whatever keys were added before it.
                return jsonObject.toString();
            }
        }
        return "";
    }

    /**
     * True only when the URL is non-empty, at least 600,000 ms have passed since the last SSO, and
     * the listener has a config for the stripped URL; the config is fetched even inside the
     * window.
     */
    public boolean isEnableAutoLogin(String url) {
        if (!TextUtils.isEmpty(url)) {
            url = CommonUtils.removeParams(url, new String[]{"_ysp_appid", "_ysp_appname"});

            long lastSSOTimeStamp = mJavascriptInterfaceModelInteractionListener.getLastSSOTimeStamp();

            long currentTimeStamp = System.currentTimeMillis();

            AutoLoginModel autoLoginModel = mJavascriptInterfaceModelInteractionListener.getAutoLoginConfig(url);
            if (currentTimeStamp - lastSSOTimeStamp >= 600000L) {
                if (autoLoginModel != null) {
                    return true;
                }
            }
        }
        return false;
    }

    public void destroy() {
        if (mHandler != null) {
            // Drops posted runnables that have not yet run, so no listener callback or loadUrl
            // fires after destroy; both message queues are emptied as well.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (faceMessage != null) {
            faceMessage.clear();
        }
        if (backMessage != null) {
            backMessage.clear();
        }
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public boolean use2WebView() {
        // Only reports the flag; routing in sendMessage does not check it.
        return isSupport2WebView;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void postMessageToNative(String type, String data) {
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void postMessage(String type, String data) {
        // Same as sendMessage, with type used as the target id.
        sendMessage(type, data);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void sendMessage(final String id, final String message) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Id "0" targets mFaceView and any other id targets mWebView. This runs on the
                // handler thread, so the ready flags and queues are read and changed on one
                // thread.
                if (id.equals("0")) {
                    if (!isFaceReady) {
                        // While the target page is not ready, the finished script is stored rather
                        // than the raw message, and it is later loaded unchanged.
                        backMessage.add(generateJSOnMessageFunStr(id, message));
                    } else {
                        mFaceView.loadUrl(generateJSOnMessageFunStr(id, message));
                    }
                } else {
                    if (!isBackReady) {
                        faceMessage.add(generateJSOnMessageFunStr(id, message));
                    } else {
                        mWebView.loadUrl(generateJSOnMessageFunStr(id, message));
                    }
                }
            }
        });
    }

    public void setReload(String id) {
        // Only "all" has an effect: both pages count as not ready and pending scripts are dropped,
        // so later messages queue until each page calls pageReadyForWebView again.
        if ("all".equals(id)) {
            isFaceReady = false;
            isBackReady = false;
            faceMessage.clear();
            backMessage.clear();
        }
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void pageReadyForWebView(final String id) {
        // Id "0" marks the mWebView page ready and flushes faceMessage into it; any other id marks
        // mFaceView ready and flushes backMessage. Flushing leaves the queue contents in place;
        // only setReload("all") and destroy clear them.
        if (id.equals("0")) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    isBackReady = true;
                    for (String message : faceMessage) {
                        mWebView.loadUrl(message);
                    }
                }
            });
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    isFaceReady = true;
                    for (String message : backMessage) {
                        mFaceView.loadUrl(message);
                    }
                }
            });
        }
    }

    private String generateJSOnMessageFunStr(String id, String message) {
            // Example: the message {"a":1} is quoted to "{\"a\":1}" and then percent-encoded, so
            // its quotes and spaces survive inside the javascript: URL. The page runs JSON.parse
            // on that string literal and gets the object back, so message must itself be valid
            // JSON text.
            String data = JSONObject.quote(message);
            String uriEncodedData = Uri.encode(data);
            return "javascript: yspUser.onMessage(" + toJSIdArgument(id) + ", JSON.parse(" + uriEncodedData + "))";
    }

    /**
     * Numeric ids become bare JS numbers, so "7" and "07" both give 7; anything else, including a
     * number too large for a long, becomes a quoted string literal such as "face".
     */
    private static String toJSIdArgument(String id) {
        try {
            return String.valueOf(Long.parseLong(id));
        } catch (NumberFormatException e) {
            return JSONObject.quote(id);
        }
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void refresh(final String model) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mJavascriptInterfaceModelInteractionListener.onRefresh(model);
            }
        });
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getUserInfo() {
        // Reads the ysp_rongCloud preferences through mWebView's context and returns "" when
        // nothing has been stored under user_info_for_webview.
        SharedPreferences sharedPreferences = mWebView.getContext().
                getSharedPreferences("ysp_rongCloud", Context.MODE_PRIVATE);
        return sharedPreferences.getString("user_info_for_webview", "");
    }

    public String getPcUrl() {
        return mPcUrl;
    }

    /**
     * Must be set before any script is sent to or flushed into the face view, because sendMessage
     * and pageReadyForWebView call loadUrl on it directly.
     */
    public void setFaceWebView(FaceWebView faceWebView) {
        this.mFaceView = faceWebView;
    }

    public void setSupport2WebView(boolean isSupport2WebView) {
        this.isSupport2WebView = isSupport2WebView;
    }

    /**
     * Callbacks the bridge forwards to. Those reached through mHandler run on its thread, while
     * getMenu, getAutoLoginConfig, getAppVersion, openWindow and the two SSO timestamp methods are
     * called on whichever thread the bridge call arrived on.
     */
    public interface OnJavascriptInterfaceModelInteractionListener {
        void onLoadAdapter();

        void onBack();

        void closeWindow();

        void nativeEvent(NativeEventModel nativeEventModel);

        String getMenu();

        AutoLoginModel getAutoLoginConfig(String url);

        String getAppVersion();

        void openWindow(String url);

        void yspOpenDocFile(String data);

        /**
         * Milliseconds since the epoch, compared against System.currentTimeMillis(); getPassword
         * sets it through updateSSOTimeStamp.
         */
        long getLastSSOTimeStamp();

        void updateSSOTimeStamp(long newTimeStamp);

        void showLoading(String message);

        void hideLoading();

        /**
         * Receives the model string from refresh unchanged.
         */
        void onRefresh(String uriPathSegment);
    }
}

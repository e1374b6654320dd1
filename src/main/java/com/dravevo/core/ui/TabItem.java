/*
 * Runs one browser tab: it inflates the tab's content view, sets up an XWalk-based EnterWebView,
 * and picks one of three load paths. The paths are forced PC mode, protocol URLs loaded without an
 * adapter, and an asynchronous adapter match through TabViewModel that may download a runtime
 * package and start an engine page, sometimes with a second visible FaceWebView. The instance is
 * the listener for the JS bridge, web clients and chrome clients, and forwards most events to
 * OnTabItemInteractionListener. loadView must run after construction and before any other method,
 * because nearly all of them touch the views it creates. A non-null mAdapterTarget switches
 * refresh, back, network and snapshot handling into adapter mode.
 */
package com.dravevo.core.ui;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.TextureView;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravevo.core.R;
import com.dravevo.core.common.bridge.inter.JsCallback;
import com.dravevo.core.common.bridge.model.JavascriptInject;
import com.dravevo.core.download.TabDownloadListener;
import com.dravevo.core.model.AdapterTarget;
import com.dravevo.core.model.AutoLoginModel;
import com.dravevo.core.model.CookieModel;
import com.dravevo.core.model.JavascriptInterfaceModel;
import com.dravevo.core.model.NativeEventModel;
import com.dravevo.core.model.RequestHeaderSSOModel;
import com.dravevo.core.model.XCloudJsModel;
import com.dravevo.core.model.XDownloadModel;
import com.dravevo.core.net.viewmodel.TabViewModel;
import com.dravevo.core.ui.client.AdapterEnterWebViewClient;
import com.dravevo.core.ui.client.EnterWebChromeClient;
import com.dravevo.core.ui.client.EnterWebViewClient;
import com.dravevo.core.ui.client.FaceWebChromeClient;
import com.dravevo.core.ui.client.FaceWebViewClient;
import com.dravevo.core.ui.client.PCModeEnterWebViewClient;
import com.dravevo.core.ui.view.EnterWebView;
import com.dravevo.core.ui.view.FaceWebView;
import com.dravevo.core.utils.CommonUtils;
import com.dravevo.core.utils.ExceptionUtils;
import com.dravevo.core.utils.FileUtils;
import com.dravevo.core.utils.SystemUtils;
import com.dravevo.core.utils.ViewUtils;
import com.dravevo.core.utils.YspLogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.chromiun.net.GURLUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xwalk.core.ClientCertRequest;
import org.xwalk.core.XWalkCookieManager;
import org.xwalk.core.XWalkHttpAuthHandler;
import org.xwalk.core.XWalkSettings;
import org.xwalk.core.XWalkView;

/**
 * One object per tab, passed as the listener into JavascriptInject, JavascriptInterfaceModel and
 * the back and face clients, so their callbacks all land on the overrides below.
 */
public final class TabItem implements View.OnClickListener,
                                      JavascriptInterfaceModel.OnJavascriptInterfaceModelInteractionListener,
                                      EnterWebChromeClient.OnEnterWebChromeClientInteractionListener,
                                      EnterWebViewClient.OnEnterWebViewClientInteractionListener,
                                      FaceWebChromeClient.FaceWebChromeClientInteractionListener,
                                      JavascriptInject.OnJsInjectInteractionListener {

        /**
         * URLs starting with this prefix skip adapter matching in loadView, hide the open-PC-page
         * button, and make getWebViewURL and isYspWebApp report mUrl.
         */
        private static final String YSP_PROTOCOL = "enterplorer://";
        /**
         * isAdapterApp excludes URLs under this prefix, so loadWithMatch keeps their app
         * parameters and gives them a URL token.
         */
        private static final String UNIVERSAL_WEB_APP = "enterplorer://universal.web.app/";

        /**
         * Ysp JS refresh model
         */
        private static final String YSP_REFRESH_MODEL_FACE = "face";
        /**
         * Accepted by commandRefresh: "back" reloads only mWebView, "face" only mFaceView, and
         * "all" reloads both.
         */
        private static final String YSP_REFRESH_MODEL_BACK = "back";
        /**
         * Used by faceWebViewRefresh as its fallback when the page does not report that it handled
         * the refresh.
         */
        public static final String YSP_REFRESH_MODEL_ALL = "all";

        /**
         * Parts of the error panel that showPageLoadErrorInfo fills; loadView finds them and
         * registers this object as their click handler.
         */
        private TextView tvErrorMsg;
        private TextView tvReloadPage;
        private TextView tvCloseCurrentPage;
        private TextView tvOpenPCPage;

        /**
         * Ysp TabItem web view url
         */
        private String mUrl = "";

        /**
         * Parent web scope. It may be null
         */
        private String mParentWebViewScope = "";

        /**
         * Receives nearly every event from this tab. showLoading, hideLoading, getLoadUrl,
         * updateProgress and the media pass-throughs check it for null, but loadView and most
         * other calls use it directly, so a non-null listener is needed.
         */
        private OnTabItemInteractionListener mTabItemInteractionListener;

        private Context mContext;


        /**
         * Supplies the match and packageOption Observables that decide whether mUrl maps to an
         * adapter and fetch its package.
         */
        private TabViewModel mTabViewModel;

        /**
         * Stays null until downloadRuntimeAdapterPkg succeeds. It is also read as the current
         * scope when matching, and any non-null value puts the tab into adapter mode.
         */
        private AdapterTarget mAdapterTarget;

        /**
         * Back web view
         */
        private EnterWebView mWebView;

        /**
         * Full-area loading overlay with a message and an animated image; showLoading and
         * hideLoading toggle it only when the listener does not handle loading itself.
         */
        private View mAdapterLoading;
        private TextView mLoadingMsg;
        private ImageView mLoadingImage;
        /**
         * Overlay shown by onLoadFailed; clicking it hides it again and calls refresh.
         */
        private View mPageLoadFailed;
        private View mContentView;
        /**
         * Created only in loadAdapter's two-webview branch and null otherwise. Back, refresh,
         * network, JS and snapshot calls go to it instead of mWebView whenever it exists.
         */
        private FaceWebView mFaceView;

        /**
         * Ysp JavascriptInterfaceModel
         */
        private JavascriptInterfaceModel mJavascriptInterfaceModel;

        /**
         * Error panel with the reload, close and open-PC buttons; it is separate from
         * mPageLoadFailed and is checked second in getSnapshot.
         */
        private RelativeLayout mPageLoadErrorMsgContainer;
        /**
         * Holds whichever view is visible: mWebView in single-view modes, or mFaceView in
         * two-webview mode, where mWebView is never attached.
         */
        private FrameLayout mWebViewPlaceHolder;
        /**
         * Adapter WebView client
         */
        private AdapterEnterWebViewClient mAdapterEnterWebViewClient;
        /**
         * The adapter and PC-mode clients are kept in fields once they are installed on mWebView.
         */
        private EnterWebChromeClient mAdapterWebChromeClient;

        private PCModeEnterWebViewClient mPcModeEnterWebViewClient;
        private EnterWebChromeClient mPCModeWebChromeClient;

        /**
         * Set by onLoadFailed and cleared when the failure overlay is clicked; isPageLoadFailed
         * exposes it to the host.
         */
        private boolean isPageLoadFailed = false;

        /**
         * Text zoom in percent (100 means unscaled), applied to mWebView in loadView, to mFaceView
         * when it is created, and to both in setDefaultFontSize.
         */
        private int mTextZoom = 100;

        /**
         * Full engine page URLs that loadAdapter builds for the back and face views, origin plus
         * page name plus query string.
         */
        private String mBackWebViewOriginUrl = "";
        private String mFaceWebViewOriginUrl = "";

        /**
         * Collects every match and package subscription so that release can cancel any still
         * running.
         */
        private CompositeDisposable mDisposables = new CompositeDisposable();

        /**
         * Stores its arguments and creates the view model; no view exists until loadView is
         * called.
         */
        TabItem(Context context, String url, int textZoom, OnTabItemInteractionListener listener) {
                mContext = context;
                mUrl = url;
                mTextZoom = textZoom;
                mTabItemInteractionListener = listener;
                mTabViewModel = new TabViewModel(context);
        }

        /**
         * Builds the whole tab. It inflates the layout, wires the overlays and buttons, creates
         * mWebView with download handling, per-host request headers, zoom settings and the JS
         * injector, then picks a load path from the shape of mUrl.
         */
        void loadView() {

                mContentView = View.inflate(mContext, R.layout.tab_item_content, null);

                //init adapter loading
                mAdapterLoading = mContentView.findViewById(R.id.fl_adapter_loading);
                mPageLoadFailed = mContentView.findViewById(R.id.rl_web_view_load_failure_refresh);
                mLoadingMsg = (TextView) (mContentView.findViewById(R.id.waiting_tv));
                mLoadingImage = (ImageView) (mContentView.findViewById(R.id.iv_loading));

                // Android's View marks a view clickable even when the listener passed is null, so
                // the loading overlay swallows touches instead of passing them to the page beneath
                // it.
                mAdapterLoading.setOnClickListener(null);
                mPageLoadFailed.setOnClickListener(TabItem.this);

                // Both overlays start invisible; later steps reveal them only on loading or
                // failure.
                mAdapterLoading.setVisibility(View.INVISIBLE);
                mPageLoadFailed.setVisibility(View.INVISIBLE);

                mWebViewPlaceHolder = (FrameLayout) mContentView.findViewById(R.id.fl_web_view_place_holder);
                mPageLoadErrorMsgContainer = (RelativeLayout) mContentView.findViewById(R.id.rv_page_load_error_container);
                mPageLoadErrorMsgContainer.setVisibility(View.INVISIBLE);

                tvErrorMsg = (TextView) mContentView.findViewById(R.id.tv_error_msg);
                tvReloadPage = (TextView) mContentView.findViewById(R.id.tv_reload_tab_item);
                tvCloseCurrentPage = (TextView) mContentView.findViewById(R.id.tv_close_tab_item);
                tvOpenPCPage = (TextView) mContentView.findViewById(R.id.tv_open_pc_page);

                tvReloadPage.setOnClickListener(TabItem.this);
                tvCloseCurrentPage.setOnClickListener(TabItem.this);
                tvOpenPCPage.setOnClickListener(TabItem.this);

                //init mWebView
                mWebView = new EnterWebView(mContext);
                // The host's gesture detector sits on mWebView at first; loadAdapter moves it to
                // mFaceView in two-webview mode.
                mWebView.setGestureDetector(mTabItemInteractionListener.getGestureDetector());

                // Downloads started in the page are relayed to the host together with this tab, so
                // the host knows which tab started each one.
                TabDownloadListener tabDownloadListener = new TabDownloadListener(mContext, new TabDownloadListener.XWalkDownloadListenerCallback() {
                        @Override
                        public void yspDownload(String url, XDownloadModel downloadModel) {
                                mTabItemInteractionListener.yspDownload(TabItem.this, url, downloadModel);
                        }
                });
                mWebView.setYspDownloadListener(tabDownloadListener);


                //Pass extra request headers per host to the engine
                ArrayList<RequestHeaderSSOModel> requestHeaderSSOModels = mTabItemInteractionListener.getRequestHeaderSSOModels();
                // All hosts' extra headers are folded into one JSON object keyed by host with dots
                // turned into dashes. For example, host a.b.com with header X: 1 becomes
                // {"a-b-com":{"X":"1"}}. A JSONException drops only that host, and a null or empty
                // list skips the engine call entirely.
                if (requestHeaderSSOModels != null && requestHeaderSSOModels.size() > 0) {
                        JSONObject jsonObject = new JSONObject();
                        for (RequestHeaderSSOModel requestHeaderSSOModel : requestHeaderSSOModels) {
                                try {
                                        HashMap<String, String> headerMap = requestHeaderSSOModel.getAddHeaders();
                                        JSONObject jsonHeader = new JSONObject();
                                        for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                                                jsonHeader.put(entry.getKey(), entry.getValue());
                                        }
                                        //每个 host 的 header 以 host（点替换为横线）为 key 放进同一个 json
                                        jsonObject.put(requestHeaderSSOModel.getHost().replaceAll("\\.", "-"), jsonHeader);
                                } catch (JSONException e) {
                                        e.printStackTrace();
                                }
                        }
                        // The whole JSON goes to the network layer as a single string, so each
                        // call replaces whatever headers were passed before.
                        GURLUtils.setHeader(jsonObject.toString());
                }

                //setting XWalkView
                XWalkSettings xWalkSettings = mWebView.getSettings();
                // set text textZoom
                xWalkSettings.setTextZoom(mTextZoom);
                // A wide viewport with overview mode starts pages zoomed out to fit the screen
                // width, and zoom support lets the user pinch in.
                xWalkSettings.setUseWideViewPort(true);
                xWalkSettings.setLoadWithOverviewMode(true);
                xWalkSettings.setSupportZoom(true);

                //add XWalkView Javascript
                mWebView.addJavascriptInterface(new JavascriptInject(mWebView, TabItem.this));


                /**
                 * load web
                 */
                //if url contains _ysp_forcepc=1
                if (mUrl.contains("_ysp_forcepc=1")) {
                        // Forced PC mode: the URL gets the host's token through getLoadUrl and
                        // loads with the PC-mode client, with no adapter match.
                        loadNoMatch(getLoadUrl(mUrl));
                } else if (mUrl.startsWith(YSP_PROTOCOL)) {
                        // Protocol URLs are never sent to the matcher and load directly with the
                        // adapter client and no target.
                        loadWithMatch();
                } else {
                        // Every other URL goes through the asynchronous match; the JS bridge and
                        // clients are installed only once it finishes.
                        loadCustomerAdapter();
                }

        }


        /**
         * Dispatches on view id among the failure overlay and the three error-panel buttons; each
         * handler first hides the panel it came from.
         */
        @Override
        public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.rl_web_view_load_failure_refresh) {
                        mPageLoadFailed.setVisibility(View.INVISIBLE);
                        isPageLoadFailed = false;
                        // refresh picks the adapter or the plain reload from whether
                        // mAdapterTarget is set.
                        refresh();
                } else if (id == R.id.tv_reload_tab_item) {
                        mPageLoadErrorMsgContainer.setVisibility(View.INVISIBLE);
                        // Runs the whole match again, passing the current target's scope if a
                        // previous attempt set one.
                        loadCustomerAdapter();
                } else if (id == R.id.tv_close_tab_item) {
                        mPageLoadErrorMsgContainer.setVisibility(View.INVISIBLE);
                        closeWindow();
                } else if (id == R.id.tv_open_pc_page) {
                        mPageLoadErrorMsgContainer.setVisibility(View.INVISIBLE);
                        // Reloads the same URL in PC mode with the host's token, skipping the
                        // adapter.
                        loadNoMatch(getLoadUrl(mUrl));
                }
        }

        /*
          * Load customer adapter model
          *  match 成功则下载运行包，失败则走 loadWithMatch
          */
        private void loadCustomerAdapter() {
                // The overlay stays up until the match fails or the package step finishes.
                showLoading("正在配置应用，请稍候");

                // The match runs on an io thread and its result arrives on the main thread. A
                // matched target moves on to the package download, and any error hides the loading
                // overlay and falls back to loadWithMatch.
                mDisposables.add(mTabViewModel.match(mUrl, mAdapterTarget == null ? "" : mAdapterTarget.xCloudManifest.scope, mParentWebViewScope)
                        // 执行耗时任务
                        .subscribeOn(Schedulers.io())
                        // 执行后续操作在主线程中进行
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<AdapterTarget>() {
                                @Override
                                public void accept(AdapterTarget adapterTarget) throws Exception {
                                        downloadRuntimeAdapterPkg(adapterTarget);
                                }
                        }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                        hideLoading();
                                        loadWithMatch();
                                }
                        }));
        }

        /**
         * Download Adapter Runtime Pkg
         *
         * @param adapterTarget
         */
        private void downloadRuntimeAdapterPkg(AdapterTarget adapterTarget) {
                // Fetches the adapter's runtime package off the main thread. On success it stores
                // the returned target, which is what switches the tab into adapter mode, and
                // builds the engine pages. On failure it shows the error panel instead.
                mDisposables.add(mTabViewModel.packageOption(adapterTarget)
                        // 执行耗时任务
                        .subscribeOn(Schedulers.io())
                        // 执行后续操作在主线程中进行
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<AdapterTarget>() {
                                               @Override
                                               public void accept(AdapterTarget adapterTarget) throws Exception {
                                                       // 下载完成后隐藏 loading
                                                       hideLoading();
                                                       mAdapterTarget = adapterTarget;
                                                       loadAdapter();
                                               }
                                       }, new Consumer<Throwable>() {
                                               @Override
                                               public void accept(Throwable throwable) throws Exception {
                                                       hideLoading();
                                                       String errorMsg = ExceptionUtils.generateError(throwable);
                                                       if (!TextUtils.isEmpty(errorMsg)) {
                                                               // After replaceBlank and lower-casing, any message
                                                               // containing "timedout" or "timeout" is swapped for
                                                               // the fixed timeout text. For example, a
                                                               // SocketTimeoutException message contains "timeout"
                                                               // once lower-cased.
                                                               String normalizedMsg = CommonUtils.replaceBlank(errorMsg).toLowerCase();
                                                               if (normalizedMsg.contains("timedout") || normalizedMsg.contains("timeout")) {
                                                                       errorMsg = "请求超时...";
                                                               }
                                                       }
                                                       showPageLoadErrorInfo(errorMsg);
                                               }
                                       }
                        ));
        }

        /**
         * Show Web Page Load Error Information and Some Operation
         * like refresh, close, open pc mode
         */
        private void showPageLoadErrorInfo(String errorMsg) {
                // Hides the loading overlay first so it cannot cover the error panel.
                hideLoading();
                tvErrorMsg.setText(errorMsg);
                mPageLoadErrorMsgContainer.setVisibility(View.VISIBLE);
                // The open-PC-page button is hidden for protocol URLs and shown for all others.
                tvOpenPCPage.setVisibility(mUrl.startsWith(YSP_PROTOCOL) ? View.GONE : View.VISIBLE);
        }

        /**
         * load url wo match
         */
        private void loadNoMatch(String url) {
                // Sets up mWebView for a page with no adapter: a JS model with a null target, the
                // host's JS objects, and PC-mode clients. Cookies and the proxy broadcast go out
                // before the load, and the view is attached last.
                boolean isDebugMode = mTabItemInteractionListener.isDebugMode();
                mJavascriptInterfaceModel = new JavascriptInterfaceModel(url, mWebView, null, isDebugMode, TabItem.this);
                // The JS model is registered under the name yspUser, the same name that release
                // later removes.
                mWebView.addJavascriptInterface(mJavascriptInterfaceModel, "yspUser");
                initXWalkViewJavascriptInterface(mWebView);
                mPcModeEnterWebViewClient = new PCModeEnterWebViewClient(mWebView, TabItem.this);
                mWebView.setWebViewClient(mPcModeEnterWebViewClient);
                mPCModeWebChromeClient = new EnterWebChromeClient(mWebView, TabItem.this);
                mWebView.setWebChromeClient(mPCModeWebChromeClient);
                // Cookies are written before loadUrl so the first request already carries them.
                attachCookie();
                // Broadcasts the proxy-change action before the load starts; the intent carries no
                // extras.
                sendProxyReceiver();
                String loadUrl = url;
                mWebView.loadUrl(loadUrl);
                mWebViewPlaceHolder.addView(mWebView);
        }

        /**
         * 必须在 Match Ysp 支持的 模块之后 才能加载这个 方法
         */
        private void loadAdapter() {
                // Only the URL the JS model receives carries the host's token. The target URL in
                // the engine query is built from this too, while the origin and the
                // back-navigation paths use the raw mUrl.
                String loadUrl = getLoadUrl(mUrl);

                // The returned version is not used here.
                mTabItemInteractionListener.getGlobalRTVersion();
                // 判断 用户是否在 设置里面打开了 调试模式
                boolean isDebugMode = mTabItemInteractionListener.isDebugMode();

                // The model receives the matched target, so the page can reach adapter data
                // through the yspUser bridge.
                mJavascriptInterfaceModel = new JavascriptInterfaceModel(loadUrl, mWebView, mAdapterTarget, isDebugMode, TabItem.this);
                mWebView.addJavascriptInterface(mJavascriptInterfaceModel, "yspUser");
                initXWalkViewJavascriptInterface(mWebView);

                mAdapterEnterWebViewClient = new AdapterEnterWebViewClient(mWebView, mUrl, mAdapterTarget, TabItem.this);
                // 用自己设置的 mAdapterEnterWebViewClient 重置了 webView 里面的 client
                mWebView.setWebViewClient(mAdapterEnterWebViewClient);


                mAdapterWebChromeClient = new EnterWebChromeClient(mWebView, TabItem.this);
                mWebView.setWebChromeClient(mAdapterWebChromeClient);

                Uri parse = null;
                String manifestUA = null;
                String acceptLanguage = null;

                parse = Uri.parse(mUrl);
                if (parse != null) {


                        // Uses the manifest's user agent when it gives one; otherwise it falls
                        // back to a desktop Linux Chromium string ending with this app's version.
                        if (mAdapterTarget.xCloudManifest.options != null && !TextUtils.isEmpty(mAdapterTarget.xCloudManifest.options.userAgent)) {
                                manifestUA = mAdapterTarget.xCloudManifest.options.userAgent;
                        } else {
                                manifestUA = "";
                        }

                        // default ua
                        String defaultUA = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Ubuntu Chromium/45.0.2454.101 Chrome/45.0.2454.101 Safari/537.36 Enterplorer-android/" + getAppVersion();
                        YspLogUtils.d("manifest UA:" + manifestUA + "     default UA:" + defaultUA);
                        manifestUA = TextUtils.isEmpty(manifestUA) ? defaultUA : manifestUA;
                        mWebView.setUserAgentString(manifestUA);

                        acceptLanguage = "";
                        // Accept-Language is overridden only when the manifest names one;
                        // otherwise the engine default stays.
                        if (mAdapterTarget.xCloudManifest.options != null && !TextUtils.isEmpty(mAdapterTarget.xCloudManifest.options.acceptLanguage)) {
                                acceptLanguage = mAdapterTarget.xCloudManifest.options.acceptLanguage;
                        }
                        if (!TextUtils.isEmpty(acceptLanguage)) {
                                mWebView.setAcceptLanguages(acceptLanguage);
                        }

                        // 判断当前 Adapter 是否支持 2WebView 模式
                        boolean is2WebViewMode = isSupport2WebView(mAdapterTarget);

                        // getPort returns -1 when the URL has no explicit port, and the origin
                        // below leaves out the port in that case.
                        String scheme = parse.getScheme(); // "http"
                        String host = parse.getHost(); // host
                        int port = parse.getPort(); // port

                        String base64URL = mAdapterTarget.mAdapterURL.replace("adapter://", "");
                        // The app id and app name parameters are removed before encoding, so the
                        // engine sees the page URL without them.
                        String uriEncoded = Uri.encode(CommonUtils.removeParams(loadUrl, new String[]{"_ysp_appid", "_ysp_appname"}));

                        // Only targetURL is encoded. The user agent, version and flag values are
                        // added raw, and hasAutoLogin adds the boolean's text, true or false.
                        String queryParmas = "";
                        queryParmas += "?ua=Enterplorer-" + getAppVersion() + "," + "Android-" + Build.VERSION.RELEASE;
                        queryParmas += "&isDebug=" + (isDebugMode ? "1" : "0");
                        queryParmas += "&is2WebView=" + (is2WebViewMode ? "1" : "0");
                        queryParmas += "&modelURL=" + "xcloud2json" + File.separator + base64URL;
                        queryParmas += "&targetURL=" + uriEncoded;
                        queryParmas += "&hasAutoLogin=" + mJavascriptInterfaceModel.isEnableAutoLogin(mUrl);

                        // A caret version keeps only its major part, so ^2.3.1 becomes 2.+.
                        // isSupport2WebView applies the same rewrite to find the engine folder, so
                        // the two must stay in step.
                        String tempRTV = mAdapterTarget.xCloudManifest.runtimVersion;
                        if (!TextUtils.isEmpty(tempRTV) && tempRTV.startsWith("^")) {
                                tempRTV = tempRTV.replace("^", "");
                                String[] splits = tempRTV.split("\\.");
                                tempRTV = splits[0] + ".+";
                        }

                        String originForIcloud = scheme + "://"
                                + host + (port != -1 ? ":" + port : "")
                                + File.separator + "engine"
                                + File.separator + tempRTV;


                        // In two-webview mode mWebView runs runtimeEngineWithApp.html without
                        // being attached, and the new FaceWebView shows app.html with the same
                        // query string.
                        if (is2WebViewMode) {

                                // Content debugging for system WebViews is turned on only in debug
                                // mode on KitKat or later; this is a process-wide setting, not one
                                // for a single view.
                                if (isDebugMode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                        WebView.setWebContentsDebuggingEnabled(true);
                                }
                                mJavascriptInterfaceModel.setSupport2WebView(true);
                                mBackWebViewOriginUrl = originForIcloud + File.separator + "runtimeEngineWithApp.html" + queryParmas;

                                /**
                                 * Back Web View
                                 * 后台WebView 加载运行引擎，不加到界面上，由前台的 FaceWebView 负责显示
                                 */
                                attachCookie();
                                // The back engine page loads without the proxy broadcast that the
                                // single-view branch sends.
                                mWebView.loadUrl(mBackWebViewOriginUrl);

                                /**
                                 * Face Web View
                                 */
                                mFaceView = new FaceWebView(mContext);

                                // The gesture detector moves to the face view because mWebView is
                                // never attached in this mode.
                                mWebView.setGestureDetector(null);
                                mFaceView.setGestureDetector(mTabItemInteractionListener.getGestureDetector());
                                // Copies the user agent that was just set on mWebView, so both
                                // views identify themselves the same way.
                                mFaceView.getSettings().setUserAgentString(mWebView.getUserAgentString());
                                mFaceView.getSettings().setTextZoom(mTextZoom);
                                // Both views share one JS model under yspUser, so a bridge call
                                // from either page reaches the same object, which also holds a
                                // reference to the face view.
                                mJavascriptInterfaceModel.setFaceWebView(mFaceView);
                                mFaceView.addJavascriptInterface(mJavascriptInterfaceModel, "yspUser");
                                // The face view is a system WebView, so the host's JS objects go
                                // through the WebView overload rather than the XWalk one.
                                initWebViewJavascriptInterface(mFaceView);

                                FaceWebViewClient faceWebViewClient = new FaceWebViewClient(mAdapterTarget);
                                mFaceView.setWebViewClient(faceWebViewClient);

                                FaceWebChromeClient faceWebChromeClient = new FaceWebChromeClient(this);
                                mFaceView.setFaceWebChromeClient(faceWebChromeClient);

                                mFaceWebViewOriginUrl = originForIcloud + File.separator + "app.html" + queryParmas;
                                mFaceView.loadUrl(mFaceWebViewOriginUrl);
                                mWebViewPlaceHolder.addView(mFaceView);
                        } else {
                                // Single-view mode: mWebView loads app.html itself and is the view
                                // that gets attached.
                                mBackWebViewOriginUrl = originForIcloud + File.separator + "app.html" + queryParmas;
                                attachCookie();
                                sendProxyReceiver();
                                mWebView.loadUrl(mBackWebViewOriginUrl);
                                mWebViewPlaceHolder.addView(mWebView);
                        }
                } else {
                        // Fallback that loads the tokened URL directly without the engine page.
                        sendProxyReceiver();
                        mWebView.loadUrl(loadUrl);
                        mWebViewPlaceHolder.addView(mWebView);
                }
        }


        /**
         * Returns true only when all of these hold: the engine's package.json has mode "2webview",
         * the API level is at least 21, the manifest's runtimeEnv is not "1webview", and the
         * host's isOpen2WebView allows it. A missing file or JSON that does not parse counts as
         * false.
         */
        private boolean isSupport2WebView(AdapterTarget adapterTarget) {
                boolean isSupport2WebViewMode = false;
                String runtimeVersion = adapterTarget.xCloudManifest.runtimVersion;
                if (!TextUtils.isEmpty(runtimeVersion)) {
                        if (runtimeVersion.startsWith("^")) {
                                runtimeVersion = runtimeVersion.replace("^", "");
                                String[] splits = runtimeVersion.split("\\.");
                                runtimeVersion = splits[0] + ".+";
                        }

                        // 判断是否为 2WebView 模式
                        File file = new File(
                                mContext.getFilesDir().getPath() + File.separator + "engine" + File.separator + runtimeVersion,
                                "package.json"
                        );
                        if (file.exists()) {
                                String content = FileUtils.readFile(file.getAbsolutePath());
                                try {
                                        JSONObject json = new JSONObject(content);
                                        String mode = json.optString("mode", "");
                                        if (!TextUtils.isEmpty(mode) && "2webview".equals(mode)) {
                                                isSupport2WebViewMode = true;
                                        }
                                } catch (JSONException e) {
                                        e.printStackTrace();
                                }
                        }
                }

                boolean isXWebView = false;
                if (!TextUtils.isEmpty(adapterTarget.xCloudManifest.runtimeEnv)) {
                        isXWebView = adapterTarget.xCloudManifest.runtimeEnv.equals("1webview");
                }

                // Level 21 is Android 5.0; the manifest's 1webview setting vetoes two-view mode
                // even when the engine supports it.
                isSupport2WebViewMode = Build.VERSION.SDK_INT >= 21 && isSupport2WebViewMode && !isXWebView;
                if (isSupport2WebViewMode && mTabItemInteractionListener.isOpen2WebView()) {
                        return true;
                }

                return false;
        }

        /**
         * Returns the installed version name when the package name starts with the checked prefix,
         * and the fixed 4.0.0 otherwise. The result ends the default user agent and the engine
         * query's ua value.
         */
        @Override
        public String getAppVersion() {
                String packageName = mContext.getPackageName();
                if (!TextUtils.isEmpty(packageName) && packageName.startsWith("com.dravevo.enterplorer")) {
                        return SystemUtils.getVersionName(mContext);
                }
                return "4.0.0";
        }

        /**
         * Used for protocol URLs and after a failed match. It installs the JS model and the
         * adapter client with no target, writes cookies, broadcasts the proxy change, loads the
         * page, then attaches mWebView.
         */
        private void loadWithMatch() {
                boolean isDebugMode = mTabItemInteractionListener.isDebugMode();
                mJavascriptInterfaceModel = new JavascriptInterfaceModel(mUrl, mWebView, null, isDebugMode, TabItem.this);
                mWebView.addJavascriptInterface(mJavascriptInterfaceModel, "yspUser");
                initXWalkViewJavascriptInterface(mWebView);

                mAdapterEnterWebViewClient = new AdapterEnterWebViewClient(mWebView, mUrl, null, TabItem.this);
                mWebView.setWebViewClient(mAdapterEnterWebViewClient);
                mAdapterWebChromeClient = new EnterWebChromeClient(mWebView, TabItem.this);
                mWebView.setWebChromeClient(mAdapterWebChromeClient);

                String url = mUrl;
                // Protocol URLs outside the universal prefix lose the app id and name parameters
                // and load unchanged. All other URLs load with the host's token. Removing
                // parameters keeps the prefix, so the second isAdapterApp check gives the same
                // answer as the first.
                if (isAdapterApp(url)) {
                        url = CommonUtils.removeParams(url, new String[]{"_ysp_appid", "_ysp_appname"});
                }
                attachCookie();
                sendProxyReceiver();
                mWebView.loadUrl(isAdapterApp(url) ? url : getLoadUrl(url));
                mWebViewPlaceHolder.addView(mWebView);
        }


        /**
         * Sends a broadcast with the fixed proxy-change action and no extras, so any registered
         * receiver can re-apply proxy settings before the next load.
         */
        private void sendProxyReceiver() {
                Intent intent = new Intent("com.dravevo.PROXY_CHANGED");
                mContext.sendBroadcast(intent);
        }

        /**
         * Registers each host-supplied object on the XWalk view under its own name. The list is
         * iterated directly, so getXCloudJsModels must not return null.
         */
        private void initXWalkViewJavascriptInterface(EnterWebView webView) {
                List<XCloudJsModel> xCloudJsModels = mTabItemInteractionListener.getXCloudJsModels();
                for (XCloudJsModel xCloudJsModel : xCloudJsModels) {
                        webView.addJavascriptInterface(xCloudJsModel.getObject(), xCloudJsModel.getObjName());
                }
        }

        private String getLoadUrl(String curUrl) {
                String loadUrl = curUrl;
                Uri uri = Uri.parse(loadUrl);
                if (uri != null) {
                        String host = uri.getHost();
                        if (mTabItemInteractionListener != null) {
                                String urlToken = mTabItemInteractionListener.getUrlToken(host);
                                if (!TextUtils.isEmpty(urlToken)) {
                                        Set<String> queryParameterNames = uri.getQueryParameterNames();
                                        String fragment = "";
                                        // The fragment is split off first, so the token goes into
                                        // the query and not after the '#'.
                                        int hashIndex = loadUrl.indexOf('#');
                                        if (hashIndex != -1) {
                                                fragment = loadUrl.substring(hashIndex);
                                                loadUrl = loadUrl.substring(0, hashIndex);
                                        }
                                        if (queryParameterNames != null && queryParameterNames.size() > 0) {
                                                loadUrl += "&" + urlToken;
                                        } else {
                                                loadUrl += "?" + urlToken;
                                        }
                                        loadUrl += fragment;
                                }
                        }
                }
                return loadUrl;
        }

        /**
         * Does the same registration for a system WebView, which is the face view's type.
         */
        private void initWebViewJavascriptInterface(WebView webView) {
                List<XCloudJsModel> xCloudJsModels = mTabItemInteractionListener.getXCloudJsModels();
                for (XCloudJsModel xCloudJsModel : xCloudJsModels) {
                        webView.addJavascriptInterface(xCloudJsModel.getObject(), xCloudJsModel.getObjName());
                }
        }

        //match adapter
        private boolean isAdapterApp(String url) {
                // True for protocol URLs except those under the universal web app prefix.
                return url.startsWith(YSP_PROTOCOL) && !url.startsWith(UNIVERSAL_WEB_APP);
        }

        /**
         * Set up Cookie
         */
        private void attachCookie() {
                // Writes each host cookie whose URL and value are both non-empty into the XWalk
                // cookie store and turns cookie acceptance on. A null list skips everything.
                ArrayList<CookieModel> cookieModels = mTabItemInteractionListener.getCookieModels();
                if (cookieModels != null) {
                        XWalkCookieManager cookieManager = new XWalkCookieManager();
                        cookieManager.setAcceptCookie(true);
                        for (CookieModel cookieModel : cookieModels) {
                                String settingUrl = cookieModel.getUrl();
                                String value = cookieModel.getCookieStr();
                                if (!TextUtils.isEmpty(settingUrl) && !TextUtils.isEmpty(value)) {
                                        cookieManager.setCookie(settingUrl, value);
                                }
                        }
                }
        }

        /**
         * Read when a match starts, so it must be set before loadView for the first match to use
         * the parent scope.
         */
        void setParentWebViewScope(String parentWebViewScope) {
                mParentWebViewScope = parentWebViewScope;
        }

        void loadWebViewOriginBack() {
                // If the XWalk history has no entry to go back to, the host is asked to handle
                // back for this tab.
                if (!mWebView.backHistory()) {
                        mTabItemInteractionListener.tabItemBack(TabItem.this);
                }
        }

        View getTabContentView() {
                return mContentView;
        }

        boolean isAdapter() {
                // True once a runtime package has been fetched and stored; the match result alone
                // does not set it.
                return mAdapterTarget != null;
        }

        /**
         * Javascript Back
         * loaded js back
         */
        void loadYspJsBack() {
                // Sends the JS back command to the face view when there is one, otherwise to
                // mWebView. getJSBackCallback then decides whether native back must follow.
                if (mFaceView != null) {
                        mFaceView.loadJsBack(getJSBackCallback());
                } else {
                        mWebView.loadJsBack(getJSBackCallback());
                }
        }

        /**
         * Callback from JavascriptInterfaceModel
         */
        @Override
        public void onBack() {
                // Native back for the tab; the JS bridge and the back callback both end here.
                mTabItemInteractionListener.tabItemBack(TabItem.this);
        }

        @Override
        public void showLoading(String msg) {
                // The host gets the first chance. When it returns false or there is no listener,
                // the tab shows its own overlay and starts the animation if it is not already
                // running. The loading image's drawable must be an AnimationDrawable, or the cast
                // fails.
                if (mTabItemInteractionListener == null || !mTabItemInteractionListener.showAdapterLoading(msg)) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) mLoadingImage.getDrawable();
                        mAdapterLoading.setVisibility(View.VISIBLE);
                        mLoadingMsg.setText(msg);
                        if (!animationDrawable.isRunning()) {
                                animationDrawable.start();
                        }
                }
        }

        @Override
        public void hideLoading() {
                // Mirrors showLoading: when the host does not handle it, the tab's overlay is
                // hidden and its animation stopped.
                if (mTabItemInteractionListener == null || !mTabItemInteractionListener.hideAdapterLoading()) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) mLoadingImage.getDrawable();
                        mAdapterLoading.setVisibility(View.INVISIBLE);

                        if (animationDrawable.isRunning()) {
                                animationDrawable.stop();
                        }
                }
        }

        /**
         * Adapter tabs go through the JS refresh handshake; plain tabs just reload mWebView.
         */
        void refresh() {
                //new app refresh
                if (mAdapterTarget != null) {
                        adapterRefresh();
                } else {
                        originBackWebViewRefresh();
                }
        }

        void forward() {
                // Forward navigation is ignored in adapter mode, because the engine page manages
                // its own history.
                if (mAdapterTarget != null) {
                        return;
                }
                if (mWebView != null) {
                        mWebView.forwardHistory();
                }
        }

        /**
         * net change
         *
         * @param conn mean is connected or not
         * @param wifi mean is Wifi or not
         */
        void netChange(boolean conn, boolean wifi) {
                // Only adapter pages are told about network changes, through the face view if
                // present, otherwise through mWebView; the wifi flag travels only with the
                // connected event.
                if (mAdapterTarget == null) {
                        return;
                }
                if (conn) {
                        if (mFaceView != null) {
                                mFaceView.loadJsNetConnected(wifi);
                        } else {
                                mWebView.loadJsNetConnected(wifi);
                        }

                } else {
                        if (mFaceView != null) {
                                mFaceView.loadJsNetDisConnected();
                        } else {
                                mWebView.loadJsNetDisConnected();
                        }
                }
        }

        boolean isYspWebApp() {
                // True either for a matched adapter or for a protocol URL, even when no adapter
                // target was ever found.
                return mAdapterTarget != null || mUrl.startsWith(YSP_PROTOCOL);
        }

        /**
         * On Choosing File Callback
         *
         * @param intent      The intent sent back from the file chooser
         * @param requestCode The request code sent to this activity
         */
        void chooseSystemFile(Intent intent, int requestCode) {
                // 5173: back web view chooser, 5174: face web view chooser
                if (requestCode == 5173) {
                        // Single-file result for the back view's chooser. A missing intent passes
                        // null to the callback, and the chrome client's callback must exist.
                        ValueCallback<Uri> valueCallback = mWebView.getWebChromeClient().getValueCallback();
                        valueCallback.onReceiveValue((intent == null) ? null : intent.getData());
                } else if (requestCode == 5174) {
                        // Multi-file result for the face view. Clip items are collected first,
                        // then a non-empty data string replaces them with one Uri. For example,
                        // two clip items plus a data string give a one-element array, and no
                        // intent gives null.
                        Uri[] results = null;
                        if (intent != null) {
                                String dataString = intent.getDataString();
                                ClipData clipData = intent.getClipData();
                                if (clipData != null) {
                                        results = new Uri[clipData.getItemCount()];
                                        for (int i = 0; i < clipData.getItemCount(); i++) {
                                                ClipData.Item item = clipData.getItemAt(i);
                                                results[i] = item.getUri();
                                        }
                                }

                                if (!TextUtils.isEmpty(dataString)) {
                                        results = new Uri[]{Uri.parse(dataString)};
                                }

                        }
                        ValueCallback<Uri[]> valueCallback = mFaceView.getFaceWebChromeClient().getFilePathCallback();
                        valueCallback.onReceiveValue(results);
                }
        }

        String getSnapshot() {
                // Captures the first visible layer in this order: the failure overlay, the error
                // panel, then the face view in adapter mode, and otherwise mWebView's texture. It
                // returns a cache-file path, or an empty string.
                if (mPageLoadFailed.getVisibility() == View.VISIBLE) {
                        return captureView(mPageLoadFailed);
                } else if (mPageLoadErrorMsgContainer.getVisibility() == View.VISIBLE) {
                        return captureView(mPageLoadErrorMsgContainer);
                } else if (mAdapterTarget != null && mFaceView != null) {
                        return captureView(mFaceView);
                }
                return captureXWalkView(mWebView);
        }

        /**
         * Writes the view's drawing cache as a JPEG at quality 5 of 100 into the cache directory,
         * named by the current time in milliseconds. A null bitmap gives an empty path, and an
         * exception while writing returns an empty string.
         */
        private String captureView(View view) {
                view.buildDrawingCache();
                Bitmap bitmap = view.getDrawingCache();
                String path = "";
                if (bitmap != null) {
                        try {
                                path = mContext.getCacheDir() + File.separator + System.currentTimeMillis() + ".jpg";
                                FileOutputStream fos = new FileOutputStream(path);
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 5, fos);

                                fos.close();
                                // The bitmap is recycled and the cache destroyed only after the
                                // file has been written and closed.
                                bitmap.recycle();
                                view.destroyDrawingCache();
                        } catch (Exception e) {
                                e.printStackTrace();
                                return "";
                        }
                }
                return path;
        }

        /**
         * XWalk draws into a TextureView, so the bitmap is taken from that inner view instead of
         * the drawing cache. When no TextureView or bitmap is found the path stays empty.
         */
        private String captureXWalkView(XWalkView xWalkView) {
                String path = "";

                TextureView textureView = ViewUtils.findXWalkTextureView(xWalkView);
                if (textureView != null) {
                        Bitmap bitmap = textureView.getBitmap();
                        if (bitmap != null) {
                                try {
                                        path = mContext.getCacheDir() + File.separator + System.currentTimeMillis() + ".jpg";
                                        FileOutputStream fos = new FileOutputStream(path);
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 5, fos);
                                        fos.close();
                                        bitmap.recycle();
                                } catch (Exception e) {
                                        e.printStackTrace();
                                        return "";
                                }
                        }
                }

                return path;
        }

        EnterWebView getEnterWebView() {
                return mWebView;
        }

        String getOriginURL() {
                return mUrl;
        }

        boolean isPageLoadFailed() {
                return isPageLoadFailed;
        }

        private void adapterRefresh() {
                // Uses the face view's JS refresh in two-webview mode, and mWebView's JS refresh
                // otherwise.
                if (mAdapterTarget == null || mFaceView == null) {
                        xWalkWebViewRefresh();
                    return;
                }
                faceWebViewRefresh();
        }


        private void xWalkWebViewRefresh() {
                // Asks the page to refresh itself; any reply other than exactly "true", including
                // null or empty, falls back to a native reload of mWebView.
                mWebView.loadJsRefresh(new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String tabStatus) {
                                if (TextUtils.isEmpty(tabStatus) || !"true".equals(tabStatus)) {
                                        originBackWebViewRefresh();
                                }
                        }
                });
        }

        private void faceWebViewRefresh() {
                if (mAdapterTarget != null && mFaceView != null) {
                        // Same handshake for the face view; if the page does not answer "true",
                        // both views are reloaded through the "all" model.
                        mFaceView.loadJsRefresh(new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String tabStatus) {
                                        if (TextUtils.isEmpty(tabStatus) || !"true".equals(tabStatus)) {
                                                commandRefresh(YSP_REFRESH_MODEL_ALL);
                                        }
                                }
                        });
                }
        }

        private void commandRefresh(String model) {
                // The JS model records which model was requested before any reload starts. A value
                // other than the three known ones is recorded but reloads nothing.
                mJavascriptInterfaceModel.setReload(model);
                if (YSP_REFRESH_MODEL_ALL.equals(model)) {
                        originBackWebViewRefresh();
                        originFaceWebViewRefresh();
                } else if (YSP_REFRESH_MODEL_BACK.equals(model)) {
                        originBackWebViewRefresh();
                } else if (YSP_REFRESH_MODEL_FACE.equals(model)) {
                        originFaceWebViewRefresh();
                }
        }

        private void originBackWebViewRefresh() {
                // RELOAD_NORMAL is the XWalk reload mode passed here.
                mWebView.reload(XWalkView.RELOAD_NORMAL);
        }

        /**
         * Does nothing unless the tab is in adapter mode with a face view.
         */
        private void originFaceWebViewRefresh() {
                if (mAdapterTarget != null && mFaceView != null) {
                        mFaceView.reload();
                }
        }

        /**
         * Native back happens only when the adapter's runtime version is newer than 2.1.9 and the
         * page's reply is not "true". For example, ^2.2.0-beta becomes 2.2.0; it first differs at
         * the second part, where 2 > 1, so native back follows. 2.1.9 itself, a version with a
         * different number of parts such as 2.2, or no adapter at all gives no native back.
         */
        private ValueCallback<String> getJSBackCallback() {
                //判断版本，决定是否执行 Java 回退
                return new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String canNativeBack) {
                                boolean needNativeBack = false;
                                if (mAdapterTarget != null && !TextUtils.isEmpty(mAdapterTarget.xCloudManifest.runtimVersion)) {
                                        String adapterTarVersion = mAdapterTarget.xCloudManifest.runtimVersion;
                                        if (adapterTarVersion.startsWith("^")) {
                                                adapterTarVersion = adapterTarVersion.replace("^", "");
                                        }
                                        final String engineVersion = "2.1.9";
                                        // Everything from the first dash on is dropped, so the
                                        // suffix never reaches parseInt.
                                        int index = adapterTarVersion.indexOf("-");
                                        if (index != -1) {
                                                adapterTarVersion = adapterTarVersion.substring(0, index);
                                        }
                                        String[] strAdapterTarV = adapterTarVersion.split("\\.");
                                        String[] strEngineV = engineVersion.split("\\.");

                                        // Parts are compared left to right and the first unequal
                                        // pair decides; equal versions leave needNativeBack false.
                                        if (strAdapterTarV.length == strEngineV.length) {
                                                for (int i = 0; i < strEngineV.length; i++) {
                                                        int intAdapterTarV = Integer.parseInt(strAdapterTarV[i]);
                                                        int intEngineV = Integer.parseInt(strEngineV[i]);
                                                        if (intAdapterTarV != intEngineV) {
                                                                needNativeBack = intAdapterTarV > intEngineV;
                                                                break;
                                                        }
                                                }
                                        }
                                }

                                if (needNativeBack) {
                                        //判断 web view 是否可以退回，如果不能由 web view 自身处理，则执行原生回退
                                        if (TextUtils.isEmpty(canNativeBack) || !"true".equals(canNativeBack)) {
                                                onBack();
                                        }
                                }
                        }
                };
        }

        @Override
        public void onLoadAdapter() {
                // Does nothing without a target or adapter URL. Otherwise it passes the whole
                // encoded mUrl, app parameters included, to the face view if present, else to
                // mWebView.
                if (mAdapterTarget == null || TextUtils.isEmpty(mAdapterTarget.mAdapterURL)) {
                        return;
                }

                String url = Uri.encode(mUrl);
                boolean hasAutoLogin = mJavascriptInterfaceModel.isEnableAutoLogin(mUrl);
                if (mFaceView != null) {
                        mFaceView.loadAdapter(mAdapterTarget.mAdapterURL, url, hasAutoLogin);
                } else {
                        mWebView.loadAdapter(mAdapterTarget.mAdapterURL, url, hasAutoLogin);
                }

        }

        @Override
        public void onRefresh(String model) {
                commandRefresh(model);
        }

        String getWebViewURL() {
                // Adapter and protocol tabs report the URL they were opened with; plain tabs
                // report mWebView's current URL, which changes as the user navigates.
                if (mWebView == null || mAdapterTarget != null || mUrl.startsWith(YSP_PROTOCOL)) {
                        return mUrl;
                }
                return mWebView.getUrl();
        }

        @Override
        public void closeWindow() {
                // Closing is left to the host, which gets this tab.
                mTabItemInteractionListener.onCloseWindow(TabItem.this);
        }

        /**
         * open new Window
         *
         * @param url
         */
        @Override
        public void openWindow(final String url) {
                if (url.contains("_ysp_forcepc=1") || url.contains("_ysp_filepreview=1")) {
                        // 强制 PC 模式或文件预览的地址不做匹配，直接打开
                        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                                @Override
                                public void run() {
                                        mTabItemInteractionListener.openNewWebViewLoadUrl(url);
                                }
                        });
                } else {
                        // The matched target itself is not used; only whether the match succeeded
                        // or failed changes what happens.
                        mDisposables.add(mTabViewModel.match(url, mAdapterTarget != null ? mAdapterTarget.xCloudManifest.scope : "", mParentWebViewScope)
                                // 执行耗时任务
                                .subscribeOn(Schedulers.io())
                                // 执行后续操作在主线程中进行
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<AdapterTarget>() {
                                               @Override
                                               public void accept(AdapterTarget adapterTarget) throws Exception {
                                                       mTabItemInteractionListener.openNewWebViewLoadUrl(url);
                                               }
                                       }, new Consumer<Throwable>() {
                                               @Override
                                               public void accept(Throwable throwable) throws Exception {
                                                       if (!mTabItemInteractionListener.shouldHandleNoMatcherUrlFromOpenWindow(url)) {
                                                               mTabItemInteractionListener.openNewWebViewLoadUrl(url);
                                                       }
                                               }
                                       }
                        ));
                }
        }

        @Override
        public void updateProgress(int newProgress) {
                if (null != mTabItemInteractionListener) {
                        mTabItemInteractionListener.updateProgress(TabItem.this, newProgress);
                }
        }


        /**
         * match url to adapter & key
         */
        @Override
        public boolean matchOverrideUrl(String url) {
                // A one-element array lets the callbacks write the result.
                final boolean[] isMatchUrl = {false};
                // The subscription has no schedulers, so match runs on the calling thread, and the
                // flag is read as soon as subscribe returns. On true the host opens the URL in a
                // new view.
                mDisposables.add(mTabViewModel.match(url, mAdapterTarget != null ? mAdapterTarget.xCloudManifest.scope : "", mParentWebViewScope).subscribe(new Consumer<AdapterTarget>() {
                        @Override
                        public void accept(AdapterTarget adapterTarget) throws Exception {
                                isMatchUrl[0] = true;
                        }
                }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                                isMatchUrl[0] = false;
                        }
                }));

                if (isMatchUrl[0]) {
                        mTabItemInteractionListener.openNewWebViewLoadUrl(url);
                }
                return isMatchUrl[0];
        }

        @Override
        public void onLoadFailed() {
                // Hides the loading overlay, records the failure, and shows the retry overlay;
                // getSnapshot then captures that overlay.
                hideLoading();
                isPageLoadFailed = true;
                mPageLoadFailed.setVisibility(View.VISIBLE);
        }

        @Override
        public void onWebViewUrlChanged(String url) {
                mTabItemInteractionListener.onWebViewUrlChanged(url, TabItem.this);
        }

        @Override
        public boolean onReceivedEnterHttpAuthRequest(XWalkView view, XWalkHttpAuthHandler handler, String host, String realm) {
                // Authentication requests go straight to the host, and its return value is passed
                // back to the client unchanged.
                return mTabItemInteractionListener.onEnterHttpAuthRequest(view, handler, host, realm);
        }

        /***
         * interative with JsInject
         */
        @Override
        public void openFileChooser() {
                // The JS-inject callbacks from here on pass straight through to the host without
                // changing their arguments.
                mTabItemInteractionListener.onOpenFileChooser();
        }

        @Override
        public long getLastSSOTimeStamp() {
                return mTabItemInteractionListener.optLastSSOTime();
        }

        @Override
        public void updateSSOTimeStamp(long timeStamp) {
                mTabItemInteractionListener.updateLastSSOTime(timeStamp);
        }

        @Override
        public void yspOpenDocFile(String yspOpenFile) {
                mTabItemInteractionListener.onOpenDocumentFile(yspOpenFile);
        }

        @Override
        public void nativeEvent(NativeEventModel nativeEvent) {
                mTabItemInteractionListener.postNativeEvent(nativeEvent);
        }

        @Override
        public AutoLoginModel getAutoLoginConfig(String targetURL) {
                return mTabItemInteractionListener.getAutoLoginConfig(targetURL);
        }

        @Override
        public boolean shouldLoadUrlSelf(XWalkView xWalkView, String url) {
                return mTabItemInteractionListener.shouldWebLoadUrlSelf(xWalkView, url);
        }

        @Override
        public void onReceivedClientCertRequest(XWalkView xWalkView, ClientCertRequest clientCertRequest) {
                mTabItemInteractionListener.onReceivedClientCertRequest(xWalkView, clientCertRequest);
        }

        @Override
        public String getMenu() {
                // The host's menu comes first. If it is empty, the menu array is read from
                // filesDir/web/xcloud2json/<host>/config.json and returned as JSON text. A missing
                // array or bad JSON gives an empty string, and a URL with no host returns the
                // host's empty value as is.
                String menu = mTabItemInteractionListener.getMenu();
                if (TextUtils.isEmpty(menu)) {
                        String host = CommonUtils.getHost(mUrl);
                        if (!TextUtils.isEmpty(host)) {
                                String path = mContext.getFilesDir() + File.separator + "web" +
                                        File.separator + "xcloud2json" +
                                        File.separator + host + File.separator + "config.json";
                                String readFile = FileUtils.readFile(path);
                                try {
                                        JSONObject jsonObject = new JSONObject(readFile);
                                        JSONArray menuJA = jsonObject.optJSONArray("menu");
                                        if (menuJA != null) {
                                                menu = menuJA.toString();
                                                return menu;
                                        }
                                } catch (JSONException e) {
                                        e.printStackTrace();
                                }
                                menu = "";
                        }
                }
                return menu;
        }

        @Override
        public boolean onShowFileChooser() {
                return mTabItemInteractionListener.onShowFileChooser();
        }


        /**
         * The same script is loaded into both views when each exists, so code meant for one page
         * runs on both.
         */
        void loadJsApi(String js) {
                if (mFaceView != null) {
                        mFaceView.loadUrl(js);
                }
                if (mWebView != null) {
                        mWebView.loadUrl(js);
                }
        }

        void loadWebViewAction(String action) {
                // escape for a single-quoted JS string literal
                String safeAction = action == null ? null : action.replace("\\", "\\\\").replace("'", "\\'");
                String js = "javascript:window._yspNativeEventHandler('" + safeAction + "')";
                if (mFaceView != null) {
                        mFaceView.loadUrl(js);
                }
                if (mWebView != null) {
                        mWebView.loadUrl(js);
                }
        }

        void loadPCUrl() {
                String pcUrl = mJavascriptInterfaceModel == null ? "" : mJavascriptInterfaceModel.getPcUrl();
                if (!TextUtils.isEmpty(pcUrl)) {
                        Uri uri = Uri.parse(pcUrl);
                        if (uri != null && !pcUrl.contains("_ysp_forcepc=1")) {
                                Set<String> queryParameterNames = uri.getQueryParameterNames();
                                if (queryParameterNames != null && queryParameterNames.size() > 0) {
                                        pcUrl += "&_ysp_forcepc=1";
                                } else {
                                        pcUrl += "?_ysp_forcepc=1";
                                }
                        }
                        mTabItemInteractionListener.openNewWebViewLoadUrl(pcUrl);
                }
        }

        void clearHistory() {
                // Clears XWalk's navigation history, and the face view's history when there is a
                // face view.
                mWebView.getNavigationHistory().clear();
                if (mFaceView != null) {
                        mFaceView.clearHistory();
                }
        }


        void release() {

                // Cancels any pending match or package work first, so none of their callbacks
                // touch views that are about to be destroyed.
                mDisposables.clear();

                if (mWebView != null) {

                        mWebView.removeJavascriptInterface("yspUser");
                        mWebView.stopLoading();
                        // mWebView's onDestroy waits 1000 ms on the main thread, while the face
                        // view below is destroyed at once.
                        AndroidSchedulers.mainThread().createWorker().schedule(new Runnable() {
                                @Override
                                public void run() {
                                        mWebView.onDestroy();
                                }
                        }, 1000, TimeUnit.MILLISECONDS);
                }

                if (mFaceView != null) {
                        mFaceView.removeJavascriptInterface("yspUser");
                        mFaceView.stopLoading();
                        mFaceView.destroy();
                }

                if (mJavascriptInterfaceModel != null) {
                        // The shared JS model is destroyed last, after both views have removed it.
                        mJavascriptInterfaceModel.destroy();
                }
        }

        void setDefaultFontSize(final int fontSize) {
                // Saved so a face view created later by loadAdapter starts at the same zoom.
                mTextZoom = fontSize;
                if (mWebView != null) {
                        EnterWebView enterWebView = mWebView;
                        enterWebView.getSettings().setTextZoom(fontSize);
                }
                if (mFaceView != null) {
                        FaceWebView faceWebView = mFaceView;
                        faceWebView.getSettings().setTextZoom(fontSize);
                }
        }

        @Override
        public void getPicture(String method, final JsCallback jsCallback) {
                if (null != mTabItemInteractionListener) {
                        mTabItemInteractionListener.getPicture(method, jsCallback);
                }
        }

        @Override
        public void locationBegin(final JsCallback jsCallback) {
                if (null != mTabItemInteractionListener) {
                        mTabItemInteractionListener.locationBegin(jsCallback);
                }
        }

        @Override
        public void scanQRCode(String method, final JsCallback jsCallback) {
                // The method name is not passed on; the host receives only the callback.
                if (null != mTabItemInteractionListener) {
                        mTabItemInteractionListener.scanQRCode(jsCallback);
                }
        }


        /**
         * Host contract for a tab. The show and hide loading methods return true when the host
         * displayed or hid the loading state itself. shouldHandleNoMatcherUrlFromOpenWindow
         * returns true when the host takes over an unmatched URL. getUrlToken returns raw query
         * text to append, or empty for none.
         */
        interface OnTabItemInteractionListener {
                void onCloseWindow(TabItem tabItem);

                void openNewWebViewLoadUrl(String url);

                boolean onEnterHttpAuthRequest(XWalkView view, XWalkHttpAuthHandler handler, String host, String realm);

                boolean shouldHandleNoMatcherUrlFromOpenWindow(String url);

                /**
                 * Returning false makes the tab use its own loading overlay.
                 */
                boolean hideAdapterLoading();

                boolean showAdapterLoading(String msg);

                void tabItemBack(TabItem tabItem);

                GestureDetector getGestureDetector();

                void updateProgress(TabItem tabItem, int progress);

                void onOpenFileChooser();

                void onOpenDocumentFile(String filePath);

                void postNativeEvent(NativeEventModel nativeEvent);

                long optLastSSOTime();

                void updateLastSSOTime(long timeStamp);

                void onWebViewUrlChanged(String url, TabItem tabItem);

                /**
                 * Iterated without a null check by both registration helpers, so return an empty
                 * list rather than null.
                 */
                List<XCloudJsModel> getXCloudJsModels();

                boolean shouldWebLoadUrlSelf(XWalkView xWalkView, String url);

                void onReceivedClientCertRequest(XWalkView xWalkView, ClientCertRequest clientCertRequest);

                String getMenu();

                boolean onShowFileChooser();

                //按 host 添加到请求里的 header
                ArrayList<RequestHeaderSSOModel> getRequestHeaderSSOModels();

                /**
                 * Called once in loadAdapter, and the tab ignores the value it returns.
                 */
                String getGlobalRTVersion();

                boolean isDebugMode();

                AutoLoginModel getAutoLoginConfig(String targetURL);

                /**
                 * The result is appended raw after ? or &, so it must already be encoded query
                 * text such as t=9.
                 */
                String getUrlToken(String host);

                //设置 cookie
                ArrayList<CookieModel> getCookieModels();

                public void yspDownload(TabItem tabItem, String url, XDownloadModel downloadModel);

                void getPicture(String method, JsCallback jsCallback);

                void locationBegin(JsCallback jsCallback);

                void scanQRCode(JsCallback jsCallback);

                /**
                 * Final gate for two-webview mode, checked only after the engine, API level and
                 * manifest checks pass.
                 */
                boolean isOpen2WebView();
        }
}

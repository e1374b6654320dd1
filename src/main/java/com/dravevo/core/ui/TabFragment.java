/*
 * Hosts a stack of browser tabs (TabItem) for one configured app and acts as their callback
 * target. A Builder packs the settings into the fragment arguments, onCreate unpacks them, and
 * onCreateView puts the first tab into the container. Opening a new window pushes a tab onto
 * mTabItems and hides the one below it. Closing or going back pops tabs until one is left, and
 * then removes the whole fragment. Downloads and document-open requests go either to an external
 * listener, an in-app preview run through RxJava behind a dialog, or a plain download. Host-level
 * events go up through OnFragmentInteractionListener.
 */
package com.dravevo.core.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dravevo.core.R;
import com.dravevo.core.common.PageLocationListener;
import com.dravevo.core.common.QRCodeDecoderListener;
import com.dravevo.core.common.bridge.inter.JsCallback;
import com.dravevo.core.download.EnterDownloadListener;
import com.dravevo.core.download.YspDownload;
import com.dravevo.core.download.preview.FilePreview;
import com.dravevo.core.download.preview.KingGridDocPreview;
import com.dravevo.core.manager.TabManager;
import com.dravevo.core.manager.XCloudSDKManager;
import com.dravevo.core.model.AutoLoginModel;
import com.dravevo.core.model.CookieModel;
import com.dravevo.core.model.DataProfile;
import com.dravevo.core.model.EntityProfile;
import com.dravevo.core.model.FilePreviewConfig;
import com.dravevo.core.model.HttpAuthModel;
import com.dravevo.core.model.JSCameraConfigModel;
import com.dravevo.core.model.NativeEventModel;
import com.dravevo.core.model.RequestHeaderSSOModel;
import com.dravevo.core.model.UrlTokenSSOModel;
import com.dravevo.core.model.WaterMarkConfig;
import com.dravevo.core.model.XCloudJsModel;
import com.dravevo.core.model.XCloudManifest;
import com.dravevo.core.model.XDownloadModel;
import com.dravevo.core.ui.dialog.DocPreviewDialog;
import com.dravevo.core.ui.view.WaterMarkView;
import com.dravevo.core.utils.CameraUtil;
import com.dravevo.core.utils.CommonUtils;
import com.dravevo.core.utils.NetUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.chromiun.net.ProxyChangeListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xwalk.core.ClientCertRequest;
import org.xwalk.core.XWalkHttpAuthHandler;
import org.xwalk.core.XWalkView;

/**
 * Implements TabItem.OnTabItemInteractionListener, so every TabItem it creates calls back here for
 * navigation, SSO, downloads, file choosing, camera and auth. Tabs do not talk to each other
 * directly.
 */
public class TabFragment extends Fragment implements TabItem.OnTabItemInteractionListener {

    /**
     * Scheme prefix of the start URL. When mStartUrl begins with it, tabs opened later get the
     * start URL's host as their parent scope.
     */
    private static final String YSP_PROTOCOL = "enterplorer://";
    private static final String ARGS_ADAPTER_APPLICATION_ID = "com.enterplorer.adapter.application.id";
    private static final String ARGS_ADAPTER_APPLICATION_START_URL = "com.enterplorer.adapter.application.start.url";
    private static final String ARGS_APP_MENU = "com.enterplorer.app.menu";
    private static final String ARGS_DEFAULT_SUPPORT_TWO_WEB_VIEW = "com.enterplorer.default.support.2.web.view";
    private static final String ARGS_DEBUG_MODEL = "com.enterplorer.debug.model";
    private static final String ARGS_DEVELOP_APP_MODEL = "com.enterplorer.develop.app.model";
    private static final String ARGS_GLOBAL_RT = "com.enterplorer.global.rt";
    private static final String ARGS_COOKIE_ARRAY_LIST = "com.enterplorer.cookie.array.list";
    private static final String ARGS_ALWAYS_AUTO_LOGIN = "com.enterplorer.aleays.auto.login";
    private static final String ARGS_WATER_MARK_CONFIG = "com.enterplorer.water.mark.config";
    private static final String ARGS_FILE_PREVIEW_CONFIG = "com.enterplorer.file.preview.config";
    private static final String ARGS_WEB_VIEW_TEXT_ZOOM = "com.enterplorer.web.view.text.zoom";
    private static final String ARGS_HTTP_AUTHORIZATIONS = "com.enterplorer.web.view.http.authorizations";
    private static final String ARGS_URL_TOKEN_MODE_SSOS = "com.enterplorer.url.token.ssos";
    private static final String ARGS_REQUEST_HEADERS_MODE_SSOS = "com.enterplorer.request.headers.ssos";
    /**
     * Request code used by onOpenFileChooser. onActivityResult hands it back to the top tab
     * together with the result intent.
     */
    public static final int FILE_CHOOSER_RESULT_CODE = 5173;
    /**
     * Request code used by onShowFileChooser. It stays separate from FILE_CHOOSER_RESULT_CODE so
     * the tab can tell which chooser path produced the result.
     */
    public static final int FACE_WEB_VIEW_FILE_CHOOSER_RESULT_CODE = 5174;

    private String mStartUrl = "";
    private String mMenu = "";
    private boolean isDebugMode;
    private boolean isAlwaysAutoLogin;
    private boolean isDefault2WebView;
    private String mGlobalRTVersion = "";
    /**
     * Text zoom percentage given to each new TabItem. It defaults to 100 and is changed at runtime
     * by changeWebDefaultFontSize.
     */
    private int mTextZoom = 100;

    private ArrayList<CookieModel> mCookieModels;
    protected Context mContext;
    private WaterMarkConfig mWaterMarkConfig;
    private FilePreviewConfig mFilePreviewConfig;
    private ArrayList<HttpAuthModel> mHttpAuthModels;
    private ArrayList<UrlTokenSSOModel> mUrlTokenSSOModels;
    private ArrayList<RequestHeaderSSOModel> mRequestHeaderSSOModels;

    private OnFragmentInteractionListener mTabFragmentInteractionListener;
    private WaterMarkView mWaterMarkView;
    private GestureDetector mGestureDetector;
    private View mRootView;
    private FrameLayout mWebViewContainer;
    /**
     * JavaScript interfaces recorded by addJavascriptInterface and handed to the tabs through
     * getXCloudJsModels.
     */
    private List<XCloudJsModel> xCloudJsModels = new ArrayList<>();
    /**
     * Cached snapshot returned by getTabAvatarName. It is refreshed only when the caller asks for
     * it.
     */
    private String mViewSnapshot = "";
    /**
     * Starts true and is false only between onViewCreated and onDestroyView, so callers can check
     * whether the view currently exists.
     */
    private boolean isViewDestroy = true;
    /**
     * Subscription of the preview currently running. It is disposed when the preview dialog is
     * cancelled and again in onDestroy.
     */
    private Disposable mDocPreviewDisposable;
    /**
     * Tab stack. The last element is the visible top tab (see getTopTabItem), and element 0 is the
     * first tab, which holds the start URL.
     */
    private LinkedList<TabItem> mTabItems = new LinkedList<>();
    /**
     * Time of the last SSO login reported by a tab. optLastSSOTime hides it when always-auto-login
     * is on.
     */
    private long mLastSSOLoginTimeStamp = 0L;
    /**
     * Lets the network receiver skip the first connected broadcast after registration. onCreate
     * resets it to true.
     */
    private boolean netStateFlag = true;
    private EnterDownloadListener enterDownloadListener;
    private PageLocationListener pageLocationListener;
    private QRCodeDecoderListener qrCodeDecoderListener;

    /**
     * Takes the host activity as the interaction listener when it implements the interface.
     * onCreate falls back to the parent fragment only when this left the field null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mTabFragmentInteractionListener = (OnFragmentInteractionListener) context;
        }
    }

    /**
     * Reads the configuration from the arguments and registers the connectivity receiver.
     * onDestroy unregisters that receiver, so the two calls stay paired across the lifecycle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        netStateFlag = true;
        Bundle args = getArguments();
        // The fragment cannot work without the Builder's bundle, so missing arguments throw
        // instead of running with defaults.
        if (args == null) {
            throw new RuntimeException("请传入配置信息");
        }
        String appID = args.getString(ARGS_ADAPTER_APPLICATION_ID);
        // An adapter application ID wins over an explicit URL. If the ID is set but not found,
        // mStartUrl becomes "" rather than falling back to the URL argument.
        if (!TextUtils.isEmpty(appID)) {
            mStartUrl = findStartUrlByAdapterPkgID(appID);
        } else {
            mStartUrl = args.getString(ARGS_ADAPTER_APPLICATION_START_URL);
        }
        mMenu = args.getString(ARGS_APP_MENU);
        // Two-web-view support defaults to true, while debug mode and always-auto-login default to
        // false.
        isDefault2WebView = args.getBoolean(ARGS_DEFAULT_SUPPORT_TWO_WEB_VIEW, true);
        isDebugMode = args.getBoolean(ARGS_DEBUG_MODEL, false);
        mGlobalRTVersion = args.getString(ARGS_GLOBAL_RT);
        mCookieModels = args.getParcelableArrayList(ARGS_COOKIE_ARRAY_LIST);
        mWaterMarkConfig = args.getParcelable(ARGS_WATER_MARK_CONFIG);
        isAlwaysAutoLogin = args.getBoolean(ARGS_ALWAYS_AUTO_LOGIN, false);
        mFilePreviewConfig = args.getParcelable(ARGS_FILE_PREVIEW_CONFIG);
        mTextZoom = args.getInt(ARGS_WEB_VIEW_TEXT_ZOOM, 100);
        mHttpAuthModels = args.getParcelableArrayList(ARGS_HTTP_AUTHORIZATIONS);

        mUrlTokenSSOModels = args.getParcelableArrayList(ARGS_URL_TOKEN_MODE_SSOS);
        mRequestHeaderSSOModels = args.getParcelableArrayList(ARGS_REQUEST_HEADERS_MODE_SSOS);

        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && mTabFragmentInteractionListener == null) {
            if (parentFragment instanceof OnFragmentInteractionListener) {
                mTabFragmentInteractionListener = (OnFragmentInteractionListener) parentFragment;
            }
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mContext.registerReceiver(mNetChangeReceiver, filter);
    }

    /**
     * Inflates the layout only once and returns the same root on later calls. The tab stack and
     * its web views therefore survive view recreation, for example when the fragment is detached
     * and attached again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView != null)
            return mRootView;
        mRootView = inflater.inflate(R.layout.fragment_tab, container, false);
        mWaterMarkView = mRootView.findViewById(R.id.water_mark_view);
        initWaterMarkView();
        mWebViewContainer = mRootView.findViewById(R.id.fl_web_view_container);
        // The first tab is created here and becomes element 0 of mTabItems. postNativeEvent and
        // loadAdapterAction rely on that position.
        TabItem tabItem = new TabItem(mContext, mStartUrl, mTextZoom, this);
        mTabItems.add(tabItem);
        tabItem.loadView();
        mWebViewContainer.addView(tabItem.getTabContentView());
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewDestroy = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewDestroy = true;
    }

    /**
     * Shows the watermark overlay and gives it the configuration when one was supplied. Without
     * one the overlay is GONE, so it takes no layout space.
     */
    private void initWaterMarkView() {
        if (mWaterMarkConfig != null) {
            mWaterMarkView.setVisibility(View.VISIBLE);
            mWaterMarkView.updateWaterMarkConfig(mWaterMarkConfig);
        } else {
            mWaterMarkView.setVisibility(View.GONE);
        }
    }

    /**
     * Every result goes to CameraUtil first, so getPicture's camera or gallery flow gets its data.
     * Only the two file-chooser request codes then go on to the top tab.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        CameraUtil.getInstance().onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_RESULT_CODE || requestCode == FACE_WEB_VIEW_FILE_CHOOSER_RESULT_CODE) {
            openFileChooser(intent, requestCode);
        }
    }

    /**
     * Unregisters the receiver registered in onCreate and stops any preview still running, so its
     * result cannot reach the dialog or the tabs afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext.unregisterReceiver(mNetChangeReceiver);
        if (mDocPreviewDisposable != null && !mDocPreviewDisposable.isDisposed()) {
            mDocPreviewDisposable.dispose();
        }
    }

    /**
     * Resolves a start URL in two steps. First the application whose appId equals pkgID gives a
     * scope, then the first manifest with that scope gives startURL. For example, appId "a1" with
     * scope "s" and a manifest with scope "s" returns that manifest's startURL. Any miss at either
     * step returns "".
     */
    private String findStartUrlByAdapterPkgID(String pkgID) {
        EntityProfile entityProfile = XCloudSDKManager.getInstance().getEntityProfile();
        DataProfile.DataJSApps.IncrementalVersions incrementalVersions = entityProfile.dataProfile
                .dataJSApps.incrementalVersions;
        if (incrementalVersions != null && incrementalVersions.applications != null) {
            String scope = null;
            boolean found = false;
            for (DataProfile.DataJSApps.IncrementalVersions.Application application : incrementalVersions.applications) {
                if (application.appId.equals(pkgID)) {
                    scope = application.scope;
                    found = true;
                    break;
                }
            }
            if (!found) {
                return "";
            }
            List<XCloudManifest> xCloudManifests = entityProfile.xCloudManifests;
            if (xCloudManifests != null) {
                for (XCloudManifest xCloudManifest : xCloudManifests) {
                    if (xCloudManifest.scope.equals(scope))
                        return xCloudManifest.startURL;
                }
            }
        }
        return "";
    }

    public boolean isViewDestroy() {
        return isViewDestroy;
    }

    /**
     * Fluent builder that collects settings into a Bundle and attaches it as the fragment
     * arguments. This is the only way shown here to give onCreate the non-null arguments it
     * requires. Every setter returns this for chaining.
     */
    public static class Builder {
        protected Bundle bundle;

        public Builder() {
            bundle = new Bundle();
        }

        public Builder setAppMenu(String menu) {
            bundle.putString(ARGS_APP_MENU, menu);
            return this;
        }

        public Builder setDefault2WebView(boolean defaultState) {
            bundle.putBoolean(ARGS_DEFAULT_SUPPORT_TWO_WEB_VIEW, defaultState);
            return this;
        }

        public Builder setDebugMode(boolean isDevModel) {
            bundle.putBoolean(ARGS_DEBUG_MODEL, isDevModel);
            return this;
        }

        public Builder setGlobalRuntime(String rt) {
            bundle.putString(ARGS_GLOBAL_RT, rt);
            return this;
        }

        public Builder setCookies(ArrayList<CookieModel> cookies) {
            bundle.putParcelableArrayList(ARGS_COOKIE_ARRAY_LIST, cookies);
            return this;
        }

        public Builder setAlwaysAutoLogin(boolean isAlwaysAutoLogin) {
            bundle.putBoolean(ARGS_ALWAYS_AUTO_LOGIN, isAlwaysAutoLogin);
            return this;
        }

        public Builder setWaterMark(WaterMarkConfig config) {
            bundle.putParcelable(ARGS_WATER_MARK_CONFIG, config);
            return this;
        }

        public Builder setFilePreview(FilePreviewConfig filePreviewConfig) {
            bundle.putParcelable(ARGS_FILE_PREVIEW_CONFIG, filePreviewConfig);
            return this;
        }

        public Builder setTextZoom(int textZoom) {
            bundle.putInt(ARGS_WEB_VIEW_TEXT_ZOOM, textZoom);
            return this;
        }

        public Builder setHttpAuthorizations(ArrayList<HttpAuthModel> httpAuthModels) {
            bundle.putParcelableArrayList(ARGS_HTTP_AUTHORIZATIONS, httpAuthModels);
            return this;
        }

        public Builder setUrlTokenSSO(ArrayList<UrlTokenSSOModel> tokenSSOModels) {
            bundle.putParcelableArrayList(ARGS_URL_TOKEN_MODE_SSOS, tokenSSOModels);
            return this;
        }

        public Builder setRequestHeaderSSO(ArrayList<RequestHeaderSSOModel> headerSSOModels) {
            bundle.putParcelableArrayList(ARGS_REQUEST_HEADERS_MODE_SSOS, headerSSOModels);
            return this;
        }

        public Builder setAdapterPackageID(String adapterApplicationID) {
            bundle.putString(ARGS_ADAPTER_APPLICATION_ID, adapterApplicationID);
            return this;
        }

        public Builder setUrl(String url) {
            bundle.putString(ARGS_ADAPTER_APPLICATION_START_URL, url);
            return this;
        }

        /**
         * Arguments are set before the fragment is added, so onCreate can read them, and a
         * fragment recreated by the system gets the same bundle back.
         */
        public TabFragment build() {
            TabFragment instance = new TabFragment();
            instance.setArguments(bundle);
            return instance;
        }
    }


    /**
     * The second parameter receives the request code from onActivityResult and passes it through
     * to the top tab unchanged. Nothing happens when no tab is open.
     */
    public void openFileChooser(Intent intent, int resultCode) {
        TabItem tabItem = getTopTabItem();
        if (tabItem != null) {
            tabItem.chooseSystemFile(intent, resultCode);
        }
    }

    /**
     * Reloading while offline only shows a toast, which leaves the current page as it is.
     */
    public void refresh() {
        if (!NetUtils.isNetworkAvailable(mContext)) {
            Toast.makeText(mContext, getString(R.string.net_unavailable), Toast.LENGTH_SHORT).show();
        } else {
            TabItem tabItem = getTopTabItem();
            if (tabItem != null) {
                tabItem.refresh();
            }
        }
    }

    public void forward() {
        TabItem tabItem = getTopTabItem();
        if (tabItem != null) {
            tabItem.forward();
        }
    }

    /**
     * Back on the top tab: adapter tabs go back through their JavaScript, other tabs use the web
     * view's own history, and a tab with no web view is closed as a window. With no tabs at all,
     * the host is asked to go back to its top level.
     */
    public void onTabBack() {
        TabItem tabItem = getTopTabItem();
        if (tabItem != null) {
            if (tabItem.getEnterWebView() != null) {
                boolean isAdapter = tabItem.isAdapter();
                if (isAdapter) {
                    tabItem.loadYspJsBack();
                } else {
                    tabItem.loadWebViewOriginBack();
                }
            } else {
                onCloseWindow(tabItem);
            }
        } else {
            if (mTabFragmentInteractionListener != null) {
                mTabFragmentInteractionListener.backTop();
            }
        }
    }

    /**
     * Clears history on every tab in the stack, not just the visible one.
     */
    public void clearHistory() {
        for (TabItem tabItem : mTabItems) {
            tabItem.clearHistory();
        }
    }

    /**
     * Returns the cached snapshot. With refresh true it first captures it from the top tab, and if
     * there is no tab the previous value stays.
     */
    public String getTabAvatarName(boolean refresh) {
        if (refresh) {
            TabItem tabItem = getTopTabItem();
            if (tabItem != null)
                mViewSnapshot = tabItem.getSnapshot();
        }
        return mViewSnapshot;
    }

    /**
     * Pops a given tab, which does not have to be the top one. The steps are: detach its view,
     * drop it from the stack, release it, then make the new top visible again, because
     * openNewWebViewLoadUrl set it INVISIBLE. isPop tells the host whether this came from a window
     * close (true) or a back step (false).
     */
    private void showPreviousTabItem(TabItem requestTabItem, boolean isPop) {
        mWebViewContainer.removeView(requestTabItem.getTabContentView());
        mTabItems.remove(requestTabItem);
        requestTabItem.release();
        TabItem theTopTabItem = getTopTabItem();
        if (theTopTabItem != null) {
            theTopTabItem.getTabContentView().setVisibility(View.VISIBLE);
            if (mTabFragmentInteractionListener != null)
                mTabFragmentInteractionListener.backPreWebView(isPop);
        }
    }

    /**
     * With one tab left, back leaves the fragment through the host instead of popping the last
     * tab. An empty stack is ignored.
     */
    @Override
    public void tabItemBack(TabItem tabItem) {
        if (mTabItems.size() == 0) return;
        if (mTabItems.size() == 1) {
            if (mTabFragmentInteractionListener != null)
                mTabFragmentInteractionListener.backTop();
        } else {
            showPreviousTabItem(tabItem, false);
        }
    }

    @Override
    public List<XCloudJsModel> getXCloudJsModels() {
        return xCloudJsModels;
    }

    /**
     * Closing the only tab removes this fragment at once (executePendingTransactions runs the
     * removal now), then removes it from TabManager and notifies the host. With more tabs, only
     * the given tab is popped.
     */
    @Override
    public void onCloseWindow(TabItem tabItem) {
        if (mTabItems.size() <= 1) {
            FragmentManager fragmentManager = getFragmentManager();
            fragmentManager.beginTransaction().remove(this).commit();
            fragmentManager.executePendingTransactions();
            TabManager.getInstance().removeView(TabFragment.this);
            if (mTabFragmentInteractionListener != null)
                mTabFragmentInteractionListener.backTop();
        } else {
            showPreviousTabItem(tabItem, true);
        }
    }

    /**
     * Returning 0 when always-auto-login is set makes every tab treat SSO as never having
     * happened, so login runs again each time.
     */
    @Override
    public long optLastSSOTime() {
        if (isAlwaysAutoLogin)
            return 0L;
        return mLastSSOLoginTimeStamp;
    }

    @Override
    public void updateLastSSOTime(long ssoTime) {
        mLastSSOLoginTimeStamp = ssoTime;
    }

    /**
     * Only the top tab's progress is forwarded. A progress event from a hidden tab reports 0, so
     * the host's progress bar reflects the visible page.
     */
    @Override
    public void updateProgress(TabItem tabItem, int newProgress) {
        TabItem topTabItem = getTopTabItem();
        if (mTabFragmentInteractionListener != null) {
            if (tabItem != null && topTabItem == tabItem) {
                mTabFragmentInteractionListener.tabProgressChanged(newProgress);
            } else {
                mTabFragmentInteractionListener.tabProgressChanged(0);
            }
        }
    }

    /**
     * Opens the system picker for any openable content type. The result comes back through
     * onActivityResult with FILE_CHOOSER_RESULT_CODE.
     */
    @Override
    public void onOpenFileChooser() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, getString(R.string.file_chooser)), FILE_CHOOSER_RESULT_CODE);
    }

    /**
     * Same picker as onOpenFileChooser but with the second request code. It returns true to tell
     * the tab that the chooser was launched.
     */
    @Override
    public boolean onShowFileChooser() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, getString(R.string.file_chooser)), FACE_WEB_VIEW_FILE_CHOOSER_RESULT_CODE);
        return true;
    }

    @Override
    public boolean shouldHandleNoMatcherUrlFromOpenWindow(String uri) {
        return mTabFragmentInteractionListener != null && mTabFragmentInteractionListener.shouldHandleNoMatcherUrlFromOpenWindow(uri);
    }

    /**
     * Returns null when no host listener is attached, which means no auto-login configuration.
     */
    @Override
    public AutoLoginModel getAutoLoginConfig(String url) {
        if (mTabFragmentInteractionListener != null)
            return mTabFragmentInteractionListener.getAutoLoginModel(url);
        return null;
    }

    /**
     * Returns the params of the first URL-token SSO entry whose non-empty host equals host
     * exactly, with no case folding. If nothing matches, or no list was configured, it returns "".
     */
    @Override
    public String getUrlToken(String host) {
        if (mUrlTokenSSOModels != null) {
            for (UrlTokenSSOModel urlTokenSSOModel : mUrlTokenSSOModels) {
                String h = urlTokenSSOModel.getHost();
                if (!TextUtils.isEmpty(h) && h.equals(host)) {
                    return urlTokenSSOModel.getParams();
                }
            }
        }
        return "";
    }

    @Override
    public ArrayList<RequestHeaderSSOModel> getRequestHeaderSSOModels() {
        return mRequestHeaderSSOModels;
    }

    /**
     * When the download URL is the tab's own origin URL, the tab was only opened to reach the
     * file, so it is taken away first. Without a preview config it is closed as a window, which
     * can remove the whole fragment. With one it is only popped, because the preview will open a
     * new tab. The download then goes to the external listener if set, else to
     * currentPageDownload.
     */
    @Override
    public void yspDownload(TabItem tabItem, String url, XDownloadModel downloadModel) {
        if (url.equals(tabItem.getOriginURL())) {
            if (mFilePreviewConfig == null) {
                onCloseWindow(tabItem);
            } else {
                showPreviousTabItem(tabItem, false);
            }
        }
        if (enterDownloadListener != null) {
            enterDownloadListener.onDownload(url, downloadModel);
        } else {
            currentPageDownload(downloadModel);
        }
    }

    @Override
    public boolean showAdapterLoading(String url) {
        return mTabFragmentInteractionListener != null && mTabFragmentInteractionListener.showAdapterLoading(url);
    }

    @Override
    public boolean hideAdapterLoading() {
        return mTabFragmentInteractionListener != null && mTabFragmentInteractionListener.hideAdapterLoading();
    }

    /**
     * Reads the camera options from JSON, with defaults of quality 100, source "camera"
     * (lower-cased before lookup), 500x500 target, saving to the album, and cameraDirection false.
     * Invalid JSON is only logged, and empty JSON does nothing, so the JS callback is not called
     * in those cases.
     */
    @Override
    public void getPicture(String json, JsCallback mJsCallback) {
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                JSCameraConfigModel jsCameraConfigModel = new JSCameraConfigModel();
                jsCameraConfigModel.setQuality(jsonObject.optInt("quality",100));
                jsCameraConfigModel.setSourceType(JSCameraConfigModel.ImageSourceType.getType(jsonObject.optString("sourceType", "camera").toLowerCase()));
                jsCameraConfigModel.setTargetWidth(jsonObject.optInt("targetWidth",500));
                jsCameraConfigModel.setTargetHeight(jsonObject.optInt("targetHeight",500));
                jsCameraConfigModel.setSaveToPhotoAlbum(jsonObject.optBoolean("saveToPhotoAlbum", true));
                jsCameraConfigModel.setCameraDirection(jsonObject.optBoolean("cameraDirection", false));
                CameraUtil.getInstance().obtainPicture(this, jsCameraConfigModel, new CameraUtil.OnObtainPictureLisenter() {
                    @Override
                    public void obtainPicture(Bitmap bitmap) {
                        // A null bitmap means the picture was not obtained, so the callback is not
                        // called at all.
                        if (bitmap == null) return;
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // PNG is lossless, so the quality value 100 does not matter here.
                        // Base64.DEFAULT wraps the output with line breaks, which the JavaScript
                        // side receives as part of the string.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        byte[] byteArray = stream.toByteArray();
                        String encoded = new String(Base64.encode(byteArray, Base64.DEFAULT));
                        mJsCallback.onCallback(encoded);
                        // The bitmap is recycled after encoding, so the callback gets only the
                        // string and never the bitmap.
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Location and QR scanning are passed to listeners set by the host. Without one, the JS
     * callback is never called.
     */
    @Override
    public void locationBegin(JsCallback jsCallback) {
        if (pageLocationListener != null)
            pageLocationListener.locationBegin(jsCallback);
    }

    @Override
    public void scanQRCode(JsCallback jsCallback) {
        if (qrCodeDecoderListener != null)
            qrCodeDecoderListener.scanQRCode(jsCallback);
    }

    @Override
    public GestureDetector getGestureDetector() {
        return mGestureDetector;
    }

    @Override
    public void onReceivedClientCertRequest(XWalkView view, ClientCertRequest request) {
        if (mTabFragmentInteractionListener != null)
            mTabFragmentInteractionListener.onReceivedClientCertRequest(view, request);
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        mGestureDetector = gestureDetector;
    }

    /**
     * Both download paths use the system proxy reported by ProxyChangeListener, or "" and 0 when
     * none is set, plus any stored HTTP credentials for the URL's host.
     */
    private void currentPageDownload(XDownloadModel xDownloadModel) {
        String proxyHost = "";
        int proxyPort = 0;
        ProxyChangeListener.ProxyConfig proxyConfig = ProxyChangeListener.getProxyConfig();
        if (proxyConfig != null) {
            proxyHost = proxyConfig.mHost;
            proxyPort = proxyConfig.mPort;
        }
        HttpAuthModel httpAuthModel = findHttpAuthorization(xDownloadModel.getUrl());
        if (mFilePreviewConfig != null) {
            List<String> docTypes = mFilePreviewConfig.getDocTypes() == null ? new ArrayList<String>() : mFilePreviewConfig.getDocTypes();
            String urlFileName = xDownloadModel.getFileName();
            // The extension is the text after the last dot. For "report.pdf" that is "pdf". A name
            // with no dot gives lastIndexOf -1, so the whole name is used. The docTypes check is
            // case-sensitive.
            String postfix = urlFileName.substring(urlFileName.lastIndexOf(".") + 1);
            if (!TextUtils.isEmpty(postfix) && docTypes.contains(postfix)) {
                // A matching type goes to the in-app preview and skips the normal download.
                subscribeFilePreview(new FilePreview(xDownloadModel, mFilePreviewConfig, proxyHost, proxyPort, httpAuthModel).start());
                return;
            }
        }
        YspDownload.startDownload(mContext, xDownloadModel, proxyHost, proxyPort, httpAuthModel);
    }

    /**
     * Pushes a new tab for url. The previous top becomes INVISIBLE rather than removed, so its
     * page state stays until the new tab is popped. Offline, no tab is created and a toast is
     * shown.
     */
    @Override
    public void openNewWebViewLoadUrl(String url) {
        if (!NetUtils.isNetworkAvailable(mContext)) {
            Toast.makeText(mContext, getString(R.string.net_unavailable), Toast.LENGTH_SHORT).show();
        } else {
            TabItem pre = getTopTabItem();
            if (pre != null) {
                pre.getTabContentView().setVisibility(View.INVISIBLE);
            }
            TabItem tabItem = new TabItem(mContext, url, mTextZoom, this);
            // Tabs opened from an app whose start URL uses the custom scheme inherit that URL's
            // host as their parent scope.
            if (mStartUrl.startsWith(YSP_PROTOCOL)) {
                tabItem.setParentWebViewScope(CommonUtils.getHost(mStartUrl));
            }
            tabItem.loadView();
            mTabItems.add(tabItem);
            mWebViewContainer.addView(tabItem.getTabContentView());
        }
    }

    @Override
    public void onWebViewUrlChanged(String url, TabItem tabItem) {
        if (mTabFragmentInteractionListener != null) {
            mTabFragmentInteractionListener.webViewUrlChanged(url);
        }
    }

    /**
     * Parses the request JSON. An extInfo of one of the two listed channels goes to the KingGrid
     * path: an in-app preview when a preview config exists, otherwise the raw JSON goes to the
     * host. Every other request is downloaded through openDocumentDownload. Unparsable JSON is
     * logged and ignored.
     */
    @Override
    public void onOpenDocumentFile(String json) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jsonObject != null) {
            String channel = jsonObject.optString("extInfo");
            boolean isKingGrid = !TextUtils.isEmpty(channel) && ("JINGE".equals(channel) || "ZHONGJIAO".equals(channel));
            if (isKingGrid) {
                if (mFilePreviewConfig != null) {
                    kingGridDocPreview(jsonObject.optString("downloadUrl"), json);
                } else {
                    if (mTabFragmentInteractionListener != null) {
                        mTabFragmentInteractionListener.kingGridFile(json);
                    }
                }
            } else {
                openDocumentDownload(jsonObject);
            }
        }
    }

    @Override
    public String getMenu() {
        return mMenu;
    }

    @Override
    public boolean isOpen2WebView() {
        return isDefault2WebView;
    }

    @Override
    public boolean isDebugMode() {
        return isDebugMode;
    }

    /**
     * Stored credentials for the host are used only on the first attempt. If the server rejects
     * them, the retry falls through to the host listener instead of sending the same credentials
     * again. With no listener the request is not handled (false).
     */
    @Override
    public boolean onEnterHttpAuthRequest(XWalkView view, XWalkHttpAuthHandler handler, String host, String realm) {
        if (mHttpAuthModels != null) {
            for (HttpAuthModel httpAuthModel : mHttpAuthModels) {
                if (host.equals(httpAuthModel.getHost())) {
                    if (handler.isFirstAttempt()) {
                        handler.proceed(httpAuthModel.getUserName(), httpAuthModel.getPassword());
                        return true;
                    }
                }
            }
        }

        return mTabFragmentInteractionListener != null && mTabFragmentInteractionListener.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @Override
    public String getGlobalRTVersion() {
        return mGlobalRTVersion;
    }

    @Override
    public ArrayList<CookieModel> getCookieModels() {
        return mCookieModels;
    }

    @Override
    public boolean shouldWebLoadUrlSelf(XWalkView view, String url) {
        return mTabFragmentInteractionListener != null && mTabFragmentInteractionListener.shouldInterceptWebViewShouldOverrideUrlLoadingMethod(view, url);
    }

    /**
     * Native events always go to the first tab in the stack, whichever tab is on top.
     */
    @Override
    public void postNativeEvent(NativeEventModel nativeEvent) {
        TabItem adapterTab = mTabItems.get(0);
        if (adapterTab != null) {
            adapterTab.loadWebViewAction(nativeEvent.getData());
        }
    }

    public String getStartURL() {
        return mStartUrl;
    }

    /**
     * Releases every tab, empties the container and releases the watermark's drawing surface. It
     * is a public method and is not called by the lifecycle methods shown here.
     */
    public void release() {
        for (TabItem tabItem : mTabItems) {
            tabItem.release();
        }
        mTabItems.clear();
        if (mWebViewContainer != null) {
            mWebViewContainer.removeAllViews();
        }
        if (mWaterMarkView != null) {
            SurfaceHolder holder = mWaterMarkView.getHolder();
            if (holder != null) {
                Surface surface = holder.getSurface();
                if (surface != null) {
                    surface.release();
                }
            }
        }
    }

    public void openPCPage() {
        TabItem tabItem = getTopTabItem();
        if (tabItem != null) {
            tabItem.loadPCUrl();
        }
    }

    public String getURLFromAddrBar() {
        TabItem tabItem = getTopTabItem();
        if (tabItem != null) {
            return tabItem.getWebViewURL();
        }
        return "";
    }

    public boolean isCurrentYspWebApp() {
        TabItem tabItem = getTopTabItem();
        return tabItem != null && tabItem.isYspWebApp();
    }

    public boolean isCurrentPageSupportOpenPC() {
        TabItem tabItem = getTopTabItem();
        return tabItem != null && tabItem.isAdapter();
    }

    public void addJavascriptInterface(Object obj, String interfaceName) {
        xCloudJsModels.add(new XCloudJsModel(obj, interfaceName));
    }

    /**
     * The top tab is the last one pushed. peekLast returns null on an empty stack, and every
     * caller checks for that.
     */
    public TabItem getTopTabItem() {
        return mTabItems.peekLast();
    }

    public boolean isTopWebViewAdapter() {
        TabItem tabItem = getTopTabItem();
        return tabItem != null ? tabItem.isAdapter() : false;
    }

    public String getTopItemWebViewTitle() {
        TabItem tabItem = getTopTabItem();
        return tabItem != null && tabItem.getEnterWebView() != null ? tabItem.getEnterWebView().getTitle() : "";
    }

    public String getTopItemOriginUrl() {
        TabItem tabItem = getTopTabItem();
        return tabItem != null ? tabItem.getOriginURL() : "";
    }

    public void loadJSApi(String url) {
        TabItem tabItem = getTopTabItem();
        if (tabItem != null) {
            tabItem.loadJsApi(url);
        }
    }

    /**
     * Writes the zoom back into the arguments so a recreated fragment starts with it. It also
     * applies the zoom to all existing tabs, and new tabs get it through mTextZoom.
     */
    public void changeWebDefaultFontSize(int textZoom) {
        Bundle args = getArguments();
        if (args != null) args.putInt(ARGS_WEB_VIEW_TEXT_ZOOM, textZoom);
        mTextZoom = textZoom;
        for (TabItem tabItem : mTabItems) {
            tabItem.setDefaultFontSize(mTextZoom);
        }
    }

    /**
     * Only updates the arguments. mMenu and getMenu keep the old value until onCreate reads the
     * arguments again.
     */
    public void updateMenu(String appMenu) {
        Bundle args = getArguments();
        if (args != null) args.putString(ARGS_APP_MENU, appMenu);
    }

    /**
     * Upserts credentials by host: an existing entry for the host is removed and a new one is
     * appended. For example, calling it twice for "h" leaves one entry holding the second pair.
     * Any empty argument makes it do nothing. The list is written back into the arguments so a
     * recreated fragment keeps it.
     */
    public void notifyHttpAuthDataChanged(String host, String userName, String password) {
        if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
            HttpAuthModel existence = null;
            if (mHttpAuthModels != null) {
                for (HttpAuthModel hm : mHttpAuthModels) {
                    if (hm.getHost().equals(host)) {
                        existence = hm;
                        break;
                    }
                }
            } else {
                mHttpAuthModels = new ArrayList<>();
            }
            if (existence != null)
                mHttpAuthModels.remove(existence);
            mHttpAuthModels.add(new HttpAuthModel(host, userName, password));

            Bundle args = getArguments();
            if (args != null) args.putParcelableArrayList(ARGS_HTTP_AUTHORIZATIONS, mHttpAuthModels);
        }
    }

    /**
     * Pops every tab above the first one, going from the end of the list down to index 1. For size
     * 3 it removes index 2, then index 1. Each removed tab is released 200 ms later on the
     * container's handler, after its view is already detached. The first tab is then shown and
     * runs the action.
     */
    public void loadAdapterAction(String action) {
        int size = mTabItems.size();
        if (size > 1) {
            for (int i = size - 1; i > 0; i--) {
                final TabItem tabItem = mTabItems.get(i);
                mWebViewContainer.removeView(tabItem.getTabContentView());
                mTabItems.remove(tabItem);
                mWebViewContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabItem.release();
                    }
                }, 200);
            }
        }

        if (mTabItems.size() == 1) {
            TabItem tabItem = mTabItems.get(0);
            View layout = tabItem.getTabContentView();
            if (layout.getVisibility() == View.INVISIBLE) {
                layout.setVisibility(View.VISIBLE);
            }
            tabItem.loadWebViewAction(action);
        }
    }

    /**
     * Looks up stored credentials for the URL's host with an exact match. It returns null when the
     * host cannot be extracted or no entry matches.
     */
    private HttpAuthModel findHttpAuthorization(String url) {
        if (mHttpAuthModels != null) {
            String host = CommonUtils.getHost(url);
            if (!TextUtils.isEmpty(host)) {
                for (HttpAuthModel httpAuthModel : mHttpAuthModels) {
                    if (host.equals(httpAuthModel.getHost())) {
                        return httpAuthModel;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds the KingGrid preview from the raw request JSON, the preview config, the system proxy
     * and any credentials for the download host. It then runs it through the same dialog and
     * subscription flow as other previews.
     */
    private void kingGridDocPreview(String url, String json) {
        String proxyHost = "";
        int proxyPort = 0;
        ProxyChangeListener.ProxyConfig proxyConfig = ProxyChangeListener.getProxyConfig();
        if (proxyConfig != null) {
            proxyHost = proxyConfig.mHost;
            proxyPort = proxyConfig.mPort;
        }
        KingGridDocPreview kingGridDocPreview = new KingGridDocPreview(mContext, mFilePreviewConfig, json, proxyHost, proxyPort, findHttpAuthorization(url));
        subscribeFilePreview(kingGridDocPreview.start());
    }

    /**
     * Maps the request JSON onto an XDownloadModel. The file name is docName and docType joined
     * with no separator, for example "report" and ".pdf" give "report.pdf". The method defaults to
     * GET, the cookie comes from downloadHttpHeaders, and downloadHttpParams is passed on as
     * serialized JSON array text.
     */
    private void openDocumentDownload(JSONObject jsonObject) {
        String url = jsonObject.optString("downloadUrl");
        String fileName = jsonObject.optString("docName") + jsonObject.optString("docType", "");
        String method = jsonObject.optString("downloadType", "GET");

        String cookies = "";
        JSONObject httpHeadersJSONObject = jsonObject.optJSONObject("downloadHttpHeaders");
        if (httpHeadersJSONObject != null) {
            cookies = httpHeadersJSONObject.optString("cookie", "");
        }
        String httpParams = "";
        JSONArray httpParamsJSONObject = jsonObject.optJSONArray("downloadHttpParams");
        if (httpParamsJSONObject != null) {
            httpParams = httpParamsJSONObject.toString();
        }
        currentPageDownload(new XDownloadModel(url, method, cookies, fileName, httpParams));
    }

    /**
     * Shows a blocking dialog, runs the preview conversion on the IO scheduler and handles its
     * single result on the main thread. Cancelling the dialog disposes the subscription so the
     * result is dropped. Errors close the dialog and show the error message in a toast.
     */
    private void subscribeFilePreview(Flowable<String> observable) {
        final DocPreviewDialog docPreviewDialog = new DocPreviewDialog(mContext);
        docPreviewDialog.setOnCancelPreviewListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                docPreviewDialog.dismiss();
                if (mDocPreviewDisposable != null && !mDocPreviewDisposable.isDisposed()) {
                    mDocPreviewDisposable.dispose();
                }
            }
        });
        docPreviewDialog.show();
        mDocPreviewDisposable = observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String preViewURL) throws Exception {
                        if (!preViewURL.contains("_ysp_forcepc=1")) {
                            Uri uri = Uri.parse(preViewURL);
                            if (uri != null) {
                                Set<String> params = uri.getQueryParameterNames();
                                if (params != null && params.size() > 0) {
                                    preViewURL += "&_ysp_forcepc=1";
                                } else {
                                    preViewURL += "?_ysp_forcepc=1";
                                }
                            }
                        }
                        docPreviewDialog.dismiss();
                        // With external preview enabled and a host listener attached, the host
                        // gets the converted URL. Otherwise it opens in a new tab inside this
                        // fragment.
                        if (mFilePreviewConfig.isExternalPreview() && mTabFragmentInteractionListener != null) {
                            mTabFragmentInteractionListener.filePreviewConvertResult(preViewURL);
                        } else
                            openNewWebViewLoadUrl(preViewURL);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        docPreviewDialog.dismiss();
                        Toast.makeText(mContext, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Tells the top tab about connectivity changes. A connected network reports (true, true) on
     * Wi-Fi and (true, false) on other types. A lost connection always reports (false, false) and
     * is not gated by netStateFlag. Nothing happens when the stack is empty.
     */
    private BroadcastReceiver mNetChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action) && action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                TabItem tabItem = getTopTabItem();
                if (tabItem != null) {
                    ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (conMan != null) {
                        NetworkInfo info = conMan.getActiveNetworkInfo();
                        boolean isAvailable = info != null && info.isConnected() && info.isAvailable();
                        if (isAvailable) {
                            // the first broadcast after registering only resets the flag
                            if (netStateFlag) {
                                netStateFlag = false;
                            } else {
                                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                                    tabItem.netChange(true, true);
                                } else {
                                    tabItem.netChange(true, false);
                                }
                            }
                        } else {
                            tabItem.netChange(false, false);
                        }
                    }
                }
            }
        }
    };


    public void setPageLocationListener(PageLocationListener pageLocationListener) {
        this.pageLocationListener = pageLocationListener;
    }

    public void setQrCodeDecoderListener(QRCodeDecoderListener qrCodeDecoderListener) {
        this.qrCodeDecoderListener = qrCodeDecoderListener;
    }

    public void setEnterDownloadListener(EnterDownloadListener enterDownloadListener) {
        this.enterDownloadListener = enterDownloadListener;
    }

    /**
     * Callbacks to the host, which is the activity if it implements this interface, otherwise the
     * parent fragment. Each call site checks for null, so the fragment also works without a
     * listener; boolean queries then answer false and getAutoLoginConfig returns null.
     */
    public interface OnFragmentInteractionListener {
        void tabProgressChanged(int newProgress);

        void backTop();

        void backPreWebView(boolean isPop);

        boolean shouldHandleNoMatcherUrlFromOpenWindow(String url);

        AutoLoginModel getAutoLoginModel(String url);

        void webViewUrlChanged(String url);

        boolean showAdapterLoading(String url);

        boolean hideAdapterLoading();

        boolean onReceivedHttpAuthRequest(XWalkView view, XWalkHttpAuthHandler handler, String host, String realm);

        void onReceivedClientCertRequest(XWalkView view, ClientCertRequest request);

        void kingGridFile(String json);

        void filePreviewConvertResult(String url);

        boolean shouldInterceptWebViewShouldOverrideUrlLoadingMethod(XWalkView view, String url);
    }
}

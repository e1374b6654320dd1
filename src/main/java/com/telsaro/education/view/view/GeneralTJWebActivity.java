/*
 * Shows the web page named by the launching intent in a WebView and links it to native screens.
 * Startup reads the title, meeting id and URL from the intent, styles the header for that case,
 * writes a login cookie, configures the WebView and loads the page; the cookie step needs the
 * token and user id to be read first. The page calls back through named JavaScript objects that
 * close the screen, open maps, share, store a value or open other activities. A person pick is
 * kept in fields and handed back to the page after a reload. File inputs go to the app's image
 * selector, whose result arrives later as a bus event and answers the stored WebView callback.
 */
package com.telsaro.education.view.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;

import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.ImageSelectEvent;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.DeptAndDeptUser;
import com.telsaro.education.view.util.AndroidBug5497Workaround;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.MapUtil;
import com.telsaro.education.view.util.PopupWindow;
import com.telsaro.education.view.view.News.CommentDetailActivity;
import com.telsaro.education.view.view.News.ReceiveListActivity;
import com.telsaro.education.view.view.roomreservation.InsidePersonMeetActivity;
import com.jakewharton.rxbinding.view.RxView;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GeneralTJWebActivity extends BaseActivity {
    /**
     * These views are assigned by id in GeneralTJWebActivity_ViewBinding, title_space from
     * title_space_one; onDestroy later sets webview to null.
     */
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.left_click_area)
    LinearLayout left_click_area;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.ll_line)
    LinearLayout ll_line;

    @BindView(R.id.right_chick_area)
    LinearLayout right_chick_area;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.title_bg)
    LinearLayout title_bg;
    @BindView(R.id.title_space_one)
    Space title_space;

    /**
     * Paths from the last image pick; passed to doImageSelect on every chooser request and
     * replaced whole when a non-empty selection arrives.
     */
    private List<String> picList = new ArrayList<>();
    private List<String> imgList = new ArrayList<>();
    /**
     * Names from the last person pick, built in onActivityResult and returned to the page by
     * getName; empty until a pick completes.
     */
    private String name = "";
    /**
     * tokenKey and userId come from stored user data and make up the login cookie; url is the page
     * to load and also the reference host for isSameHost.
     */
    private String tokenKey, userId, meetId, url;
    /**
     * Pending file-chooser callbacks, the single-Uri form and the array form; each is answered
     * once and then set to null, either with the picked image in onMainEvent or with null in
     * onResume.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Appended to the app files directory to give the WebView database and app-cache path.
     */
    private static final String APP_CACAHE_DIRNAME = "/webcache";
    /**
     * deptUserId and rowsBeans hold the last picker result and are passed back into the picker on
     * the next jumpMyPage call.
     */
    private String deptUserId;
    private List<DeptAndDeptUser.DataBean.RowsBean> rowsBeans;
    /**
     * Raw string from the page's last jumpMyPage call; getName appends it after '&'.
     */
    private String webJson;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Asks for coarse and fine location; the answer arrives in onPermissionGrant, while page
        // geolocation requests are granted separately in MyChromeWebClient.
        reqPermission(9003, "请授予应用访问定位权限", Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        String title = getIntent().getStringExtra("TITLE");
        meetId = getIntent().getStringExtra("meetId");
        url = getIntent().getStringExtra("URI");
        // Both must be read before init() below, because syncCookie builds the cookie from them.
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        // Header styling is chosen by title, then URL: the first title keeps the header and shows
        // the share text, the second keeps it with a close icon, and every other case hides the
        // header and puts a status-bar-sized spacer in its place.
        if (!TextUtils.isEmpty(title) && title.equals("签到表")) {
            setTitle(title, R.drawable.back_bai, 0);
            setTitle(title, R.color.white);
            right_text.setVisibility(View.VISIBLE);
            right_text.setText("分享");
            right_text.setTextSize(18);
            right_text.setTextColor(getResources().getColor(R.color.white));
        } else if (!TextUtils.isEmpty(title) && title.equals("教育疫情")) {
            setTitle(title, R.drawable.back_bai, R.drawable.del);
            setTitle(title, R.color.white);
            right_text.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(url) && url.contains("/statisticalAbstract/quotaData")) {
            title_bg.setVisibility(View.GONE);
            title_space.setVisibility(View.VISIBLE);
            int height = 0;
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                height = getResources().getDimensionPixelSize(resourceId);
            }
            if (height < 0) {
                height = 60;
            }
            ViewGroup.LayoutParams layoutParams = title_space.getLayoutParams();
            // Spacer height is the platform status_bar_height dimension minus 3 px; for example a
            // 72 px status bar gives a 69 px spacer.
            layoutParams.height = height - 3;
            title_space.setLayoutParams(layoutParams);
            ExampleUtil.setColor(act);
        } else if (!TextUtils.isEmpty(url) && url.contains("/statisticalYearBookPro/statiscalData")) {
            title_bg.setVisibility(View.GONE);
            title_space.setVisibility(View.VISIBLE);
            int height = 0;
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                height = getResources().getDimensionPixelSize(resourceId);
            }
            if (height < 0) {
                height = 60;
            }
            ViewGroup.LayoutParams layoutParams = title_space.getLayoutParams();
            layoutParams.height = height - 3;
            title_space.setLayoutParams(layoutParams);
            ExampleUtil.setColor(act);
        } else {
            title_bg.setVisibility(View.GONE);
            title_space.setVisibility(View.VISIBLE);
            int height = 0;
            //获取status_bar_height资源的ID
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                //根据资源ID获取响应的尺寸值
                height = getResources().getDimensionPixelSize(resourceId);
            }
            if (height < 0) {
                height = 60;
            }
            ViewGroup.LayoutParams layoutParams = title_space.getLayoutParams();
            layoutParams.height = height - 3;
            title_space.setLayoutParams(layoutParams);
            ExampleUtil.setColor(act);
        }
        AndroidBug5497Workaround.assistActivity(act);
        // Back in the header steps through the WebView history first and closes the activity only
        // at the first page, like onKeyDown.
        RxView.clicks(left_click_area).subscribe(click -> {
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                finish();
            }
        });

        // The right area closes the activity at once, without walking the history.
        RxView.clicks(right_chick_area).subscribe(click -> {
            finish();
        });
        // Share opens a bottom popup for the sign table path built from meetId.
        RxView.clicks(right_text).subscribe(click -> {
            new PopupWindow(act, meetId, "", "sign", "/share/signTable.html?meetId=" + meetId).
                    showAtScreenBottom(right_text);
        });

        // Must run after the fields above are set, since it reads url, userId and tokenKey.
        init();
    }

    /**
     * 横竖屏监听
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @SuppressLint("AddJavascriptInterface")
    private void init() {
        // The cookie is written before loadUrl further down so that the first request for the page
        // can carry it.
        WebSettings webSettings = webview.getSettings();
        syncCookie(this, url);
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        //提高渲染优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //设置可以支持缩放
        webSettings.setBuiltInZoomControls(true);
        //隐藏缩小放大按钮
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        // File and content URLs may load, but scripts in file URLs get no access to other file or
        // universal origins.
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(true);
        //设置不使用缓存，只从网络获取数据.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //app cache
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        // 开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        String cacheDirPath = getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
        //设置数据库缓存路径
        webSettings.setDatabasePath(cacheDirPath);
        //设置  Application Caches 缓存目录
        webSettings.setAppCachePath(cacheDirPath);
        // 开启 Application Caches 功能
        webSettings.setAppCacheEnabled(true);
        //  支持http和https混合加载
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // MyWebViewClient decides where each navigation goes; MyChromeWebClient handles progress,
        // geolocation and file choosers.
        webview.setWebViewClient(new MyWebViewClient());
        //设置响应js 的Alert()函数
        webview.setWebChromeClient(new MyChromeWebClient());

        webview.loadUrl(url);

        //映射JS
        webview.addJavascriptInterface(new JSInterface(), "doPop");
        //保存证件照和头像
        webview.addJavascriptInterface(new SaveInterface(), "savePath");
        //跳转到来访人员详情
        webview.addJavascriptInterface(new GetInterface(), "gotoVistorDetail");
        //教育疫情分享
        webview.addJavascriptInterface(new ShareInterface(), "share");
        //跳转到评论详情
        webview.addJavascriptInterface(new CommentInterface(), "comment");
        //跳转到回执列表
        webview.addJavascriptInterface(new GetReceiveInterface(), "receiveList");

        webview.addJavascriptInterface(new JumpInterface(), "jumpPage");
        //获取人员信息
        webview.addJavascriptInterface(new GetUserNameInterface(), "getUsername");

    }


    /**
     * Leaves a single cookie for url: it clears session and all cookies, then sets appLogin to the
     * user id and token joined by a comma, e.g. user 42 with token abc gives appLogin=42,abc. Any
     * exception is caught and ignored, and the page then loads without the cookie.
     */
    private void syncCookie(Context context, String url) {
        try {
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            String cookies = cookieManager.getCookie(url);
            String value = String.format("appLogin=%s", userId) + String.format(",%s", tokenKey); // 需要设置的cookie
            cookieManager.setCookie(url, value);

            CookieSyncManager.getInstance().sync();
            cookies = cookieManager.getCookie(url);
        } catch (Exception e) {
        }
    }

    @Override
    public void onPermissionGrant(int requestCodes, boolean isGrant) {
        if (!isGrant) {
            ToastUtil.show(act, "获取定位授权失败");
        }
    }


    /**
     * Opens the app's image selector with picList; the choice comes back as bus event 101 in
     * onMainEvent.
     */
    private void takePhoto() {
        doImageSelect(picList);
    }

    /**
     * Compares hosts case-insensitively, so Sch.Edu and sch.edu match; a link or page URL without
     * a host, such as a tel: or relative link, gives false and the link is opened outside.
     */
    private boolean isSameHost(String link) {
        String host = Uri.parse(link).getHost();
        return host != null && url != null && host.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back walks the page history first; only at the first page does the activity
        // handle it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A chooser callback still pending on resume is answered with null, which the WebView
        // treats as a cancel, and is then dropped so it is not answered twice.
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts bus event 20007, then tears down the WebView: clients removed so no further
        // callbacks reach this activity, a blank page loaded, history cleared, then destroyed and
        // the field set to null.
        RxBus.getDefault().post(new MyEvent(20007));
        if (webview != null) {
            webview.setWebViewClient(null);
            webview.setWebChromeClient(null);
            webview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webview.clearHistory();
            webview.destroy();
            webview = null;
        }
    }

    @Override
    protected void onMainEvent(MyEvent myEvent) {
        // Bus events 19999 and 20000 close the screen or call ExampleUtil.showNoProject, and 101
        // carries the picked images; any other id is ignored.
        switch (myEvent.getBus_id()) {
            case 19999:
                finish();
                break;
            case 20000:
                ExampleUtil.showNoProject(act);
                break;
            //拍照
            case 101:
                ImageSelectEvent imageSelectEvent = (ImageSelectEvent) myEvent;
                // The Uri is built before the result is checked, but it is delivered only when the
                // result holds at least one path.
                Uri uri = Uri.fromFile(new File(ExampleUtil.listToString(imageSelectEvent.getResult())));
                if (imageSelectEvent.getResult() != null && imageSelectEvent.getResult().size() > 0) {
                    picList.clear();
                    picList.addAll(imageSelectEvent.getResult());
                    // The platform level decides which callback is waiting: the array form from
                    // onShowFileChooser on 5.0 and above, the single-Uri form from openFileChooser
                    // below; if none is waiting the pick is only kept in picList.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        //5.0及以上
                        if (mUploadCallbackAboveL == null) {
                            return;
                        }
                        if (uri != null) {
                            mUploadCallbackAboveL.onReceiveValue(new Uri[]{uri});
                        } else {
                            mUploadCallbackAboveL.onReceiveValue(new Uri[]{});
                        }
                        mUploadCallbackAboveL = null;
                    } else {
                        //5.0以下
                        if (mUploadMessage == null) {
                            return;
                        }
                        mUploadMessage.onReceiveValue(uri);
                        mUploadMessage = null;
                    }
                }
                break;
        }
    }

    /**
     * 定义js需要调用的方法
     */
    private class JSInterface {
        @JavascriptInterface
        //被js调用的方法必须加入@JavascriptInterface注解
        public void jsPopView() {
            finish();
        }

        /**
         * Page script calls arrive on a background thread, so the map launch is posted to the UI
         * thread. jsonStr picks the helper: 1, 2 and 3 each call a different MapUtil method and
         * anything else shows an error toast; for 1 and 3, lng and lat must parse as doubles, e.g.
         * 116.4 and 39.9, or parseDouble throws.
         */
        @JavascriptInterface
        public void goMap(String jsonStr, String typeStr, String lng, String lat) {
            runOnUiThread(() -> {
                switch (jsonStr) {
                    case "1":
                        MapUtil.goToBaiduActivity(act, typeStr, Double.parseDouble(lng), Double.parseDouble(lat));
                        break;
                    case "2":
                        MapUtil.goToGaoDeMap(act, typeStr, lng, lat);
                        break;
                    case "3":
                        MapUtil.goToTencentMap(act, typeStr, Double.parseDouble(lng), Double.parseDouble(lat));
                        break;
                    default:
                        ToastUtil.show(act, "错误的类型");
                        break;
                }
            });
        }
    }


    public class MyChromeWebClient extends WebChromeClient {

        /**
         * Grants geolocation to every origin and asks the WebView to remember the grant, so the
         * page gets no prompt.
         */
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            /**
             * origin - 权限请求来自的源
             callback - 告诉主机应用程序，网络内容是否被允许访问定位的回调。
             remember - 是否把定义保存在持久数据
             */
            callback.invoke(origin, true, true);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        /**
         * Progress above 70 counts as loaded and hides both the loading dialog and the bar; at 70
         * or below the dialog is shown again and the bar shows the value, e.g. 45 shows the bar at
         * 45 and 85 hides it.
         */
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress > 70) {
                dialogDismiss();
                progressBar.setVisibility(View.GONE);
            } else {
                loading("正在加载中");
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }

        //For Android  >= 4.1
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            // Not an override: older WebViews find this method by name and call it for a file
            // input; the callback is kept until the selector result or onResume answers it.
            GeneralTJWebActivity.this.mUploadMessage = valueCallback;
            takePhoto();

        }

        // For Android >= 5.0
        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true tells the WebView the app will answer filePathCallback itself, which
            // happens in onMainEvent or onResume.
            mUploadCallbackAboveL = filePathCallback;
            takePhoto();
            return true;
        }
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        /**
         * Always returns true, so the WebView never navigates by itself; only same-host links load
         * here through view.loadUrl, and all others leave the app. The checks run in order: tel
         * links, port 808, attachment download links, same host, then anything else.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.trim().startsWith("tel")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } else {
                // 取最后一个冒号与最后一个斜杠之间的端口号
                int portStart = url.lastIndexOf(":") + 1;
                int portEnd = url.lastIndexOf("/");
                String lastStr = portEnd >= portStart ? url.substring(portStart, portEnd) : "";
                if (lastStr.equals("808")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }

                if (url.contains(".FileDownload?")) {   //附件下载链接
                    try {
                        // 启用外部浏览器下载
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // The download goes to another app in a new task; if no app can take it,
                        // the exception is only logged.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (isSameHost(url)) {
                    view.loadUrl(url);//在当前WebView中打开
                } else {
                    // Other hosts and schemes go to whatever app handles ACTION_VIEW; if none
                    // does, the exception is logged and the click has no effect.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
            return true;
        }

        /**
         * Serves URLs containing [tag] from the app assets instead of the network; returning null
         * lets the WebView fetch normally, including when the asset cannot be opened.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String requestUrl) {

            WebResourceResponse response = null;

            if (requestUrl.contains("[tag]")) {
                //@替换本地路径
                String url = requestUrl.replaceFirst("^http.*[tag]\\]", "");
                try {
                    InputStream localCopy = getApplicationContext().getAssets().open(url);
                    // Paths ending in css are served as text/css, and every other asset as
                    // text/javascript.
                    String mimtype = "text/javascript";
                    if (url.endsWith("css")) {
                        mimtype = "text/css";
                    }

                    response = new WebResourceResponse(mimtype, "UTF-8", localCopy);
                    return response;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return response;
        }
    }

    /**
     * Opens ShareVisitorsActivity with the page's string as id and an empty visitorInformation
     * extra.
     */
    private class GetInterface {
        @JavascriptInterface
        //被js调用的方法必须加入@JavascriptInterface注解
        public void gotoVistorDetail(String jsonStr) {
            Intent visitorInformation = new Intent(act, ShareVisitorsActivity.class);
            visitorInformation.putExtra("id", jsonStr);
            visitorInformation.putExtra("visitorInformation", "");
            startActivity(visitorInformation);
        }
    }

    private class SaveInterface {
        @JavascriptInterface
        //被js调用的方法必须加入@JavascriptInterface注解
        public void savePictures(String jsonStr) {

            // Stores the page's string under HEADPORTRAIT in user data, replacing any earlier
            // value.
            PublicUtil.saveUserData(act, "HEADPORTRAIT", jsonStr);

        }
    }

    private class ShareInterface {
        @JavascriptInterface
        //被js调用的方法必须加入@JavascriptInterface注解
        public void showShare(String jsonStr) {
            // Posted to the UI thread because page calls arrive on a background thread; the popup
            // is anchored to ll_line and gets the page string as its last argument.
            runOnUiThread(() -> new PopupWindow(act, "", "", "web", jsonStr).
                    showAtScreenBottom(ll_line));
        }
    }

    private class CommentInterface {
        @JavascriptInterface
        //被js调用的方法必须加入@JavascriptInterface注解
        public void getCommentId(String jsonStr) {
            // Opens the comment detail for the given id and then closes this screen, so back from
            // the detail skips this page.
            Intent detailActivity = new Intent(act, CommentDetailActivity.class);
            detailActivity.putExtra("id", jsonStr);
            startActivity(detailActivity);
            finish();
        }
    }

    private class GetReceiveInterface {

        @JavascriptInterface
        public void getReceive(String jsonStr) {
            // Same pattern as getCommentId, for ReceiveListActivity.
            Intent receiveActivity = new Intent(act, ReceiveListActivity.class);
            receiveActivity.putExtra("id", jsonStr);
            startActivity(receiveActivity);
            finish();
        }
    }

    private class JumpInterface {
        @JavascriptInterface
        public void jumpMyPage(String jsonStr) {
            // Starts the picker with the previous selection and department id under request code
            // 1001 and keeps the page's string in webJson; the pick returns in onActivityResult.
            Intent mIntent = new Intent(act, InsidePersonMeetActivity.class);//判断跳转去那个选人页面
            mIntent.putExtra("oldjson", (Serializable) rowsBeans);
            mIntent.putExtra("deptId", deptUserId);//是传递过来的departID
            mIntent.putExtra("FROM", "web");//这里是我的选人页面判断是新增还是查看详情的，如果是其他的就是编辑新增
            startActivityForResult(mIntent, 1001);//开启能获取对应数据的跳转
            webJson = jsonStr;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for 1001 that carry data are handled: the new ids and selection are stored,
        // the returned names are joined, one trailing comma is dropped, and the page is reloaded
        // so it can read them through getName.
        if (data != null) {
            if (requestCode == 1001) {
                deptUserId = data.getStringExtra("userId");
                ArrayList<String> arrayList = data.getStringArrayListExtra("username");
                rowsBeans = (List<DeptAndDeptUser.DataBean.RowsBean>) data.getSerializableExtra("oldjson");
                // Reset first so a second pick replaces the earlier names instead of adding to
                // them; e.g. "A," and "B," join to "A,B," and end as "A,B".
                name = "";
                for (int i = 0; i < arrayList.size(); i++) {
                    name += arrayList.get(i);
                }
                if (!TextUtils.isEmpty(name) && name.endsWith(",")) {
                    name = name.substring(0, name.length() - 1);
                }
                webview.reload();//刷新当前页面
            }
        }
    }

    @Override
    protected int setLayout() {
        // Layout for this screen; it must contain every id that the bindings class looks up.
        return R.layout.activity_detail_web;
    }

    private class GetUserNameInterface {
        @JavascriptInterface
        public String  getName() {
            // Returns the picked names and the last jumpMyPage string joined by &; before any pick
            // it returns &null, since name is empty and webJson is still null.
            return name + "&" + webJson;
        }
    }
}

/*
 * Shows a web page in a WebView, choosing the page, title and header actions from intent extras.
 * init(Bundle) reads those extras and the stored login data and wires the two header click areas,
 * then the private init() sets up WebView settings, writes a login cookie and loads the page.
 * Pages call back through two JavaScript bridges to close the screen or open an item editor. A
 * page file input starts an image selection, and the result comes back later as event 101 in
 * onMainEvent. Between those calls, the two upload callback fields hold the pending file-chooser
 * request, and each field is set to null once it is answered.
 */
package com.telsaro.education.view.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.telsaro.baselib.util.ImageSelectAdapter;
import com.telsaro.baselib.util.ImageUtil;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.ImageSelectEvent;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.util.AndroidBug5497Workaround;
import com.telsaro.education.view.util.ExampleUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class SecondAddWebActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webview;
    /**
     * Page address from the URI extra, also used as the cookie URL in syncCookie.
     */
    private String url;
    private String tokenKey;
    private String userId;
    @BindView(R.id.left_click_area)
    LinearLayout left_click_area;
    /**
     * Source key from the FROM extra that decides what the right header area opens; null or an
     * unmatched value makes that area do nothing.
     */
    private String from;
    @BindView(R.id.right_chick_area)
    LinearLayout right_chick_area;


    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.ll_line)
    LinearLayout ll_line;

    @Override
    protected int setLayout() {
        return R.layout.activity_detail_web;
    }

    /**
     * Paths from the last non-empty selection result, replaced in event 101 and handed back to the
     * selector by takePhoto.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * List passed to ImageUtil.imageSelect once permission code 9001 is granted.
     */
    private List<String> imgList = new ArrayList<>();


    @Override
    protected void init(Bundle savedInstanceState) {

        String title = getIntent().getStringExtra("TITLE");
        setTitle(title, R.drawable.back_bai, R.drawable.add);
        setTitle(title, R.color.white);
        url = getIntent().getStringExtra("URI");
        from = getIntent().getStringExtra("FROM");
        // Token and user id are read here, before init() runs, because syncCookie puts both into
        // the cookie.
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        AndroidBug5497Workaround.assistActivity(act);//为此 Activity 所在的 window设置 键盘监听
        RxView.clicks(left_click_area).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The left area steps back through the page history first and closes the screen
                // only when there is nothing to go back to.
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
            }
        });

        RxView.clicks(right_chick_area).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(act, GeneralWebActivity.class);
                // Four known keys open GeneralWebActivity with a fixed title and URI;
                // "wu_ping_xin_xi" opens NewItemActivity with no id extra, unlike the getId
                // bridge.
                if (!TextUtils.isEmpty(from)) {
                    if (from.equals("che_liang")) {
                        intent.putExtra("TITLE", "新增车辆");
                        intent.putExtra("URI", "http://zhhq.edu-cloud.example/vue/JYTH5/index.html#/sneduCar/addCar?type=0");
                        startActivity(intent);
                    } else if (from.equals("si_ji_xin_xi")) {
                        intent.putExtra("TITLE", "新增司机");
                        intent.putExtra("URI", "http://zhhq.edu-cloud.example/vue/JYTH5/index.html#/sneduCar/addDriver?type=0");
                        startActivity(intent);
                    } else if (from.equals("cheng_che_shi_you")) {
                        intent.putExtra("TITLE", "新增乘车事由");
                        intent.putExtra("URI", "http://zhhq.edu-cloud.example/vue/JYTH5/index.html#/sneduCar/addRide?type=0");
                        startActivity(intent);
                    } else if (from.equals("wu_ping_fen_lei")) {
                        intent.putExtra("TITLE", "新增分类");
                        intent.putExtra("URI", "http://zhhq.edu-cloud.example/vue/JYTH5/index.html#/goodsSortsAdd?type=0");
                        startActivity(intent);
                    } else if (from.equals("wu_ping_xin_xi")) {
                        Intent intent1 = new Intent(act, NewItemActivity.class);
                        startActivity(intent1);
                    }


                }

            }
        });
        //加载页面
        init();
    }

    /**
     * Suffix appended to the app's private files directory to form the WebView cache path.
     */
    private static final String APP_CACAHE_DIRNAME = "/webcache";

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    private void init() {
        // The cookie is written before loadUrl further down, so the first request for the page
        // already carries it.
        WebSettings webSettings = webview.getSettings();
        //设置cookie
        syncCookie(this, url);
        //support javascript 支持js
        webSettings.setJavaScriptEnabled(true);
        // set priority to high优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //是否显示缩放工具
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(false);
        //允许访问文件 - 引入本地css图片基于   allowFileAcess=true
        webSettings.setAllowFileAccess(true);
        // Plain file access stays on, while pages loaded from file URLs may not read other files
        // or other origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(true);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //DOM Storage (HTML5 新特性,提供带失效日期(save期限)的key/value本地磁盘保存方式,可以记录较多的数据 ）
        webSettings.setDomStorageEnabled(true);

        //enable database
        webSettings.setDatabaseEnabled(true);
        // One directory serves as both the database path and the application cache path.
        String cacheDirPath = getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
        //设置数据库缓存路径
        webSettings.setDatabasePath(cacheDirPath);
        //设置 Application Caches 缓存目录
        webSettings.setAppCachePath(cacheDirPath);
        //开启 Application Caches 功能
        webSettings.setAppCacheEnabled(true);

        // The mixed content setting exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webview.loadUrl(url);
        webview.setWebViewClient(new MyWebViewClient());
        webview.setWebChromeClient(new MyChromeWebClient());
        //js调用android
        webview.addJavascriptInterface(new JSInterface(), "doPop");
        // Pages call jsPopView under the name doPop and getId under the name edit; from API 17
        // WebView exposes only methods marked @JavascriptInterface.
        webview.addJavascriptInterface(new SetInterface(), "edit");

    }

    /**
     * Drops every existing cookie, then stores one cookie for url whose value joins the user id
     * and the token; for example, userId 7 and token abc give appLogin=7,abc. Any exception is
     * swallowed, so the page then loads without the cookie.
     */
    private void syncCookie(Context context, String url) {
        try {
            // CookieSyncManager.getInstance() throws unless createInstance has run first, so this
            // call must precede the sync below.
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            cookieManager.getCookie(url);
            cookieManager.setCookie(url, String.format("appLogin=%s", userId) + String.format(",%s", tokenKey));
            CookieSyncManager.getInstance().sync();
            cookieManager.getCookie(url);
        } catch (Exception e) {
        }
    }

    /**
     * The getId method is reached from page script and opens NewItemActivity with the id the page
     * passes, under the extra "id".
     */
    private class SetInterface {
        @JavascriptInterface
        public void getId(String id) {
                Intent intent1 = new Intent(act, NewItemActivity.class);
                intent1.putExtra("id",id);
                startActivity(intent1);
        }

    }

    /**
     * The page calls jsPopView to close this screen; nothing is returned to the script.
     */
    private class JSInterface {
        //没返回值
        @JavascriptInterface
        public void jsPopView() {
            finish();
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

        @SuppressLint("NewApi")
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            // Every SSL error cancels the load, so a page with a certificate problem does not
            // display.
            handler.cancel();

        }

        /**
         * tel links and links on port 808 go to an outside app through ACTION_VIEW, and any other
         * link loads in this WebView; because true is returned in every branch, WebView never
         * handles the navigation itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.trim().startsWith("tel")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } else {
                // 端口为808的链接交给外部打开
                String scheme = "808";
                int index1 = url.lastIndexOf(":");
                int index2 = url.lastIndexOf("/");
                if (index2 > index1 && url.substring(index1 + 1, index2).equals(scheme)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else {
                    view.loadUrl(url);
                }
            }
            return true;
        }

        @SuppressLint("NewApi")
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            if (url.contains("[tag]")) {
                String css = url.replaceFirst("^http.*[tag]\\]", "");      //去掉前缀,得到assets中的文件路径
                try {
                    InputStream mIs = getApplicationContext().getAssets().open(css);
                    String type = "text/javascript";
                    if (css.endsWith("css")) {
                        type = "text/css";
                    }
                    WebResourceResponse mwebResourceResponse = new WebResourceResponse(type, "UTF-8", mIs);
                    return mwebResourceResponse;

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // null lets WebView fetch the request normally, which also happens when the asset
            // cannot be opened.
            return null;
        }
    }

    public class MyChromeWebClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 50 the loading dialog and the bar show with progress 50; at 80 both are hidden.
            // Each update up to 70 calls loading again.
            if (newProgress > 70) {
                dialogDismiss();
                progressBar.setVisibility(View.GONE);
            } else {
                loading("正在加载中");
                progressBar.setVisibility(View.VISIBLE);   //显示加载对话框
                progressBar.setProgress(newProgress);
            }
        }

        // For Android < 3.0
        public void openFileChooser(ValueCallback<Uri> valueCallback, String mimetype, String mediaSource) {
            // This method carries no @Override, and it stores the single-Uri callback that
            // onMainEvent uses below API 21.
            mUploadMessage = valueCallback;
            //take photo
            takePhoto();
        }

        //5.0
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Any earlier request still pending is answered with null before the new callback
            // replaces it.
            cancelFilePathCallback();
            mUploadCallbackAboveL = filePathCallback;
            takePhoto();
            // Returning true promises WebView that the result will arrive later through
            // filePathCallback.
            return true;
        }
    }

    /**
     * The previous selection is passed in, so the selector can start from the last picks.
     */
    private void takePhoto() {
        //do photo
        doImageSelect(picList);

    }

    @Override
    public void onPermissionGrant(int requestCode, boolean isGranted) {
        // Only code 9001 acts on a grant, by opening the image selector. A denial answers the
        // pending chooser with null and shows the failing request code.
        if (isGranted) {
            switch (requestCode) {
                case 9001:
                    ImageUtil.imageSelect(this, new ImageSelectAdapter(1), imgList, true);
                    break;
            }
        } else {
            cancelFilePathCallback();
            ToastUtil.show(act, "获取授权失败," + "code=" + requestCode);
        }
    }

    private void recordVideo() {
        // Asks for storage read and write permissions under request code 9003.
        reqPermission(9003,
                "请授予应用访问内部存在的权限(图片,缓存)", Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    private ValueCallback<Uri> mUploadMessage;//回调图片选择

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private ValueCallback<Uri[]> mUploadCallbackAboveL;//回调图片选择

    /**
     * Back goes to the previous page and consumes the key while history exists; otherwise the
     * default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 点击返回按钮的时候判断有没有上一页
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The else-if answers at most one pending callback per call; a null value tells the page that
     * no file was chosen.
     */
    private void cancelFilePathCallback() {
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        } else if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webview != null) {
            // Doing shutdown
            webview.setWebViewClient(null);
            webview.setWebChromeClient(null);
            // The blank page is loaded after the clients are detached and before history is
            // cleared and the view destroyed.
            webview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            // empty the WebView history list
            webview.clearHistory();
            // destroy the WebView
            webview.destroy();
            webview = null;

        }
    }

    @Override
    protected void onMainEvent(MyEvent event) {
        // 20000 shows a notice through ExampleUtil, 20001 reloads the page, 19999 closes the
        // screen, and 101 carries an image selection result.
        final int busid = event.getBus_id();
        switch (busid) {
            case 20000:
                ExampleUtil.showNoProject(act);
                break;
            //刷新
            case 20001:
                // The reload is posted to the UI thread, since WebView must be used there and the
                // event's thread is not fixed here.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webview.reload();
                    }
                });
                break;
            case 19999:
                finish();
                break;
            case 101://图片选择结果
                ImageSelectEvent imageSelectEvent = (ImageSelectEvent) event;
                // File URI built from the result paths joined by ExampleUtil.listToString.
                Uri uri = Uri.fromFile(new File(ExampleUtil.listToString(imageSelectEvent.getResult())));
                if (imageSelectEvent.getResult() != null && imageSelectEvent.getResult().size() > 0) {
                    picList.clear();
                    picList.addAll(imageSelectEvent.getResult());
                    // From API 21 the array callback from onShowFileChooser is answered; below it,
                    // the single-Uri callback from openFileChooser.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {    //5.0以上
                        if (mUploadCallbackAboveL == null) {
                            // With no pending callback, the return still leaves picList updated.
                            return;
                        }
                        if (uri != null) {
                            mUploadCallbackAboveL.onReceiveValue(new Uri[]{uri});
                        } else {
                            mUploadCallbackAboveL.onReceiveValue(new Uri[]{});
                        }
                        mUploadCallbackAboveL = null;
                    } else {
                        if (mUploadMessage == null) {
                            return;
                        }
                        mUploadMessage.onReceiveValue(uri);
                        mUploadMessage = null;
                    }
                } else {
                    // A null or empty result answers the pending chooser with null.
                    cancelFilePathCallback();
                }
                break;


        }
    }

}

/*
 * Hosts a web page in a WebView and bridges it to native features: login cookies, encrypted query
 * parameters, order payment through two payment SDKs, file selection, screenshots and navigation
 * to other activities. init(Bundle) reads the intent extras, picks a title-bar style and, for some
 * page codes, appends an encrypted info parameter to the URL before init() configures and loads
 * the WebView. Pages call back through several objects exposed to JavaScript. Payment flows from
 * JSInterface.pay through doOrderUnion and the shared observer to either a background PayTask
 * whose result reaches mHandler, or a WeChat request whose outcome arrives as an RxBus event. Both
 * paths end in refreshResult calling the page's checkPayResult.
 */
package com.telsaro.education.view.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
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
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.telsaro.baselib.util.ImageSelectAdapter;
import com.telsaro.baselib.util.ImageUtil;
import com.telsaro.baselib.util.ModRoot;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.ImageSelectEvent;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.DeptAndDeptUser;
import com.telsaro.education.view.model.PayResult;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.AndroidBug5497Workaround;
import com.telsaro.education.view.util.DesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.telsaro.education.view.util.PopupWindow;
import com.telsaro.education.view.view.News.CommentDetailActivity;
import com.telsaro.education.view.view.News.ReceiveListActivity;
import com.telsaro.education.view.view.roomreservation.InsidePersonMeetActivity;
import com.telsaro.education.view.wxapi.PayBean;
import com.jakewharton.rxbinding.view.RxView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GeneralWebActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.left_click_area)
    LinearLayout left_click_area;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.right_chick_area)
    LinearLayout right_chick_area;
    @BindView(R.id.title_bg)
    LinearLayout title_bg;
    @BindView(R.id.title_space_one)
    Space title_space;
    @BindView(R.id.ll_line)
    LinearLayout ll_line;

    /**
     * Paths from the latest image selection (event 101); handed back to doImageSelect on the next
     * file chooser request.
     */
    private List<String> picList = new ArrayList<>();
    private List<String> imgList = new ArrayList<>();

    /** alipay*/
    private static final String ALIPAY = "alipay";
    /** wxpay */
    private static final String WXPAY = "wxpay";
    /**
     * Set by doOrderUnion before the order request and read later by observer.onNext, so the
     * pending request decides its SDK branch from whatever value is here when the response
     * arrives.
     */
    private String type;
    private String url;
    private String userId;
    private String tokenKey;
    private static final String APP_CACAHE_DIRNAME = "/webcache";

    private static final int REQUEST_CODE_WEB_OTHER_PERSON = 1001;
    /**
     * meetId feeds the sign-table share popup; name, rowsBeans and deptUserId come back from
     * InsidePersonMeetActivity; webJson is the page JSON saved by jumpMyPage.
     */
    private String meetId;
    private String name="";
    private List<DeptAndDeptUser.DataBean.RowsBean> rowsBeans;
    private String deptUserId;
    private String webJson;

    @Override
    protected void init(Bundle savedInstanceState) {
        // TITLE and CODE only choose the layout and URL rewriting below; URI is the page to load
        // and may be rewritten before loading.
        String title = getIntent().getStringExtra("TITLE");
        String code = getIntent().getStringExtra("CODE");
        meetId=getIntent().getStringExtra("meetId");
        url = getIntent().getStringExtra("URI");
        // Read before syncCookie and token() run, because both build values from userId and
        // tokenKey.
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        // Created without an app id; genPayReq registers the id delivered with each WeChat order.
        msgApi = WXAPIFactory.createWXAPI(act, null);

        // The first matching branch wins, so a page with a matching title is never checked for the
        // {cardNo} placeholder or for an encryption code.
        if (!TextUtils.isEmpty(title)&&title.equals("签到表")) {
            setTitle(title, R.drawable.back_bai, 0);
            setTitle(title,R.color.white);
            right_text.setVisibility(View.VISIBLE);
            right_text.setText("分享");
            right_text.setTextSize(18);
            right_text.setTextColor(getResources().getColor(R.color.white));
        }else if (!TextUtils.isEmpty(title)&&title.equals("教育疫情")){
            setTitle(title, R.drawable.back_bai, R.drawable.del);
            setTitle(title,R.color.white);
            right_text.setVisibility(View.GONE);
        } else if (url.contains("{cardNo}")){
            setTitle(title, R.drawable.back_bai, R.drawable.del);
            setTitle(title,R.color.white);
            right_text.setVisibility(View.GONE);
            String cardNo=PublicUtil.getUserData(act,"CARD_NO");
            url= url.replace("{cardNo}",cardNo);
        }else if(!TextUtils.isEmpty(url)&&url.contains("/statisticalAbstract/quotaData")){
            title_bg.setVisibility(View.GONE);
            title_space.setVisibility(View.VISIBLE);
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int h = 0;
            if (resourceId > 0) {
                h = getResources().getDimensionPixelSize(resourceId);
            }
            if(h<0){
                h=60;
            }
            ViewGroup.LayoutParams lp0 = title_space.getLayoutParams();
            lp0.height = h-3;
            title_space.setLayoutParams(lp0);
            ExampleUtil.setColor(act);
        }else if(!TextUtils.isEmpty(url)&&url.contains("/statisticalYearBookPro/statiscalData")){
            title_bg.setVisibility(View.GONE);
            title_space.setVisibility(View.VISIBLE);
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int h = 0;
            if (resourceId > 0) {
                h = getResources().getDimensionPixelSize(resourceId);
            }
            if(h<0){
                h=60;
            }
            ViewGroup.LayoutParams lp0 = title_space.getLayoutParams();
            lp0.height = h-3;
            title_space.setLayoutParams(lp0);
            ExampleUtil.setColor(act);

        } else if(!TextUtils.isEmpty(url)&&Objects.equals(code, "mbjy")){
            // Timestamp is in whole seconds, e.g. 5000 ms gives 5.
            String data = "clientId=YOUR_CLIENT_ID&phone=" + PublicUtil.getUserData(act, "MOBLIE") + "&timestamp=" + (System.currentTimeMillis() / 1000);
            try {
                String encrypted = DesUtil.encrypt(data);
                // The ciphertext is URL-encoded so reserved characters survive as a query value;
                // if encryption throws, url is left unchanged and the page loads without info.
                String replace= URLEncoder.encode(encrypted,"UTF-8");
                String urlisrt=replace;
                url= url + "?info=" + urlisrt;
            } catch (UnsupportedEncodingException e) {
                Log.d("GeneralWebActivity", "init: "+e.getMessage());
            }catch (Exception e) {
                e.printStackTrace();
            }
        } else if(!TextUtils.isEmpty(url)&&Objects.equals(code, "identify")){      //登录身份判断
            // Unlike the branch above, only the stored mobile number is encrypted, with AES rather
            // than DES.
            String tel= PublicUtil.getUserData(act,"MOBLIE");
            try {
                String key= AesUtil.aesEncrypt(tel, "YOUR_AES_KEY");
                String encode = URLEncoder.encode(key, "utf-8");
                url = url+"?info=" + encode;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Same spacer sizing as the statistics pages, plus a title when one was passed.
            title_bg.setVisibility(View.GONE);
            title_space.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(title))
                setTitle(title, R.drawable.back_bai, 0);
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int h = 0;
            if (resourceId > 0) {
                h = getResources().getDimensionPixelSize(resourceId);
            }
            if(h<0){
                h=60;
            }
            ViewGroup.LayoutParams lp0 = title_space.getLayoutParams();
            lp0.height = h-3;
            title_space.setLayoutParams(lp0);
            ExampleUtil.setColor(act);
        }

        AndroidBug5497Workaround.assistActivity(act);
        // Back in the title bar walks the WebView history first and closes the activity only when
        // none is left, matching onKeyDown for the hardware key.
        RxView.clicks(left_click_area).subscribe(
                aVoid -> {
                    if (webview.canGoBack()) {
                        webview.goBack();
                    } else {
                        finish();
                    }
                }
        );
        RxView.clicks(right_chick_area).subscribe(
                aVoid -> {
                        finish();
                }
        );
        // right_text is shown only for the sign-table title; its popup shares the sign table for
        // meetId.
        RxView.clicks(right_text).subscribe(
                aVoid -> {
                     PopupWindow popupWindow = new PopupWindow( act, meetId, "", "sign",
                             "/share/signTable.html?meetId=" + meetId);
                    popupWindow.showAtScreenBottom(right_text);
                }
        );

        // Runs after url has been rewritten above, so the cookie and the first load use the final
        // URL.
        init();
    }

    private void init() {
        WebSettings webSettings = webview.getSettings();
        // Must come before loadUrl so the first request already carries the login cookie.
        syncCookie(this, url);
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(true);
        // Resources always come from the network; the cache path below is still used for database
        // storage.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);//设置dom
        webSettings.setDatabaseEnabled(true);//数据库缓存
        // Database and app cache share one directory inside the app's internal files folder.
        String appCachePath = getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;//获取路径
        webSettings.setDatabasePath(appCachePath);
        webSettings.setAppCachePath(appCachePath);//设置缓存路径
        webSettings.setAppCacheEnabled(true);//设置缓存使能
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // MyWebViewClient decides where links open and serves local assets; MyChromeWebClient
        // drives progress and file choosing.
        webview.setWebViewClient(new MyWebViewClient());
        webview.setWebChromeClient(new MyChromeWebClient());
        webview.loadUrl(url);
        // Each object becomes a global under the given name, e.g. the page calls doPop.pay("2",
        // info) or getUsername.getName().
        webview.addJavascriptInterface(new JSInterface(), "doPop");//js本地方法映射
        webview.addJavascriptInterface(new SaveInterface(), "savePath");//js本地方法映射
        webview.addJavascriptInterface(new GetInterface(), "gotoVistorDetail");//js本地方法映射
        webview.addJavascriptInterface(new ShareInterface(), "share");//js本地方法映射
        webview.addJavascriptInterface(new CommentInterface(), "comment");//js本地方法映射
        webview.addJavascriptInterface(new GetReceiveInterface(), "receiveList");//js本地方法映射
        webview.addJavascriptInterface(new JumpInterface(), "jumpPage");//js本地方法映射
        webview.addJavascriptInterface(new GetUserNameInterface(), "getUsername");//js本地方法映射
    }

    /**
     * getName returns name and webJson joined by "&", e.g. "A,B&{...}"; before any selection name
     * is "" and webJson null, so the page gets "&null".
     */
    private class GetUserNameInterface {
        @JavascriptInterface
        public String getName() {
            String string = name+"&"+webJson;
            return string;
        }
    }

    private class JumpInterface {

        @JavascriptInterface
        public void jumpMyPage(String json) {
            Intent intent = new Intent(GeneralWebActivity.this.act, InsidePersonMeetActivity.class);
            intent.putExtra("oldjson", (Serializable) GeneralWebActivity.this.rowsBeans);
            intent.putExtra("deptId", GeneralWebActivity.this.deptUserId);
            intent.putExtra("FROM", "web");
            startActivityForResult(intent, REQUEST_CODE_WEB_OTHER_PERSON);
            webJson=json;
        }

    }
    private class  GetReceiveInterface{
        @JavascriptInterface
        public void getReceive(String receiveList) {

            Intent intent=new Intent(GeneralWebActivity.this.act, ReceiveListActivity.class);
            intent.putExtra("id",receiveList);
            startActivity(intent);
            finish();
        }
    }
    private class  CommentInterface{
        @JavascriptInterface
        public void getCommentId(String comment) {
            Intent intent=new Intent(GeneralWebActivity.this.act, CommentDetailActivity.class);
            intent.putExtra("id",comment);
            startActivity(intent);
            finish();
        }
    }
    private class ShareInterface{
        @JavascriptInterface
        public void showShare(String param) {
            runOnUiThread(() -> {
                PopupWindow popupWindow = new PopupWindow(act, "",
                        "", "web",
                        param);
                popupWindow.showAtScreenBottom(ll_line);
            });
        }
    }

    private class GetInterface {
        @JavascriptInterface
        public void gotoVistorDetail(String id) {
            Intent intent = new Intent(GeneralWebActivity.this.act, ShareVisitorsActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("visitorInformation", "");
            startActivity(intent);
        }
    }

    private class SaveInterface {
        //保存页面传来的图片信息
        @JavascriptInterface
        public void savePictures(String json) {
            PublicUtil.saveUserData(act, "HEADPORTRAIT", json);
        }
    }

    private class JSInterface {
        /**
         * WebView invokes these methods on its own background bridge thread, which is why UI work
         * below goes through runOnUiThread.
         */
        private JSInterface() {

        }

        @JavascriptInterface
        public void jsPopView() {
            GeneralWebActivity.this.finish();
        }

        @JavascriptInterface
        public void pay(String type, String orderinfo) {
            runOnUiThread(() -> doOrderUnion(type, orderinfo));
        }

        @JavascriptInterface
        public void alert(String message) {
            runOnUiThread(() -> ToastUtil.show(act, message));
        }

        @JavascriptInterface
        public String token() {
            return AesUtil.createToken(act, userId, tokenKey);
        }

        @JavascriptInterface
        public void share() {
            doShare();
        }


    }

    private void doShare() {
        String savePath = "";
        // Captures the window without the status bar, writes it through saveBitmapToFile, then
        // AlbumScan asks the media scanner to index the file.
        Bitmap bitmap = shotActivityNoBar(this);
        // 保存图片并更新相册
        saveBitmapToFile(savePath, bitmap);
        AlbumScan(savePath);
    }

    /**
     * The drawing cache is built and enabled before it is read and destroyed after cropping.
     */
    public Bitmap shotActivityNoBar(Activity act) {
        // 获取当前window窗口
        View rootWindow = act.getWindow().getDecorView();
        // 生成截图
        rootWindow.buildDrawingCache();
        // 获取可见区域顶部位置
        Rect outRect1 = new Rect();
        rootWindow.getWindowVisibleDisplayFrame(outRect1);
        // Top of the visible frame, i.e. the status bar height, which is cut off.
        int top = outRect1.top;
        // 获取屏幕宽高
        Display display = act.getWindowManager().getDefaultDisplay();
        // Example: a 1080x2340 display with top 72 gives a 1080x2268 bitmap taken from y=72 down.
        int w = display.getWidth();
        int h = display.getHeight();
        // 设置允许截图
        rootWindow.setDrawingCacheEnabled(true);
        // 获取window的截图
        Bitmap decorBitmap = rootWindow.getDrawingCache();
        // 获取工作区截图
        Bitmap finalBitmap = Bitmap.createBitmap(decorBitmap, 0, top, w, h - top);
        // 销毁截图
        rootWindow.destroyDrawingCache();
        return finalBitmap;
    }

    /**
     * Returns without writing when the path is empty or the bitmap is null; otherwise writes a
     * JPEG at quality 80, replacing any existing content. IO failures are only logged.
     */
    public void saveBitmapToFile(String saveToFilePath, Bitmap saveBitmap) {
        if (TextUtils.isEmpty(saveToFilePath) || saveBitmap == null)
            return;
        try {
            File file = new File(saveToFilePath);
            file.createNewFile();
            FileOutputStream out = new FileOutputStream(file);
            saveBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            Log.i("ScreenShotUtil", "保存失败");
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the file as image/jpeg with the media scanner without waiting for a callback.
     */
    public void AlbumScan(String path) {
        String[] imagePaths = new String[]{path};
        String[] imageMimes = new String[]{"image/jpeg"};
        MediaScannerConnection.scanFile(
                act.getApplicationContext(),
                imagePaths,
                imageMimes, null
        );
    }

    /**
     * Maps "1" to WXPAY and "2" to ALIPAY, rejects other codes and empty order info with a toast,
     * then requests the order on an IO thread and delivers the response to observer on the main
     * thread.
     */
    private void doOrderUnion(String payType, String orderinfo) {

        switch (payType) {
            case "1":
                type = WXPAY;
                break;
            case "2":
                type = ALIPAY;
                break;
            default:
                ToastUtil.show(act, "错误的支付类型");
                return;
        }
        if (TextUtils.isEmpty(orderinfo)) {
            ToastUtil.show(act, "订单信息不能为空");
            return;
        }
        String token = AesUtil.createToken(act, userId, tokenKey);
        NetUtil.api(act).genOrder(token, type, orderinfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Tags messages sent from the pay thread so mHandler ignores any others.
     */
    private static final int SDK_PAY_FLAG = 0x64;
    /**
     * 处理支付宝支付结果
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 支付宝支付
            if (msg.what == SDK_PAY_FLAG) {
                Gson gson = new Gson();
                // The Map from payV2 is round-tripped through JSON so its entries fill the
                // PayResult fields.
                PayResult pay = gson.fromJson(gson.toJson(msg.obj), PayResult.class);

                Log.d("ALIPAY", pay.getResult());
                String resultStatus = pay.getResultStatus();

                int result = 0;  // 用于刷新界面
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    result = 1;
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    result = 0;
                    ToastUtil.show(act, "支付结果确认中");
                } else {
                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    result = 0;
                    ToastUtil.show(act, "支付失败");
                }
                // The page sees "1" only for status 9000; status 8000 and all others report "0".
                refreshResult(result == 0 ? "0" : "1");
            }
        }
    };

    /**
     * Calls the page's checkPayResult with a bare 1 or 0, e.g. "javascript:checkPayResult(1)";
     * also triggered by events 90000001 and 90000002.
     */
    public void refreshResult(String str) {
        if (Build.VERSION.SDK_INT < 18) {
            webview.loadUrl("javascript:checkPayResult(" +str + ")");
        } else {
            //耗时操作，在Webview使用evaluateJavascript方法调用JavaScript的逻辑代码时，获取返回值需要放到kitkat版本上操作
            webview.evaluateJavascript("javascript:checkPayResult(" +str + ")", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
    }

    private IWXAPI msgApi;

    /**
     * A supported API level of 0 is treated as the app missing: a toast is shown and false
     * returned so no request is sent.
     */
    public boolean checkWX() {
        if (msgApi.getWXAppSupportAPI() == 0) {
            Toast.makeText(this, "请安装微信后再支付", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Copies the server's signed fields one to one; the app id is registered just before sending
     * so the request is accepted under that id.
     */
    private void genPayReq(PayBean payBean) {
        PayReq req = new PayReq();
        req.appId = payBean.getAppid();
        req.partnerId = payBean.getPartnerid();
        req.prepayId = payBean.getPrepayid();
        req.packageValue = payBean.getPackageValue();
        req.nonceStr = payBean.getNoncestr();
        req.timeStamp = payBean.getTimestamp();
        req.sign = payBean.getSign();
        msgApi.registerApp(payBean.getAppid());
        msgApi.sendReq(req);
    }

    /**
     * Shared by every order request; errorCode 0 means the server created the order and getData
     * holds an order string for ALIPAY or PayBean JSON for WXPAY.
     */
    MyObserver<ModRoot<String>> observer = new MyObserver<ModRoot<String>>("GeneralWebActivity.observer") {
        @Override
        public void onNext(ModRoot<String> stringModRoot) {
            if (stringModRoot.getErrorCode() == 0) {  // 支付发起成功
                switch (type) {
                    case ALIPAY:
                        String mExtData = stringModRoot.getData();
                        // payV2 blocks until the user finishes paying, so it runs on its own
                        // thread and returns the result through mHandler.
                        Thread payThread = new Thread(() -> {
                            PayTask alipay = new PayTask(GeneralWebActivity.this);
                            Map<String, String> result = alipay.payV2(mExtData, true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        });
                        payThread.start();
                        break;
                    case WXPAY:
                        // 微信
                        PayBean mPayBean = new Gson().fromJson(stringModRoot.getData(), PayBean.class);
                        if (checkWX()) {
                            genPayReq(mPayBean);
                        }

                        break;
                    default:
                        ToastUtil.show(act, "错误的支付类型");
                        break;
                }
            } else {
                ToastUtil.show(act, "支付失败");
            }
            // The dialog is dismissed on every branch, and on error as well.
            dialogDismiss();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }
    };
    public class MyChromeWebClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Example: progress 50 shows the loading dialog and a bar at 50; 71 or more hides
            // both.
            if (newProgress > 70) {
                dialogDismiss();
                progressBar.setVisibility(View.GONE);
            } else {
                loading("正在加载中");
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
            //加载进度
        }

        //5.0及以上
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true commits to answering this callback later, either through event 101 or
            // with null in onResume.
            mUploadCallbackAboveL = filePathCallback;
            takePhoto();
            return true;
        }

        //上传文件（<5.0）
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // This pre-5.0 callback is only ever answered with null, in onResume.
            mUploadMessage = uploadMsg;
            takePhoto();
        }


    }

    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    private void takePhoto() {
        doImageSelect(picList);
    }

    /**
     * Only code 9001 opens the image picker; other granted codes are ignored, and a denial shows
     * the code in a toast.
     */
    @Override
    public void onPermissionGrant(int code, boolean b) {
        if (b) {
            if (code == 9001) {
                ImageUtil.imageSelect(this, new ImageSelectAdapter(1), imgList, true);
            }
        } else {
            ToastUtil.show(act, "获取授权失败,code=" + code);
        }
    }
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            //开始加载

            super.onPageStarted(view, url, favicon);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //在webview中打开新页面时回调
            if (url.trim().startsWith("tel")) {//打电话
                // tel links go to the system handler through ACTION_VIEW.
                Intent intent11 = new Intent(Intent.ACTION_VIEW);
                intent11.setData(Uri.parse(url));
                startActivity(intent11);
            } else {
                int portStart = url.lastIndexOf(":") + 1;
                int portEnd = url.lastIndexOf("/");
                if ((portEnd >= portStart ? url.substring(portStart, portEnd) : "").equals("808")) {//端口号为808则交给外部应用打开
                    Intent intent12 = new Intent(Intent.ACTION_VIEW);
                    intent12.setData(Uri.parse(url));
                    startActivity(intent12);
                    return true;
                }
                // Download links are handed to an outside app in a new task; a missing handler is
                // swallowed.
                if (url.contains(".FileDownload?")){
                    //调用系统浏览器下载
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(GeneralWebActivity.this.url).getHost())) {
                    // Links on the same host as the starting url stay in this WebView.
                    view.loadUrl(url);
                } else {//其他网站不带本地方法，交给外部应用打开
                    try {
                        // Other hosts open in an outside app; failures such as no handler are
                        // swallowed.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Always true, so the WebView never navigates by itself; staying in-app happens only
            // through loadUrl above.
            return true;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            //用于从本地加载css,js等
            if (url.contains("[tag]")) {//与H5约定，需要本地解析加载的css或js，在url中加入[tag]
                String realUrl = url.replaceFirst("^http.*[tag]\\]", "");
                try {
                    InputStream in = getApplicationContext().getAssets().open(realUrl);
                    String mimeType;
                    // Anything not ending in "css" is served as JavaScript.
                    if (realUrl.endsWith("css"))
                        mimeType = "text/css";
                    else//js
                        mimeType = "text/javascript";
                    return new WebResourceResponse(mimeType, "UTF-8", in);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // null lets WebView load normally, which also happens when the asset is missing.
            return null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first; only without history does the key reach the default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
            webview.goBack();//返回上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any chooser callback still pending on resume gets null and is cleared, so WebView can
        // open a chooser again.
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

        // Event 20007 is posted before teardown. The clients are detached so no callbacks reach a
        // finished activity, then the page is blanked, history cleared and the view destroyed.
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
    protected void onMainEvent(MyEvent mEvent) {
        // 19999 closes the page, 20000 shows the no-project notice, 90000001 and 90000002 report
        // pay success and failure to the page, and 101 carries a picked image.
        switch (mEvent.getBus_id()) {
            case 19999:
                finish();
                break;
            case 20000:
                //提示没有项目信息
                ExampleUtil.showNoProject(act);
                break;
            case 90000001:
                refreshResult("1");
                break;
            case 90000002:
                //设置Js返回类型
                refreshResult("0");
                break;
            case 101:
                ImageSelectEvent imageSelectEvent = (ImageSelectEvent) mEvent;
                Uri result = null;
                // Built from ExampleUtil.listToString of the picked paths before the null and
                // empty checks below.
                result = Uri.fromFile(new File(ExampleUtil.listToString(imageSelectEvent.getResult())));
                // With no selection the pending callback is left for onResume to cancel.
                if (imageSelectEvent.getResult() == null || imageSelectEvent.getResult().size() <= 0) {
                    break;
                }
                picList.clear();
                picList.addAll(imageSelectEvent.getResult());
                // Only the 5.0+ callback is answered here, once, and then cleared.
                if (mUploadCallbackAboveL != null) {
                    if (result != null)
                        mUploadCallbackAboveL.onReceiveValue(new Uri[]{result});
                    else
                        mUploadCallbackAboveL.onReceiveValue(new Uri[]{});
                    mUploadCallbackAboveL = null;
                }
                break;
        }

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_detail_web;
    }

    /**
     * 同步cookie
     *
     * @param url
     */
    private void syncCookie(Context context, String url) {
        // Clears every stored cookie, then sets one login cookie for the page URL, e.g. userId
        // "u1" and tokenKey "k" give "appLogin=u1,k". Exceptions are ignored, so the page still
        // loads without it.
        try {
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            cookieManager.getCookie(url);
            String key = "";
            String key1 = "";
            key = String.format("appLogin=%s", userId);
            key1 = String.format(",%s", tokenKey);
            String newcookie = key + key1;
            cookieManager.setCookie(url, newcookie);
            CookieSyncManager.getInstance().sync();
            cookieManager.getCookie(url);
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No data, e.g. when the picker is left with back, keeps the earlier selection.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_WEB_OTHER_PERSON:
                // Usernames are joined as given and one trailing comma is dropped, e.g. ["A,",
                // "B,"] gives "A,B".
                deptUserId=data.getStringExtra("userId");
                ArrayList<String> username = data.getStringArrayListExtra("username");
                rowsBeans = (List<DeptAndDeptUser.DataBean.RowsBean>) data.getSerializableExtra("oldjson");
                name="";
                for (int i = 0; i < username.size(); i++) {
                    name=name+username.get(i);
                }
                if(!TextUtils.isEmpty(name)&&name.endsWith(",")){
                    name=name.substring(0,name.length()-1);
                }
                // Reloading lets the page fetch the new names through getUsername.getName.
                webview.reload();
                break;
        }
    }


}

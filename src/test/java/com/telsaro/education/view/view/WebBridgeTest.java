/*
 * Tests the web-based screens by checking what they load and by calling their JavaScript bridge
 * methods directly, since Robolectric's WebView runs no page script. The js helper finds the
 * object registered under a name, invokes its @JavascriptInterface method on a fresh thread with
 * no looper, rethrows any exception, then idles the main looper so work the method posted runs
 * before the asserts. Other checks read what the WebView shadow recorded: the last loaded URL, the
 * last evaluated script and the login cookie, whose value is "appLogin=" then the user id, a comma
 * and that user's tokenKey. Tests log in first, then open a screen through the main UI or build
 * GeneralWebActivity from TITLE, URI and CODE extras.
 */
package com.telsaro.education.view.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.education.view.AppTestSupport;
import com.telsaro.education.view.R;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.view.News.CommentDetailActivity;
import com.telsaro.education.view.view.News.ReceiveListActivity;
import com.telsaro.education.view.view.roomreservation.InsidePersonMeetActivity;
import com.telsaro.education.view.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import campus.stub.CampusServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web screens. The pages can't run here (no JS engine), so a bridge method is called
 * the way the page's script would call it: on the object the screen registered under its name.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {
    /**
     * The recharge page URL the canteen entry is expected to load, and the URL whose cookie must
     * carry the login.
     */
    private static final String RECHARGE = "http://logistics.example/vue/JYTH5/index.html#/recharge";

    /**
     * Calls method of the JavaScript interface registered under name, as the page would: on the
     * WebView's bridge thread, which has no looper.
     */
    static Object js(WebView web, String name, String method, Object... args) throws Exception {
        // The shadow returns the object the screen passed to addJavascriptInterface under this
        // name; the name is the assertion message if none was registered.
        Object bridge = shadowOf(web).getJavascriptInterface(name);
        assertNotNull(name, bridge);
        // getDeclaredMethods covers only the bridge class's own methods, and the first one with
        // the right name and annotation is called; overloads are not told apart.
        for (Method m : bridge.getClass().getDeclaredMethods()) {
            if (m.getName().equals(method) && m.isAnnotationPresent(JavascriptInterface.class)) {
                m.setAccessible(true);
                // Slot 0 holds the return value and slot 1 the exception, since the lambda cannot
                // assign a local variable.
                Object[] result = new Object[2];
                // A new thread stands in for the bridge thread: it has no looper, so a bridge
                // method that needs one on the calling thread fails here as on a device.
                Thread bridgeThread = new Thread(() -> {
                    try {
                        result[0] = m.invoke(bridge, args);
                    } catch (Exception e) {
                        result[1] = e;
                    }
                });
                bridgeThread.start();
                // join makes the method finish before its posted work is run on the main looper
                // below.
                bridgeThread.join();
                if (result[1] != null) {
                    // Method.invoke wraps the method's own exception in InvocationTargetException;
                    // that wrapper is what gets rethrown.
                    throw (Exception) result[1];
                }
                // Idling runs whatever the bridge posted to the main thread, such as a toast or an
                // evaluateJavascript call, so the caller can assert on it at once.
                shadowOf(Looper.getMainLooper()).idle();
                return result[0];
            }
        }
        // Reached when no annotated method has this name, so a missing or unannotated bridge
        // method fails the test.
        throw new AssertionError(name + "." + method + " not bridged");
    }

    private static WebView webView(Activity screen) {
        return screen.findViewById(R.id.webview);
    }

    /**
     * Reads under server.state because the stub server answers on other threads; the value goes
     * into the expected cookie.
     */
    private static String tokenKey(String userId) {
        CampusServer server = AppTestSupport.server();
        synchronized (server.state) {
            return server.find("users", "id", userId).get("tokenKey").getAsString();
        }
    }

    /**
     * setup() takes the activity through create, start and resume, so the WebView has loaded its
     * URL before this returns.
     */
    private static GeneralWebActivity web(String title, String uri, String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneralWebActivity.class)
                .putExtra("TITLE", title).putExtra("URI", uri).putExtra("CODE", code);
        return Robolectric.buildActivity(GeneralWebActivity.class, intent).setup().get();
    }

    /**
     * Null when the screen has not evaluated any script on this WebView.
     */
    private static String lastScript(WebView web) {
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    @Test
    public void canteenTopUpByAlipayEndsUnpaidAndThePageIsTold() throws Exception {
        MainActivity main = AppTestSupport.logIn("13800000001");
        ScreenTaps.tapApp(main, R.id.eat_management_list, "充值");
        GeneralWebActivity page = ScreenTaps.open(main, GeneralWebActivity.class);
        WebView web = webView(page);
        assertEquals(RECHARGE, shadowOf(web).getLastLoadedUrl());
        // For example "appLogin=u-1001," followed by that user's tokenKey from the server.
        assertEquals("appLogin=u-1001," + tokenKey("u-1001"), CookieManager.getInstance().getCookie(RECHARGE));

        ShadowToast.reset();
        // Alipay turns away a call within 3 s of its last one at once; on the test clock that
        // keeps it off the network
        assertTrue(SystemClock.elapsedRealtime() < 3000);
        // Type "2" is the Alipay route, with order co-1 of the logged-in user.
        js(web, "doPop", "pay", "2", "co-1");
        // checkPayResult(0) is how the page is told the payment did not go through.
        AppTestSupport.waitUntil(() -> "javascript:checkPayResult(0)".equals(lastScript(web)));
        assertTrue(ShadowToast.showedToast("支付失败"));
        CampusServer server = AppTestSupport.server();
        synchronized (server.state) {
            // The server holds a payment record of type alipay left unpaid, and the order itself
            // stays unpaid.
            JsonObject payment = server.find("canteenPayments", "orderId", "co-1");
            assertEquals("alipay", payment.get("type").getAsString());
            assertEquals("unpaid", payment.get("status").getAsString());
            assertEquals("unpaid", server.find("canteenOrders", "id", "co-1").get("status").getAsString());
        }
    }

    @Test
    public void weChatPayNeedsWeChatAndItsResultScreenTellsThePage() throws Exception {
        AppTestSupport.logIn("13800000001");
        WebView web = webView(web("充值", RECHARGE, null));
        // Type "1" needs WeChat; with no WeChat installed the screen only shows a message and
        // never calls the page.
        js(web, "doPop", "pay", "1", "co-1");
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("请安装微信后再支付"));
        assertNull(lastScript(web));

        // WeChat answers on its result screen: not paid
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp cancelled = new PayResp();
        // -2 is the WeChat SDK's user-cancel code.
        cancelled.errCode = -2;
        // onResp is called directly as the SDK would; the result screen finishes and sends
        // checkPayResult(0) to the recharge WebView opened earlier.
        result.onResp(cancelled);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result.isFinishing());
        assertEquals("javascript:checkPayResult(0)", lastScript(web));
    }

    @Test
    public void aPayCallNeedsAKnownTypeAndAnOrderOfTheUser() throws Exception {
        AppTestSupport.logIn("13800000001");
        WebView web = webView(web("充值", RECHARGE, null));
        // Type "3" and an empty order id are rejected with a toast before any network call, so the
        // toast is checked straight after js returns.
        js(web, "doPop", "pay", "3", "co-1");
        assertEquals("错误的支付类型", ShadowToast.getTextOfLatestToast());
        js(web, "doPop", "pay", "2", "");
        assertEquals("订单信息不能为空", ShadowToast.getTextOfLatestToast());
        // another user's order: the server makes no order, nothing is paid
        ShadowToast.reset();
        // Order co-2 belongs to another user: the server creates no payment record and the page is
        // never called back.
        js(web, "doPop", "pay", "2", "co-2");
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("支付失败"));
        assertNull(lastScript(web));
        CampusServer server = AppTestSupport.server();
        synchronized (server.state) {
            assertNull(server.find("canteenPayments", "orderId", "co-2"));
        }
    }

    @Test
    public void myInfoPageFromTheMeTabSavesTheNewAvatar() throws Exception {
        MainActivity main = AppTestSupport.logIn("13800000002");
        TabLayout tabs = main.findViewById(R.id.mainTab);
        // The last tab holds the personal entry; idling lets the tab switch finish before the
        // click.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ll_my).performClick();
        GeneralWebActivity page = ScreenTaps.open(main, GeneralWebActivity.class);
        String uri = "http://portal.example/vue/JYTH5/index.html#/my/myInfo";
        WebView web = webView(page);
        assertEquals(uri, shadowOf(web).getLastLoadedUrl());
        assertEquals("appLogin=u-1002," + tokenKey("u-1002"), CookieManager.getInstance().getCookie(uri));

        // savePictures stores the new avatar path under HEADPORTRAIT in the saved user data.
        js(web, "savePath", "savePictures", "/head/u-1002-new.png");
        assertEquals("/head/u-1002-new.png", PublicUtil.getUserData(page, "HEADPORTRAIT"));
    }

    @Test
    public void bridgesOpenTheNativeScreens() throws Exception {
        AppTestSupport.logIn("13800000001");
        GeneralWebActivity page = web("通知公告", "http://portal.example/vue/JYTH5/index.html#/notice", null);
        WebView web = webView(page);

        // Each bridge here starts a native screen; startedActivity returns the intent started for
        // the given class so its extras can be checked.
        js(web, "gotoVistorDetail", "gotoVistorDetail", "v-7");
        assertEquals("v-7", AppTestSupport.startedActivity(page, ShareVisitorsActivity.class).getStringExtra("id"));

        // The JSON passed here comes back later, appended to the picked names, once the people
        // picker returns.
        js(web, "jumpPage", "jumpMyPage", "{\"step\":1}");
        Intent pick = AppTestSupport.startedActivity(page, InsidePersonMeetActivity.class);
        assertEquals("web", pick.getStringExtra("FROM"));
        // The picker's result: the user id JSON, names with trailing commas, and an empty old
        // list.
        Intent picked = new Intent().putExtra("userId", "[{\"id\":\"u-1002\",\"name\":\"1\"}]")
                .putStringArrayListExtra("username", new ArrayList<>(Arrays.asList("李娜,", "王强,")))
                .putExtra("oldjson", new ArrayList<>());
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, picked);
        // The names "李娜," and "王强," lose their trailing commas and are joined with a comma, then
        // "&" and the JSON from jumpMyPage follow.
        assertEquals("李娜,王强&{\"step\":1}", js(web, "getUsername", "getName"));

        js(web, "doPop", "alert", "已保存");
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        // The token bridge returns the logged-in user id, a dot, then more text.
        assertTrue(((String) js(web, "doPop", "token")).startsWith("u-1001."));

        // showShare opens a share popup rather than a new screen.
        js(web, "share", "showShare", "/share/notice.html?id=n-1");
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        // Opening a comment detail also finishes the web screen; the receipt list below does the
        // same.
        js(web, "comment", "getCommentId", "n-1");
        assertEquals("n-1", AppTestSupport.startedActivity(page, CommentDetailActivity.class).getStringExtra("id"));
        assertTrue(page.isFinishing());

        GeneralWebActivity receipts = web("回执", "http://portal.example/vue/JYTH5/index.html#/notice", null);
        js(webView(receipts), "receiveList", "getReceive", "n-2");
        assertEquals("n-2", AppTestSupport.startedActivity(receipts, ReceiveListActivity.class).getStringExtra("id"));
        assertTrue(receipts.isFinishing());

        GeneralWebActivity closing = web("通知公告", "http://portal.example/vue/JYTH5/index.html#/notice", null);
        // jsPopView closes the web screen.
        js(webView(closing), "doPop", "jsPopView");
        assertTrue(closing.isFinishing());
    }

    /** A link of the page's own site loads in the screen; one of another site opens outside it. */
    @Test
    public void onlyLinksOfThePagesOwnSiteLoadWithTheBridges() {
        AppTestSupport.logIn("13800000001");
        GeneralWebActivity page = web("通知公告", "http://portal.example/vue/JYTH5/index.html#/notice", null);
        WebView web = webView(page);
        // shouldOverrideUrlLoading returns true for both links; the difference lies in where each
        // link goes.
        WebViewClient client = shadowOf(web).getWebViewClient();
        String own = "http://portal.example/vue/JYTH5/index.html#/notice?time=10:30";
        // A link on the page's own site, query and time included, loads into the same WebView.
        assertTrue(client.shouldOverrideUrlLoading(web, own));
        assertEquals(own, shadowOf(web).getLastLoadedUrl());

        String foreign = "http://other.example/page.html";
        // A link to another site is not loaded here; the last loaded URL stays the own-site one
        // and the link is started as an outside activity with the URL as its data.
        assertTrue(client.shouldOverrideUrlLoading(web, foreign));
        assertEquals(own, shadowOf(web).getLastLoadedUrl());
        assertEquals(foreign, shadowOf(page).getNextStartedActivity().getDataString());
    }

    @Test
    public void theUrlFollowsTheTitleAndTheCode() throws Exception {
        AppTestSupport.logIn("13800000001");
        String base = "http://app.example/h5/index.html";

        // mbjy: the DES-sealed client id, phone and time
        String mbjy = shadowOf(webView(web("模板教研", base, "mbjy"))).getLastLoadedUrl();
        // For CODE "mbjy" the info parameter holds URL-encoded Base64 of DES/ECB/PKCS5 ciphertext;
        // the steps below reverse it in that order.
        assertTrue(mbjy.startsWith(base + "?info="));
        // ECB with PKCS5 padding has to match the screen's cipher exactly or doFinal fails on the
        // padding.
        Cipher des = Cipher.getInstance("DES/ECB/PKCS5Padding");
        des.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec("YOUR_DES_KEY".getBytes(StandardCharsets.UTF_8))));
        String info = new String(des.doFinal(Base64.getDecoder().decode(
                URLDecoder.decode(mbjy.substring((base + "?info=").length()), "UTF-8"))), StandardCharsets.UTF_8);
        // Only the prefix is checked because the timestamp changes with each run.
        assertTrue(info, info.startsWith("clientId=YOUR_CLIENT_ID&phone=13800000001&timestamp="));

        // identify: the AES-sealed phone
        assertEquals(base + "?info=" + URLEncoder.encode(AesUtil.aesEncrypt("13800000001", "YOUR_AES_KEY"), "utf-8"),
                shadowOf(webView(web("身份", base, "identify"))).getLastLoadedUrl());

        // {cardNo}: the user's card number
        PublicUtil.saveUserData(RuntimeEnvironment.getApplication(), "CARD_NO", "C1001");
        // The {cardNo} placeholder is filled from the CARD_NO saved just before, which the screen
        // reads when it is created.
        assertEquals(base + "?card=C1001", shadowOf(webView(web("一卡通", base + "?card={cardNo}", null))).getLastLoadedUrl());

        // 签到表 keeps its title bar with 分享
        GeneralWebActivity sign = web("签到表", "http://share.example/share/signTable.html?meetId=m-1", null);
        // This screen keeps its title bar, with the right-hand text showing "分享".
        TextView share = sign.findViewById(R.id.right_text);
        assertEquals(View.VISIBLE, share.getVisibility());
        assertEquals("分享", share.getText().toString());
    }

    @Test
    public void statisticsPageFromTheHomeGridHandsPlacesToAMapApp() throws Exception {
        MainActivity main = AppTestSupport.logIn("13800000001");
        // The statistics entry is reached from the home grid through "更多".
        ScreenTaps.tapHome(main, "更多");
        ScreenTaps.tapHome(main, "统计摘要");
        GeneralTJWebActivity page = ScreenTaps.open(main, GeneralTJWebActivity.class);
        WebView web = webView(page);
        String uri = "http://stats.example/vue/JYTH5/index.html#/statistics/summary";
        assertEquals(uri, shadowOf(web).getLastLoadedUrl());
        assertEquals("appLogin=u-1001," + tokenKey("u-1001"), CookieManager.getInstance().getCookie(uri));

        // The map bridge takes a type, the place name, longitude, then latitude; with type "2" and
        // no map app installed it only shows a message.
        js(web, "doPop", "goMap", "2", "图书馆", "116.39", "39.90");
        assertEquals("请先安装高德地图", ShadowToast.getTextOfLatestToast());

        // Installing the package in the shadow package manager makes the screen's installed-app
        // check pass.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(page.getPackageManager()).installPackage(amap);
        js(web, "doPop", "goMap", "2", "图书馆", "116.39", "39.90");
        Intent route = shadowOf(page).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", route.getPackage());
        // Latitude 39.90 goes to dlat and longitude 116.39 to dlon, the place name is
        // percent-encoded as UTF-8, and the intent is bound to that package.
        assertEquals("amapuri://route/plan/?dlat=39.90&dlon=116.39&dname=%E5%9B%BE%E4%B9%A6%E9%A6%86&dev=0&t=0",
                route.getDataString());

        // An unknown type, such as "9", is rejected with a message.
        js(web, "doPop", "goMap", "9", "图书馆", "116.39", "39.90");
        assertEquals("错误的类型", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void carBookingOpensInTheAgentWebContainer() throws Exception {
        MainActivity main = AppTestSupport.logIn("13800000001");
        ScreenTaps.tapApp(main, R.id.bus_management_list, "公车预约");
        GeneralWebBusActivity bus = ScreenTaps.open(main, GeneralWebBusActivity.class);
        // This screen adds its WebView as a child of ll_line rather than by id, so the children
        // are searched; the last WebView child wins.
        ViewGroup parent = bus.findViewById(R.id.ll_line);
        WebView web = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof WebView) {
                web = (WebView) parent.getChildAt(i);
            }
        }
        assertEquals("http://logistics.example/vue/JYTH5/index.html#/sneduCar", shadowOf(web).getLastLoadedUrl());
        // cleanHistory, bridged under the name "android", clears the WebView cache.
        js(web, "android", "cleanHistory");
        assertTrue(shadowOf(web).wasClearCacheCalled());

        // The back area on the left finishes the screen.
        bus.findViewById(R.id.left_click_area).performClick();
        assertTrue(bus.isFinishing());
    }

    @Test
    public void vehicleInformationListAndItsAddForm() {
        MainActivity main = AppTestSupport.logIn("13800000001");
        ScreenTaps.tapApp(main, R.id.bus_management_list, "信息维护");
        InformationMaintenanceActivity maintenance = ScreenTaps.open(main, InformationMaintenanceActivity.class);
        // The vehicle entry opens a list page that loads with the login cookie.
        maintenance.findViewById(R.id.che_liang).performClick();
        SecondAddWebActivity list = ScreenTaps.open(maintenance, SecondAddWebActivity.class);
        String uri = "http://campus.example/vue/JYTH5/index.html#/campusCar/carInfo";
        assertEquals(uri, shadowOf(webView(list)).getLastLoadedUrl());
        assertEquals("appLogin=u-1001," + tokenKey("u-1001"), CookieManager.getInstance().getCookie(uri));

        // The right-hand button of the title bar starts a web screen titled "新增车辆".
        list.findViewById(R.id.right_chick_area).performClick();
        Intent add = AppTestSupport.startedActivity(list, GeneralWebActivity.class);
        assertEquals("新增车辆", add.getStringExtra("TITLE"));
        // Building the add form from that started intent shows which URL it loads: the add-car
        // page with type=0 on a host other than the list's.
        GeneralWebActivity form = Robolectric.buildActivity(GeneralWebActivity.class, add).setup().get();
        assertEquals("http://zhhq.edu-cloud.example/vue/JYTH5/index.html#/sneduCar/addCar?type=0",
                shadowOf(webView(form)).getLastLoadedUrl());
    }
}

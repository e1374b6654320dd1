package com.dravevo.core.ui;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravevo.core.SdkTestSupport;
import com.dravevo.core.download.YspDownload;
import com.dravevo.core.manager.LogManager;
import com.dravevo.core.model.FilePreviewConfig;
import com.dravevo.core.model.JavascriptInterfaceModel;
import com.telsaro.baselib.util.OtherNetCenter;
import com.telsaro.education.view.AppTestSupport;
import com.telsaro.education.view.R;
import com.telsaro.education.view.view.BrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import campus.stub.CampusServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The SDK's tab container, behind the licence check (which always refuses): BrowserActivity
 * hosts a TabFragment built as its auth success would build it, on the state a passed check
 * leaves. The tab matches the portal's manifest, downloads the runtime and adapter packages and
 * serves them from disk; the page's bridge call answers; a second window stacks and back closes
 * it; a PDF link opens the converted preview; another file downloads through YspDownload.
 */
@RunWith(RobolectricTestRunner.class)
public class TabFragmentTest {
    private static final String PORTAL = "http://portal.campus.example/index";

    @Test
    public void portalTabRunsBehindTheLicenceCheck() throws Exception {
        CampusServer server = AppTestSupport.server();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        SdkTestSupport.authorize(app);

        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(app, BrowserActivity.class).putExtra("url", PORTAL).putExtra("title", "教育规划")).setup().get();
        // the licence check refuses: the tab below is built as the auth success would build it
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("用户License不合法"));
        ArrayList<String> docTypes = new ArrayList<>();
        docTypes.add("pdf");
        docTypes.add("doc");
        docTypes.add("xls");
        TabFragment tabs = new TabFragment.Builder().setUrl(PORTAL).setDefault2WebView(true).setTextZoom(100)
                .setFilePreview(new FilePreviewConfig.Builder()
                        .setDocConvertServer(OtherNetCenter.host("http://203.0.113.10:3000/")).setDocTypes(docTypes).build())
                .build();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_browser_tab, tabs, TabFragment.class.getName()).commitNow();

        // the manifest matched: packages downloaded, the adapter loads in the runtime engine page
        WebView page = webView(tabs.getTopTabItem());
        AppTestSupport.waitUntil(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).contains("/engine/2.3.1/app.html"));
        assertTrue(tabs.getTopTabItem().isAdapter());
        WebViewClient client = shadowOf(page).getWebViewClient();
        String model = read(client.shouldInterceptRequest(page, request("http://portal.campus.example/engine/2.3.1/xcloud2json/portal/home.json")).getData());
        assertTrue(model.startsWith("{\"title\""));
        // the SDK log got the match entry
        File log = new File(logFolder(), "dynamic.log");
        AppTestSupport.waitUntil(() -> log.exists() && read(log).contains("\"action\":\"match\""));

        // a bridge call from the page: setLocalStorage answers "succeed" to its callback
        client.onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        client.shouldOverrideUrlLoading(page, request("enterbridge://__QUEUE_MESSAGE__/"));
        assertEquals("javascript:EnterBridge._fetchQueue();", shadowOf(page).getLastLoadedUrl());
        String queue = "[{\"handlerName\":\"setLocalStorage\",\"data\":\"{\\\"scope\\\":\\\"portal\\\",\\\"key\\\":\\\"theme\\\",\\\"value\\\":\\\"blue\\\"}\",\"callbackId\":\"cb_1\"}]";
        client.shouldOverrideUrlLoading(page, request("enterbridge://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8")));
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("javascript:EnterBridge._handleMessageFromNative('{\"responseId\":\"cb_1\",\"responseData\":\"succeed\""));
        assertEquals("blue", app.getSharedPreferences("ysp_local_storage", 0).getString("portal_theme", ""));

        // the page opens a second window: a tab stacks on top; back closes it
        ((JavascriptInterfaceModel) shadowOf(page).getJavascriptInterface("yspUser")).openWindow("http://mail.campus.example/inbox");
        AppTestSupport.waitUntil(() -> container(tabs).getChildCount() == 2);
        assertEquals(View.INVISIBLE, container(tabs).getChildAt(0).getVisibility());
        AppTestSupport.waitUntil(() -> "http://mail.campus.example/inbox".equals(shadowOf(webView(tabs.getTopTabItem())).getLastLoadedUrl()));
        tabs.onTabBack();
        assertEquals(1, container(tabs).getChildCount());
        assertEquals(View.VISIBLE, container(tabs).getChildAt(0).getVisibility());

        // a PDF link: converted by the convert server, opened in a new tab
        shadowOf(page).getDownloadListener().onDownloadStart(server.url() + "/websdk/files?name=report.pdf", "Mozilla/5.0",
                "attachment; filename=report.pdf", "application/pdf", 60);
        AppTestSupport.waitUntil(() -> container(tabs).getChildCount() == 2);
        String preview = shadowOf(webView(tabs.getTopTabItem())).getLastLoadedUrl();
        assertTrue(preview, preview.startsWith(server.url() + "/convert/view?id=") && preview.endsWith("&_ysp_forcepc=1"));
        synchronized (server.state) {
            assertEquals("report.pdf", server.find("docConversions", "id", Uri.parse(preview).getQueryParameter("id")).get("fileName").getAsString());
        }

        // another file: downloaded by the YspDownload service and opened
        shadowOf(page).getDownloadListener().onDownloadStart(server.url() + "/websdk/files?name=notes.txt", "Mozilla/5.0",
                "attachment; filename=notes.txt", "text/plain", 30);
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(YspDownload.ACTION_START_DOWNLOAD, download.getAction());
        Robolectric.buildService(YspDownload.class, download).create().startCommand(0, 1);
        File saved = new File(Environment.getExternalStorageDirectory(), "dravevo/download/notes.txt");
        // the main looper is held while the file comes in: the download must not wait for it
        long end = System.currentTimeMillis() + 10000;
        while (!read(saved).equals("会议纪要：下周一开会") && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals("会议纪要：下周一开会", read(saved));
        AppTestSupport.waitUntil(() -> {
            Intent opened = shadowOf(app).getNextStartedActivity();
            return opened != null && String.valueOf(opened.getData()).endsWith("notes.txt");
        });
        assertTrue(ShadowToast.showedToast("开始下载:notes.txt"));
    }

    @Test
    public void aLinkWithAPercentSignLoadsInThePcModeTab() throws Exception {
        AppTestSupport.server();
        Application app = RuntimeEnvironment.getApplication();
        SdkTestSupport.authorize(app);
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(app, BrowserActivity.class).putExtra("url", PORTAL).putExtra("title", "教育规划")).setup().get();
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("用户License不合法"));
        TabFragment tabs = new TabFragment.Builder().setUrl("http://mail.campus.example/inbox?_ysp_forcepc=1").build();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_browser_tab, tabs, TabFragment.class.getName()).commitNow();
        WebView page = webView(tabs.getTopTabItem());

        // a link whose query holds a bare "%": the page loads it itself
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, request("http://mail.campus.example/search?q=100%")));
    }

    /** LogManager's folder: <external storage>/<package>/log of the run in which it was first set up. */
    private static File logFolder() throws Exception {
        Field field = LogManager.class.getDeclaredField("mLogRootPath");
        field.setAccessible(true);
        return new File((String) field.get(LogManager.getInstance()));
    }

    private static ViewGroup container(TabFragment tabs) {
        return tabs.getView().findViewById(com.dravevo.core.R.id.fl_web_view_container);
    }

    /** The engine's WebView inside the tab's XWalkView. */
    private static WebView webView(TabItem tab) {
        return (WebView) tab.getEnterWebView().getChildAt(0);
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}

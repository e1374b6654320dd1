package com.dravevo.core.ui;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.dravevo.core.SdkTestSupport;
import com.dravevo.core.download.YspDownload;
import com.dravevo.core.model.HttpAuthModel;
import com.google.gson.JsonParser;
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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import campus.stub.CampusServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * A file on a host that asks for NTLM: the SDK's tab holds an authorization for that host, so the
 * YspDownload service it starts answers the challenge and saves the file; with a wrong password
 * the answer is refused and the download ends in the service's failure message.
 */
@RunWith(RobolectricTestRunner.class)
public class NtlmDownloadTest {

    @Test
    public void tabDownloadsAFileBehindNtlm() throws Exception {
        CampusServer server = AppTestSupport.server();
        synchronized (server.state) {
            server.table("ntlmHosts").add(JsonParser.parseString("{\"host\":\"localhost\",\"user\":\"zhangwei\",\"password\":\"Xz#2024\"}"));
        }
        String files = server.url().replace("127.0.0.1", "localhost") + "/websdk/files?name=";
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        SdkTestSupport.authorize(app);
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(app, BrowserActivity.class).putExtra("url", files + "notes.txt").putExtra("title", "文件")).setup().get();
        // the licence check refuses: the tab below is built as the auth success would build it
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("用户License不合法"));
        ArrayList<HttpAuthModel> authorizations = new ArrayList<>();
        authorizations.add(new HttpAuthModel("localhost", "zhangwei", "Xz#2024"));
        TabFragment tabs = new TabFragment.Builder().setUrl("http://oa.campus.example/files").setHttpAuthorizations(authorizations).build();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_browser_tab, tabs, TabFragment.class.getName()).commitNow();
        DownloadListener page = shadowOf((WebView) tabs.getTopTabItem().getEnterWebView().getChildAt(0)).getDownloadListener();

        page.onDownloadStart(files + "notes.txt", "Mozilla/5.0", "attachment; filename=notes.txt", "text/plain", 30);
        shadowOf(app).clearNextStartedActivities();
        Robolectric.buildService(YspDownload.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // saved, then opened
        AppTestSupport.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        File saved = new File(Environment.getExternalStorageDirectory(), "dravevo/download/notes.txt");
        assertEquals("会议纪要：下周一开会", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));

        // the page's login dialog stored a wrong password for the host: the answer is refused
        tabs.notifyHttpAuthDataChanged("localhost", "zhangwei", "Xz#2025");
        page.onDownloadStart(files + "report.pdf", "Mozilla/5.0", "attachment; filename=report.pdf", "application/pdf", 60);
        Robolectric.buildService(YspDownload.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 2);
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("下载失败，状态码：401"));
        assertFalse(new File(Environment.getExternalStorageDirectory(), "dravevo/download/report.pdf").exists());
    }
}

package com.telsaro.education.view.view;

import android.app.Activity;
import android.content.Intent;

import com.dravevo.core.ui.TabFragment;
import com.telsaro.education.view.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import campus.stub.CampusServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * A portal tile opens BrowserActivity (with the extras WorkFragment gives it); the web SDK's auth
 * chain runs against the stand-in and its licence check refuses, so the code's own message shows
 * and no tab opens. The chain's earlier refusals end the same way with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    private static BrowserActivity openPortal() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class);
        intent.putExtra("url", "http://portal.campus.example/index");
        intent.putExtra("title", "教育规划");
        ShadowToast.reset();
        return Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
    }

    private static void assertNoTab(Activity activity) {
        assertNull(((BrowserActivity) activity).getSupportFragmentManager().findFragmentByTag(TabFragment.class.getName()));
    }

    @Test
    public void licenceCheckRefusesThePortal() {
        CampusServer server = AppTestSupport.server();
        BrowserActivity activity = openPortal();
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("用户License不合法"));
        assertNoTab(activity);
        synchronized (server.state) {
            // the device auth went through; only the licence check stopped the tab
            assertNotNull(server.find("sdkDevices", "companyID", "c1001"));
        }
    }

    @Test
    public void unknownCompanyIsRefused() {
        refusedWith("companyName", "other", "campus", "企业不存在");
    }

    @Test
    public void deviceAuthErrorIsShown() {
        refusedWith("enabled", false, true, "企业授权已停用");
    }

    /** With the stand-in's company changed, the portal shows the server's refusal and opens no tab. */
    private static void refusedWith(String field, Object changed, Object original, String message) {
        CampusServer server = AppTestSupport.server();
        set(server, field, changed);
        try {
            BrowserActivity activity = openPortal();
            AppTestSupport.waitUntil(() -> ShadowToast.showedToast(message));
            assertNoTab(activity);
        } finally {
            set(server, field, original);
        }
    }

    private static void set(CampusServer server, String field, Object value) {
        synchronized (server.state) {
            server.find("sdkCompanies", "companyID", "c1001").add(field, CampusServer.GSON.toJsonTree(value));
        }
    }
}

package com.telsaro.education.view.view;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.dravevo.core.ui.TabFragment;
import com.telsaro.education.view.AppTestSupport;
import com.telsaro.education.view.Taps;
import com.telsaro.education.view.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import campus.stub.CampusServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * A portal tile of the home grid opens BrowserActivity; the web SDK's auth
 * chain runs against the stand-in and its licence check refuses, so the code's own message shows
 * and no tab opens. An earlier refusal of the chain ends the same way with the server's message.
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
        // 刘洋 taps the 教育规划 tile of his home grid
        MainActivity main = AppTestSupport.logIn("13800000004");
        GridView grid = main.findViewById(R.id.gridlist);
        AppTestSupport.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        ShadowToast.reset();
        Taps.tap(grid, "教育规划");
        Intent intent = AppTestSupport.startedActivity(main, BrowserActivity.class);
        assertEquals("http://portal.campus.example/index", intent.getStringExtra("url"));
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("用户License不合法"));
        assertNoTab(activity);
        synchronized (server.state) {
            // the device auth went through; only the licence check stopped the tab
            assertNotNull(server.find("sdkDevices", "companyID", "c1001"));
        }
    }

    /** With the stand-in's company unknown, the portal shows the server's refusal and opens no tab. */
    @Test
    public void unknownCompanyIsRefused() {
        CampusServer server = AppTestSupport.server();
        set(server, "companyName", "other");
        try {
            BrowserActivity activity = openPortal();
            AppTestSupport.waitUntil(() -> ShadowToast.showedToast("企业不存在"));
            assertNoTab(activity);
        } finally {
            set(server, "companyName", "campus");
        }
    }

    private static void set(CampusServer server, String field, Object value) {
        synchronized (server.state) {
            server.find("sdkCompanies", "companyID", "c1001").add(field, CampusServer.GSON.toJsonTree(value));
        }
    }
}

/*
 * Robolectric tests of how MyReceiver handles push notifications. An arriving notification either
 * refreshes the unread-message badge on the main screen or shows the no-project prompt. Opening a
 * notification while the app's process is cached starts MainActivity. Each test writes to or reads
 * the in-process server's message table only while holding the lock on server.state, so the badge
 * is compared with a count taken from the same data the app queries.
 */
package com.telsaro.education.view.util;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telsaro.education.view.AppTestSupport;
import com.telsaro.education.view.R;
import com.telsaro.education.view.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

import campus.stub.CampusServer;
import cn.jpush.android.api.NotificationMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push notifications through the JPush client stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
    /**
     * One server object per test instance, and every access to its tables below holds the lock on
     * its state field.
     */
    private final CampusServer server = AppTestSupport.server();

    /**
     * Counts this user's rows whose status is anything other than "0". Example: rows for u-1002
     * with statuses 1, 0 and 1 give 2.
     */
    private int unread(String userId) {
        int n = 0;
        synchronized (server.state) {
            for (JsonElement e : server.table("messages")) {
                JsonObject m = e.getAsJsonObject();
                n += m.get("userId").getAsString().equals(userId) && !"0".equals(m.get("status").getAsString()) ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void aNotificationRefreshesTheMessageCount() {
        MainActivity main = AppTestSupport.logIn("13800000002");
        // a short grid: no 更多 tile
        GridView grid = main.findViewById(R.id.gridlist);
        // Polls until six tile views exist, then reads each one's label.
        AppTestSupport.waitUntil(() -> grid.getChildCount() == 6);
        for (int i = 0; i < 6; i++) {
            assertNotEquals("更多", ((TextView) grid.getChildAt(i).findViewById(R.id.text)).getText().toString());
        }
        TextView news = main.findViewById(R.id.new_number);
        // The expected badge is recounted from the server, so the test does not depend on how many
        // unread rows the seeded data holds.
        AppTestSupport.waitUntil(() -> news.getText().toString().equals(String.valueOf(unread("u-1002"))));

        // the server stores a message for the user and pushes its notification
        JsonObject message = new JsonObject();
        // The new row is written under the lock, like every other table access here.
        synchronized (server.state) {
            message.addProperty("id", server.newId());
            message.addProperty("userId", "u-1002");
            message.addProperty("messageType", "3");
            message.addProperty("businessId", "wa-4");
            message.addProperty("state", "2");
            message.addProperty("status", "1");
            message.addProperty("messageContent", "校区间送材料");
            message.addProperty("updateTime", "2024-06-03 10:00");
            message.addProperty("path", "");
            server.table("messages").add(message);
        }
        // The payload's total is computed after the insert, and the badge is then expected to
        // match a fresh recount.
        new MyReceiver().onNotifyMessageArrived(main,
                new NotificationMessage("{\"businessId\":\"wa-4\",\"total\":\"" + unread("u-1002") + "\"}"));
        AppTestSupport.waitUntil(() -> news.getText().toString().equals(String.valueOf(unread("u-1002"))));

        // a notification about no business record: the no-project prompt
        new MyReceiver().onNotifyMessageArrived(main, new NotificationMessage("{}"));
        // The payload has no businessId, and the dialog read here is the one the receiver shows
        // for that case.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("没有项目信息", shadowOf(prompt).getMessage().toString());
    }

    @Test
    public void aNotificationWithoutExtrasShowsTheNoProjectPrompt() {
        MainActivity main = AppTestSupport.logIn("13800000002");
        // A null extras string is expected to take the same prompt path as an empty JSON object.
        new MyReceiver().onNotifyMessageArrived(main, new NotificationMessage(null));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("没有项目信息", shadowOf(prompt).getMessage().toString());
    }

    @Test
    public void openingANotificationInTheBackgroundBringsTheMainScreen() {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), 1, new String[0]);
        // IMPORTANCE_CACHED marks the app's only listed process as being in the background, which
        // is the case where opening the notification must bring up MainActivity.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));

        new MyReceiver().onNotifyMessageOpened(app, new NotificationMessage("{\"businessId\":\"wa-4\"}"));
        // One started intent is popped per poll until MainActivity shows up, so other activity
        // starts that come first do not fail the test.
        AppTestSupport.waitUntil(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started != null && started.getComponent().getClassName().equals(MainActivity.class.getName());
        });
    }
}

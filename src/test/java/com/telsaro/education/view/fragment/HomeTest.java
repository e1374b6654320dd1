/*
 * Drives the home tab, the bell screen and the forced-update prompt against the shared
 * CampusServer. Its JSON tables are read and changed to set up each case and to check what the app
 * wrote back. Helpers wait for the home grid to reach a tile count, find tiles by label, open the
 * bell screen and count a user's stored messages. These counts let the UI's numbers and lists be
 * compared with the server. Table access is synchronized on server.state, as logIn does when it
 * reads a code. The badge and update tests remove the rows they add in finally blocks.
 */
package com.telsaro.education.view.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.education.view.AppTestSupport;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.AllNews;
import com.telsaro.education.view.view.GeneralWebActivity;
import com.telsaro.education.view.view.MainActivity;
import com.telsaro.education.view.view.NewInvitationActivity;
import com.telsaro.education.view.view.WelcomeActivity;
import com.telsaro.education.view.view.News.RemainNewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import campus.stub.CampusServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab, the bell with pending work and messages.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * An instance field, so each test gets the shared server, started and with the app's server
     * setting pointing at it, before its body runs.
     */
    private final CampusServer server = AppTestSupport.server();

    /** The home grid once it shows count tiles. */
    static GridView grid(Activity main, int count) {
        // Waits for exactly count children, so it returns only after the grid has re-laid out
        // following 更多 or 收起. A grid that never reaches count times out after 10 s.
        GridView grid = main.findViewById(R.id.gridlist);
        AppTestSupport.waitUntil(() -> grid.getChildCount() == count);
        return grid;
    }

    static String name(GridView grid, int i) {
        // Reads the label from the text view of the tile at child position i.
        return ((TextView) grid.getChildAt(i).findViewById(R.id.text)).getText().toString();
    }

    static View tile(GridView grid, String name) {
        // Linear scan by label in which the first match wins; a missing label fails the test.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (name(grid, i).equals(name)) {
                return grid.getChildAt(i);
            }
        }
        throw new AssertionError("no tile " + name);
    }

    static void tap(GridView grid, String name) {
        // Clicks the tile's ll_app_mig view, the same view the other tests click, not the tile
        // root.
        tile(grid, name).findViewById(R.id.ll_app_mig).performClick();
    }

    /** The bell: 待办 and 消息, opened from the home tab. */
    static Activity bell(Activity main) {
        // Taps the bell icon, then builds and resumes RemainNewsActivity from the intent that
        // MainActivity started.
        main.findViewById(R.id.re_new_img).performClick();
        return Robolectric.buildActivity(RemainNewsActivity.class,
                AppTestSupport.startedActivity(main, RemainNewsActivity.class)).setup().get();
    }

    /** The 消息 tab's list once it holds the user's messages. */
    ListView messages(Activity bell, String userId) {
        ((TabLayout) bell.findViewById(R.id.news_main_tab)).getTabAt(1).select();
        // Tab index 1 is 消息.
        ListView list = bell.findViewById(R.id.new_list);
        // The wait ends when the adapter exists and holds as many rows as the server holds
        // messages for the user, read or unread.
        AppTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == count(userId, false));
        return list;
    }

    static int position(ListView list, String messageId) {
        // Matches by message id and returns the adapter position, which can differ from the
        // server's table order.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((AllNews.DataBean) list.getAdapter().getItem(i)).getId().equals(messageId)) {
                return i;
            }
        }
        throw new AssertionError("no message " + messageId);
    }

    /** The user's messages in the stand-in, all or the unread ones. */
    int count(String userId, boolean unread) {
        // Counts messages whose userId matches. With unread set, a message counts only if its
        // status is not "0", the value the tests wait for after a message is opened. For example,
        // two messages with status "1" and one with "0" give 3 for all and 2 for unread.
        int n = 0;
        synchronized (server.state) {
            for (JsonElement e : server.table("messages")) {
                JsonObject m = e.getAsJsonObject();
                n += m.get("userId").getAsString().equals(userId) && (!unread || !"0".equals(m.get("status").getAsString())) ? 1 : 0;
            }
        }
        return n;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsGridAndCountsAndTheBellReadsAndDeletesMessages() {
        MainActivity main = AppTestSupport.logIn("13800000001");
        // The collapsed grid has 12 tiles, with 更多 in the last slot at index 11.
        GridView grid = grid(main, 12);
        assertEquals("更多", name(grid, 11));
        TextView news = main.findViewById(R.id.new_number);
        // The bell's number must equal the user's unread count on the server.
        AppTestSupport.waitUntil(() -> news.getText().toString().equals(String.valueOf(count("u-1001", true))));
        assertEquals(View.VISIBLE, news.getVisibility());
        // pending work shows the dot; 发文 and 收文 the documents still to handle, OA办公 all of them
        assertEquals(View.VISIBLE, main.findViewById(R.id.v_view).getVisibility());
        TextView send = main.findViewById(R.id.sendxiaodian);
        TextView receive = main.findViewById(R.id.receivexiaodian);
        // The OA办公 tile's own count view.
        TextView oaTasks = tile(grid, "OA办公").findViewById(R.id.xunxiaodian);
        AppTestSupport.waitUntil(() -> send.getVisibility() == View.VISIBLE && receive.getVisibility() == View.VISIBLE
                && oaTasks.getVisibility() == View.VISIBLE);
        // The 收文 count is kept so that handling one document can later be shown to lower it by
        // one.
        int toReceive = Integer.parseInt(receive.getText().toString());
        // OA办公 shows the sum of 发文 and 收文, so 3 and 2 give 5.
        assertEquals(Integer.parseInt(send.getText().toString()) + toReceive, Integer.parseInt(oaTasks.getText().toString()));
        // 公文处理 shows the unread OA documents
        assertEquals(View.VISIBLE, tile(grid, "公文处理").findViewById(R.id.xunxiaodian).getVisibility());

        // Opening the invitation screen and waiting until settled ensures its background thread
        // has ended before the bell steps run.
        tap(grid, "访客邀请");
        AppTestSupport.settled(Robolectric.buildActivity(NewInvitationActivity.class,
                AppTestSupport.startedActivity(main, NewInvitationActivity.class)).setup().get());

        Activity bell = bell(main);
        // Waits until the bell screen's tv_office_supplies count reads 2 for this user's server
        // data.
        AppTestSupport.waitUntil(() -> text(bell, R.id.tv_office_supplies).equals("2"));
        ListView list = messages(bell, "u-1001");

        // the OA message: read, signed on to OA, opened; its incoming document counts as handled
        int oa = position(list, "msg-4");
        // Clicks msg-4 at its adapter position, passing the position as the id as well.
        list.performItemClick(list.getChildAt(oa), oa, oa);
        assertEquals("OA消息", AppTestSupport.startedActivity(bell, GeneralWebActivity.class).getStringExtra("TITLE"));
        // Opening a message marks it read on the server, setting its status to "0".
        AppTestSupport.waitUntil(() -> "0".equals(server.find("messages", "id", "msg-4").get("status").getAsString()));
        // the app opened again: 收文 shows one less
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.welcome).performClick();
        Activity again = Robolectric.buildActivity(MainActivity.class, AppTestSupport.startedActivity(welcome, MainActivity.class)).setup().get();
        // 收文 must drop from toReceive to toReceive − 1, so 2 becomes 1.
        AppTestSupport.waitUntil(() -> text(again, R.id.receivexiaodian).equals(String.valueOf(toReceive - 1)));

        // a long press asks, then deletes
        int before = list.getAdapter().getCount();
        int pos = position(list, "msg-2");
        // Calls the long-click listener directly with msg-2's position, which opens the
        // confirmation dialog handled next.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(pos), pos, pos);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming the latest dialog deletes the message.
        dialog.findViewById(R.id.dialog_btn_sure).performClick();
        // The list shrinks by one, and the server no longer finds msg-2, so the delete reached the
        // server and not only the list.
        AppTestSupport.waitUntil(() -> list.getAdapter().getCount() == before - 1);
        assertNull(server.find("messages", "id", "msg-2"));
    }

    @Test
    public void moreShowsEveryTileEachOpeningItsScreenAndCollapseTheFirstEleven() {
        MainActivity main = AppTestSupport.logIn("13800000001");
        // 更多 expands the grid from 12 to 20 tiles.
        GridView grid = grid(main, 12);
        tap(grid, "更多");
        grid(main, 20);
        // 收起 takes the last slot, index 19.
        assertEquals("收起", name(grid, 19));

        // every tile opens its screen: the native ones by code, web ones in their web screens
        String[] screens = {"NewInvitationActivity", "RepairActivity", "FreeShootPictureActivity", "GeneralWebBusActivity",
                "GeneralWebBusActivity", "ConferenceRoomReservationActivity", "FreeShootRecordActivity", "BookApprovalActivity",
                "NoticeActivity", "MyMeetActivity", "GeneralWebActivity", "MeetArrangementActivity", "MeetRecordActivity",
                "ConferenceRoomManagementActivity", "OfficeContactActivity", "ConferenceRoomReservationActivity",
                "NewConferenceActivity", "SafetyCodeActivity", "GeneralTJWebActivity"};
        // Drains earlier starts so that each wait below sees only the screen its tap opened.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens started before: not ours
        }
        // There are 19 expected screens, one for each expanded tile before 收起, and the tiles are
        // tapped by position.
        for (int i = 0; i < screens.length; i++) {
            grid.getChildAt(i).findViewById(R.id.ll_app_mig).performClick();
            Intent[] opened = new Intent[1];
            AppTestSupport.waitUntil(() -> (opened[0] = shadowOf(main).getNextStartedActivity()) != null);
            // The regex strips everything up to the last dot, so .view.RepairActivity becomes
            // RepairActivity. The tile's label is the failure message.
            assertEquals(name(grid, i), screens[i], opened[0].getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        // 收起 collapses the grid back to 12 tiles with 更多 last.
        tap(grid, "收起");
        grid(main, 12);
        assertEquals("更多", name(grid, 11));
    }

    @Test
    public void aMessageOpensTheScreenOfItsType() {
        // u-1003 has a message of each kind that opens a screen
        Map<String, String> screens = new HashMap<>();
        // Each entry holds a message type, a business id and the expected screen. The business id
        // is later looked for in the opened screen's extras; type 20 has none and is not checked.
        String[][] kinds = {{"1", "wa-4", "GeneralWebActivity"}, {"2", "wa-2", "GeneralWebActivity"},
                {"3", "wa-4", "GeneralWebActivity"}, {"4", "rp-1", "RepairDetailActivity"},
                {"6", "v-2", "ShareVisitorsActivity"}, {"8", "mt-2", "BookApprovalDetailActivity"},
                {"9", "mt-1", "MyParticipateDetailActivity"}, {"10", "mt-1", "MyParticipateDetailActivity"},
                {"11", "mt-1", "MyParticipateDetailActivity"}, {"20", "", "GeneralWebActivity"}};
        // Adds one unread message (status "1") of each kind for u-1003, with the lock held.
        synchronized (server.state) {
            for (String[] kind : kinds) {
                JsonObject m = new JsonObject();
                m.addProperty("id", server.newId());
                m.addProperty("userId", "u-1003");
                m.addProperty("messageType", kind[0]);
                m.addProperty("businessId", kind[1]);
                m.addProperty("state", "1");
                m.addProperty("status", "1");
                m.addProperty("messageContent", "类型" + kind[0]);
                // The minute is 10 plus the type, so type 4 gives minute 14 and each added message
                // gets a distinct time.
                m.addProperty("updateTime", "2024-06-01 08:" + (10 + Integer.parseInt(kind[0])));
                m.addProperty("path", "http://203.0.113.10/spa/document/index.html?docId=1");
                server.table("messages").add(m);
            }
        }
        // Types 5 and 12 are mapped as well, so that any message of those types in the list
        // resolves to a screen.
        screens.put("5", "RepairDetailActivity");
        screens.put("12", "MeetArrangementDetailActivity");
        for (String[] kind : kinds) {
            screens.put(kind[0], kind[2]);
        }

        // Signs in as the user whose messages are stored under u-1003 and opens the bell.
        Activity bell = bell(AppTestSupport.logIn("13800000003"));
        ListView list = messages(bell, "u-1003");
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            AllNews.DataBean message = (AllNews.DataBean) list.getAdapter().getItem(i);
            // The click passes no view, only the position and id, so the list's handler must work
            // from those.
            list.performItemClick(null, i, i);
            // Waits for a start of the expected class and skips any other starts in between.
            Intent opened = AppTestSupport.startedActivity(bell, screenClass(screens.get(message.getMessageType())));
            if (!"20".equals(message.getMessageType())) {
                // The extras turned into text must contain the business id, and the same text is
                // the failure message.
                assertTrue(String.valueOf(opened.getExtras()), String.valueOf(opened.getExtras()).contains(message.getBusinessId()));
            }
            String id = message.getId();
            // Each opened message must end with status "0" on the server.
            AppTestSupport.waitUntil(() -> "0".equals(server.find("messages", "id", id).get("status").getAsString()));
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screenClass(String simpleName) {
        // Tries the view. package first, then view.roomreservation.; the first class found wins,
        // and a name found in neither fails the test.
        for (String pkg : new String[]{"view.", "view.roomreservation."}) {
            try {
                return (Class<? extends Activity>) Class.forName("com.telsaro.education.view." + pkg + simpleName);
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        throw new AssertionError(simpleName);
    }

    @Test
    public void aBadgeShowsAtMost99() {
        // Holds the added objects so the finally block can remove them again.
        List<JsonObject> added = new ArrayList<>();
        synchronized (server.state) {
            // Adds 100 unread messages for u-1004, one more than 99, so the badge must cap.
            for (int i = 0; i < 100; i++) {
                JsonObject m = new JsonObject();
                m.addProperty("id", server.newId());
                m.addProperty("userId", "u-1004");
                m.addProperty("messageType", "9");
                m.addProperty("businessId", "mt-1");
                m.addProperty("state", "1");
                m.addProperty("status", "1");
                m.addProperty("messageContent", "季度工作例会");
                m.addProperty("updateTime", "2024-06-02 09:00");
                m.addProperty("path", "");
                server.table("messages").add(m);
                added.add(m);
            }
        }
        try {
            // Signs in as the user whose messages are stored under u-1004.
            MainActivity main = AppTestSupport.logIn("13800000004");
            TextView news = main.findViewById(R.id.new_number);
            AppTestSupport.waitUntil(() -> news.getVisibility() == View.VISIBLE);
            // With more than 99 unread, the badge shows 99+ instead of the number.
            assertEquals("99+", news.getText().toString());
            // the launcher badge gets the full count when the app goes to the background
            assertEquals(String.valueOf(count("u-1004", true)), PublicUtil.getUserData(main, "NEW_NUMBER"));
        } finally {
            // Removes the added messages so that the other tests' unread counts stay as before.
            synchronized (server.state) {
                added.forEach(m -> server.table("messages").remove(m));
            }
        }
    }

    @Test
    public void aNewerForcedVersionMustBeInstalled() {
        JsonObject version = new JsonObject();
        version.addProperty("id", server.newId());
        version.addProperty("androidVersion", "6.2");
        version.addProperty("androidDownloadUrl", "http://campus.example/app/campus-6.2.apk");
        version.addProperty("androidConcent", "修复安全问题");
        // isForce "1" marks the update as forced.
        version.addProperty("isForce", "1");
        version.addProperty("title", "必须更新");
        version.addProperty("updateDate", "2099-01-01");
        synchronized (server.state) {
            server.table("appVersions").add(version);
        }
        try {
            // The prompt is awaited by its title, since a login can show other dialogs first.
            MainActivity main = AppTestSupport.logIn("13800000002");
            AppTestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                    && "必须更新".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
            AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("修复安全问题", shadowOf(update).getMessage().toString());
            // no 以后再说, and back does not put it off
            assertEquals(View.GONE, update.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
            // The dialog cannot be dismissed with back.
            assertFalse(shadowOf(update).isCancelable());
            // Confirming the dialog starts the download.
            update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Intent[] download = new Intent[1];
            // Starts that are not ACTION_VIEW are consumed and passed over until the view intent
            // appears.
            AppTestSupport.waitUntil(() -> (download[0] = shadowOf(main).getNextStartedActivity()) != null
                    && Intent.ACTION_VIEW.equals(download[0].getAction()));
            // The intent's data must be the download address from the table row.
            assertEquals("http://campus.example/app/campus-6.2.apk", download[0].getDataString());
        } finally {
            synchronized (server.state) {
                // Removes the version so that later logins get no prompt.
                server.table("appVersions").remove(version);
            }
        }
    }
}

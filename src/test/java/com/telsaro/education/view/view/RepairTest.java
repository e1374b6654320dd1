/*
 * Runs repair orders end to end across several signed-in users against the stub campus server. A
 * user reports through the repair form, staff move the order through the dispatch, take and
 * completion queues of the 应用 tab, and the reporter rates it from the records screen. Switching
 * user goes through as, which closes the previous user's screens before signing in, and open
 * builds each screen from the intent the app started it with. record reads the server's stored
 * order, so each step can be checked by its repairStatus. Orders are found again in every queue by
 * their description text, so each test uses its own description.
 */
package com.telsaro.education.view.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.education.view.AppTestSupport;
import com.telsaro.education.view.R;
import com.telsaro.education.view.Taps;
import com.telsaro.education.view.fragment.RepairRecordFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;

import campus.stub.CampusServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Report a repair, dispatch it, take it, finish it, rate it; the record tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class RepairTest {
    @Rule
    public OpenScreens screens = new OpenScreens();
    private static final String USER = "13800000002";   // 李娜, reports
    private static final String STAFF = "13800000003";  // 王强, maintenance staff

    /** Signs this user in; the one signed in before has left the app, its screens closed. */
    static MainActivity as(String mobile) {
        // track and closeAll end the previous user's screens. The stored TOKEN is then deleted, so
        // the previous user's token is gone from the app's data when the new user signs in.
        OpenScreens.track();
        OpenScreens.closeAll();
        PublicUtil.delUserData(RuntimeEnvironment.getApplication(), "TOKEN");
        return AppTestSupport.logIn(mobile);
    }

    /**
     * Opens the screen that from started. A screen with voice input first hides the keyboard: it
     * posts that event from a thread of its own and holds the event bus there for 300 ms, so the
     * user's first tap waits until then.
     */
    static Activity open(Activity from, Class<? extends Activity> screen) {
        // The new screen gets the intent the app started, so it receives whatever extras the app
        // put there; settled then waits out the start described above.
        Activity opened = Robolectric.buildActivity(screen, AppTestSupport.startedActivity(from, screen)).setup().get();
        AppTestSupport.settled(opened);
        return opened;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static JsonObject record(String table, String field, String value) {
        CampusServer server = AppTestSupport.server();
        // The read is made under a lock on the server state, because the stub server changes that
        // state while it serves the app. A deep copy is returned, so later server changes do not
        // alter what the test asserts on; the result is null when no record matches.
        synchronized (server.state) {
            JsonObject found = server.find(table, field, value);
            return found == null ? null : found.deepCopy();
        }
    }

    /** Taps the add cell of the picture grid and picks a photo in the phone's picker. */
    static void pickPhoto(Activity screen, int grid, String name) throws IOException {
        // Permissions are granted first, so the app's permission checks pass and it goes on to the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GridView cells = screen.findViewById(grid);
        // The grid has no child views until it is laid out. Its last child is the add cell.
        layOut(screen);
        cells.getChildAt(cells.getChildCount() - 1).performClick();
        // Each activity started for a result is taken in turn, and the loop stops at the first one
        // asking for content.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        while (!Intent.ACTION_GET_CONTENT.equals(picker.getAction())) {   // past the permission requests
            picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        }
        // The file is written to the app's cache directory and handed back as a file URI, as a
        // picker result would be.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(Base64.getDecoder().decode(   // a 1x1 picture
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="));
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The grid now holds two cells: the picked photo and the add cell.
        assertEquals(2, cells.getAdapter().getCount());
    }

    /** Lays the screen out on a phone's size, so that its grids make their cells. */
    static void layOut(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // EXACTLY specs fix the root at 1080 by 2400 pixels, whatever size its layout asks for.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
    }

    /** 应用 → a tile of 维修管理. */
    private static Activity appTile(MainActivity main, String tile, Class<? extends Activity> screen) {
        ((TabLayout) main.findViewById(R.id.mainTab)).getTabAt(2).select();
        // Tab 2 is 应用, and the tile is found by its text anywhere in the window.
        Taps.tap(main.getWindow().getDecorView(), tile);
        return open(main, screen);
    }

    /** A queue of the staff: opens the order with this description. */
    private static Activity fromQueue(MainActivity main, String tile, String remarks) {
        // The queue screen lists orders by description. Tapping the one with these remarks starts
        // the detail screen.
        Activity queue = appTile(main, tile, DispatchedWorkerActivity.class);
        Taps.tap(queue.findViewById(R.id.frag_news_list), remarks);
        return open(queue, RepairDetailActivity.class);
    }

    /** The last record screen opened by myRepairs. */
    private static Activity records;

    /** 我的 → 我的维修, on the tab with this title; returns the tab's list. */
    private static ListView myRepairs(MainActivity main, String tab) {
        // The last tab is 我的.
        TabLayout tabs = main.findViewById(R.id.mainTab);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        main.findViewById(R.id.my_revision).performClick();
        FragmentActivity screen = (FragmentActivity) open(main, RepairRecordActivity.class);
        // The screen is kept so a test can open screens that it starts, such as the rating or
        // detail screen.
        records = screen;
        TabLayout titles = records.findViewById(R.id.news_main_tab);
        // Selects the tab whose title matches the requested one.
        for (int i = 0; i < titles.getTabCount(); i++) {
            if (tab.contentEquals(titles.getTabAt(i).getText())) {
                titles.getTabAt(i).select();
            }
        }
        // A one-element array carries the list out of the lambda, which can only capture
        // effectively final locals.
        View[] list = new View[1];
        // Fragments of the tab may be created after the selection. The wait looks for the fragment
        // whose extra argument equals the tab title and whose view exists, then returns that
        // fragment's list.
        AppTestSupport.waitUntil(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof RepairRecordFragment && tab.equals(f.getArguments().getString("extra")) && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.frag_news_list);
                }
            }
            return list[0] != null;
        });
        return (ListView) list[0];
    }

    private static Activity report(String remarks) {
        MainActivity main = as(USER);
        // Signs in as the reporter and taps 我要报修, then chooses electric as the repair type and
        // types the description. Nothing is submitted, so each test can add its own fields first.
        Taps.tap(main.getWindow().getDecorView(), "我要报修");
        Activity form = open(main, RepairActivity.class);
        form.findViewById(R.id.property_electric).performClick();
        ((EditText) form.findViewById(R.id.repair_content)).setText(remarks);
        return form;
    }

    /** The job, from the report with a photo to the rating. */
    @Test
    public void reportDispatchTakeFinishAndRate() throws IOException {
        Activity form = report("二楼会议室灯不亮");
        pickPhoto(form, R.id.repair_images_list, "lamp.jpg");
        // The area row opens a popup of rooms. Tapping 301 fills the address that is saved below
        // as floorId r-301 and floorName 3-301.
        form.findViewById(R.id.ll_area_address).performClick();
        Taps.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "301");
        form.findViewById(R.id.confirm).performClick();
        AppTestSupport.waitUntil(form::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        // The order is found by its description, and its id keys every later lookup.
        JsonObject order = record("repairs", "remarks", "二楼会议室灯不亮");
        String id = order.get("id").getAsString();
        // The test expects repairStatus 1 after the report, 2 after dispatch, 6 after taking and 3
        // after completion.
        assertEquals("1", order.get("repairStatus").getAsString());
        // The electric choice is stored as repairType 2.
        assertEquals("2", order.get("repairType").getAsString());
        assertEquals("办公楼", order.get("repairAddressName").getAsString());
        assertEquals("r-301", order.get("floorId").getAsString());
        assertEquals("3-301", order.get("floorName").getAsString());
        // The picture path is /upload/, then digits, a dash and the picked file name.
        assertTrue(order.get("repairPicture").getAsString().matches("/upload/\\d+-lamp\\.jpg"));

        // the staff: 物业派工 → the order → 王强 → 派工
        MainActivity staff = as(STAFF);
        // Switching to the staff account first closes the reporter's screens.
        Activity dispatch = fromQueue(staff, "物业派工", "二楼会议室灯不亮");
        assertEquals("报修派工", text(dispatch, R.id.title_text));
        Taps.shown(dispatch.findViewById(R.id.steplist), "待派工");
        // the reported photo shows: the picture the stand-in kept, decoded (not the fallback picture)
        GridView photos = dispatch.findViewById(R.id.repair_images_list);
        // The image loads in the background, so each poll lays the grid out again and reads the
        // first cell's drawable. A cross-fade may wrap it, and its second layer is the loaded
        // picture.
        AppTestSupport.waitUntil(() -> {
            layOut(dispatch);
            Drawable shown = photos.getChildCount() == 0 ? null : ((ImageView) photos.getChildAt(0).findViewById(R.id.push_item_img)).getDrawable();
            shown = shown instanceof TransitionDrawable ? ((TransitionDrawable) shown).getDrawable(1) : shown;
            return shown != null && shown.getCurrent() instanceof GlideBitmapDrawable;
        });
        dispatch.findViewById(R.id.ll_maintenance_worker).performClick();
        // The popup row text is the worker's name, two spaces and the mobile number, and it must
        // match exactly.
        Taps.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "王强  13800000003");
        dispatch.findViewById(R.id.finish).performClick();
        AppTestSupport.waitUntil(dispatch::isFinishing);
        // Dispatch moves the order from 1 to 2.
        assertEquals("2", record("repairs", "id", id).get("repairStatus").getAsString());

        // 报修接单 → 接单
        Activity take = fromQueue(staff, "报修接单", "二楼会议室灯不亮");
        assertEquals("报修接单", text(take, R.id.title_text));
        Taps.shown(take.findViewById(R.id.steplist), "待接单");
        // Taking moves the order from 2 to 6.
        take.findViewById(R.id.finish).performClick();
        AppTestSupport.waitUntil(take::isFinishing);
        assertEquals("6", record("repairs", "id", id).get("repairStatus").getAsString());

        // 完工确认 → 完工
        Activity done = fromQueue(staff, "完工确认", "二楼会议室灯不亮");
        assertEquals("报修完工", text(done, R.id.title_text));
        // Completion moves the order from 6 to 3.
        done.findViewById(R.id.finish).performClick();
        AppTestSupport.waitUntil(done::isFinishing);
        assertEquals("3", record("repairs", "id", id).get("repairStatus").getAsString());

        // the user: 我的维修 → 待评价 → 评价, every item five stars
        MainActivity user = as(USER);
        // The reporter finds the order under 待评价, whose row shows the same state text and an
        // evaluate button.
        ListView waiting = myRepairs(user, "待评价");
        View row = Taps.row(waiting, "二楼会议室灯不亮");
        assertEquals("待评价", ((TextView) row.findViewById(R.id.type)).getText().toString());
        row.findViewById(R.id.evaluate).performClick();
        // The rating screen is started by the records screen, so its intent is read from records.
        Activity rate = open(records, RepairEvaluationActivity.class);
        ListView items = rate.findViewById(R.id.evaluatelist);
        // The three rating items come from the server, so the test waits for them before tapping.
        AppTestSupport.waitUntil(() -> items.getAdapter().getCount() == 3);
        for (String item : new String[]{"维修速度", "服务态度", "维修质量"}) {
            ViewGroup stars = Taps.row(items, item).findViewById(R.id.maintenance_speed);
            // Child 4 is the fifth star of the item's row.
            stars.getChildAt(4).performClick();
        }
        ((EditText) rate.findViewById(R.id.evaluation_content)).setText("很及时");
        rate.findViewById(R.id.confirm).performClick();
        AppTestSupport.waitUntil(rate::isFinishing);
        assertEquals("评价提交成功！", ShadowToast.getTextOfLatestToast());
        order = record("repairs", "id", id);
        // With five stars on all three items, the order is stored with evaluationLevel 1, and the
        // third entry of evalate has projectScore 100.
        assertEquals("1", order.get("evaluationLevel").getAsString());
        assertEquals("很及时", order.get("evaluationContent").getAsString());
        assertEquals("100", order.getAsJsonArray("evalate").get(2).getAsJsonObject().get("projectScore").getAsString());
    }

    /** The report's own checks: a wrong phone number, then no description. */
    @Test
    public void reportChecksPhoneAndDescription() {
        // The description stays empty so the second check can fire.
        Activity form = report("");
        ((EditText) form.findViewById(R.id.contacts_phone)).setText("12345");
        form.findViewById(R.id.confirm).performClick();
        // With both fields wrong, the phone is reported, so the phone check runs before the
        // description check.
        assertEquals("请输入正确的联系方式", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.contacts_phone)).setText("13800000002");
        form.findViewById(R.id.confirm).performClick();
        // A valid phone moves the refusal to the empty description. The toasts are read without
        // waiting, so both checks happen on the click itself.
        assertEquals("请输入报修内容", ShadowToast.getTextOfLatestToast());
        // Neither refusal closes the form.
        assertTrue(!form.isFinishing());
    }

    /** 刘洋's records by tab: the finished and rated order, the cancelled one, nothing waiting. */
    @Test
    public void tabsFilterByState() {
        // Signs in as the seeded user whose orders fill these tabs.
        MainActivity main = as("13800000004");
        // Each myRepairs call opens a new records screen from the main screen and replaces
        // records.
        ListView finished = myRepairs(main, "已完工");
        View row = Taps.row(finished, "三楼卫生间水龙头漏水");
        assertEquals("已完工", ((TextView) row.findViewById(R.id.type)).getText().toString());
        // The finished tab holds only this one order.
        assertEquals(1, finished.getAdapter().getCount());

        ListView cancelled = myRepairs(main, "已撤销");
        Taps.shown(cancelled, "打印机卡纸");
        assertEquals(1, cancelled.getAdapter().getCount());

        ListView waiting = myRepairs(main, "待评价");
        // An empty tab hides its list. The wait also covers a load that arrives after the tab
        // opens.
        AppTestSupport.waitUntil(() -> waiting.getVisibility() == View.GONE);
        assertEquals(0, waiting.getAdapter().getCount());
    }

    /** A network order dispatched to 张伟: under 已派工 for its reporter, not in 王强's queue; 张伟 takes it. */
    @Test
    public void aWorkerSeesAndTakesWhatWasDispatchedToHim() {
        Activity form = report("网络断开");
        // it_net makes this a network order, so it appears in the 网络派工 queue.
        form.findViewById(R.id.it_net).performClick();
        form.findViewById(R.id.confirm).performClick();
        AppTestSupport.waitUntil(form::isFinishing);
        String id = record("repairs", "remarks", "网络断开").get("id").getAsString();

        // The dispatcher signs in with the same mobile number as the worker it then picks.
        Activity dispatch = fromQueue(as("13800000001"), "网络派工", "网络断开");
        dispatch.findViewById(R.id.ll_maintenance_worker).performClick();
        Taps.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "张伟  13800000001");
        dispatch.findViewById(R.id.finish).performClick();
        AppTestSupport.waitUntil(dispatch::isFinishing);
        // The reporter sees the order under 已派工.
        Taps.shown(myRepairs(as(USER), "已派工"), "网络断开");

        // The maintenance staff account's 报修接单 queue does not hold this order, as its no-data
        // image shows.
        Activity others = appTile(as(STAFF), "报修接单", DispatchedWorkerActivity.class);
        AppTestSupport.waitUntil(() -> others.findViewById(R.id.iv_no_data).getVisibility() == View.VISIBLE);
        // The chosen worker finds the order in the same queue and takes it, which sets status 6.
        Activity take = fromQueue(as("13800000001"), "报修接单", "网络断开");
        take.findViewById(R.id.finish).performClick();
        AppTestSupport.waitUntil(take::isFinishing);
        assertEquals("6", record("repairs", "id", id).get("repairStatus").getAsString());
    }

    /** Dispatch needs a worker; the user may withdraw a report not yet dispatched. */
    @Test
    public void dispatchNeedsWorkerAndUserMayWithdraw() {
        Activity form = report("空调不制冷");
        form.findViewById(R.id.confirm).performClick();
        AppTestSupport.waitUntil(form::isFinishing);
        String id = record("repairs", "remarks", "空调不制冷").get("id").getAsString();

        MainActivity staff = as(STAFF);
        Activity dispatch = fromQueue(staff, "物业派工", "空调不制冷");
        // With no worker picked, the finish button refuses with a toast, and the server keeps
        // status 1.
        dispatch.findViewById(R.id.finish).performClick();
        assertEquals("请选择工作人员", ShadowToast.getTextOfLatestToast());
        assertEquals("1", record("repairs", "id", id).get("repairStatus").getAsString());

        MainActivity user = as(USER);
        // The order not yet dispatched sits in the reporter's 未受理 tab. Its detail screen, started
        // from records, labels the finish button 撤销.
        ListView open = myRepairs(user, "未受理");
        Taps.tap(open, "空调不制冷");
        Activity mine = open(records, RepairDetailActivity.class);
        assertEquals("撤销", text(mine, R.id.finish));
        mine.findViewById(R.id.finish).performClick();
        AppTestSupport.waitUntil(mine::isFinishing);
        // Withdrawing sets repairStatus 5.
        assertEquals("5", record("repairs", "id", id).get("repairStatus").getAsString());
    }
}

/*
 * Signs in through the real welcome and login screens, then walks MainActivity's 应用 and 我的 tabs.
 * Each module tile in the ten section grids is tapped, and the started activity is matched against
 * a table of module codes and screens. Each profile row is tapped and matched by its screen name
 * or its web title. Two more logins check that one user sees the itinerary row and that another
 * sees only two sections. The checks read the activity's queue of started intents, so each tap's
 * intent is consumed before the next tap.
 */
package com.telsaro.education.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.telsaro.education.view.AppTestSupport;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.ApplicationInfo;
import com.telsaro.education.view.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 应用 tab's sections and the 我的 tab's rows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppsTabTest {
    /** The section grids of the 应用 tab with their section ids. */
    private static final int[][] SECTIONS = {
            {R.id.ll_bus_management, R.id.bus_management_list}, {R.id.ll_reception_management, R.id.reception_management_list},
            {R.id.ll_maintenance_management, R.id.maintenance_management_list}, {R.id.ll_visitor_management, R.id.visitor_management_list},
            {R.id.ll_leadership_management, R.id.leadership_management_list}, {R.id.ll_free_shoot, R.id.free_shoot_list},
            {R.id.ll_conference_room, R.id.conference_room_list}, {R.id.ll_notice_announcement, R.id.notice_announcement_list},
            {R.id.ll_eat_management, R.id.eat_management_list}, {R.id.ll_car_management, R.id.car_management_list}};

    /** The native screen of each module code; the others open the web screen. */
    private static final Map<String, String> NATIVE = new HashMap<>();

    static {
        // Module codes that open a native screen, several sharing one activity: dispatching_reord,
        // complete_reord, internet_reord and order all map to DispatchedWorkerActivity. Any code
        // not listed here is expected to open GeneralWebActivity.
        String[][] map = {{"visitor_audit", "NewInvitationActivity"}, {"discharged_car", "VehicleTrafficActivity"},
                {"car_info_maintain", "InformationMaintenanceActivity"}, {"car_order", "GeneralWebBusActivity"},
                {"goods_in", "WarehousActivity"}, {"goods_info_maintain", "LeadInformationMaintenanceActivity"},
                {"reception_statistics", "ReceptionStatisticsTestActivity"}, {"maintain_repair", "RepairActivity"},
                {"maintain_repair_order", "RepairRecordActivity"}, {"dispatching_reord", "DispatchedWorkerActivity"},
                {"complete_reord", "DispatchedWorkerActivity"}, {"internet_reord", "DispatchedWorkerActivity"},
                {"order", "DispatchedWorkerActivity"}, {"snapshot", "FreeShootPictureActivity"},
                {"snapshot_record", "FreeShootRecordActivity"}, {"book_approval", "BookApprovalActivity"},
                {"meeting_arrangement", "MeetArrangementActivity"}, {"conference_order", "MeetArrangementActivity"},
                {"facility_arrangement", "MeetArrangementActivity"}, {"conference_record", "MeetRecordActivity"},
                {"conference_room_management", "ConferenceRoomManagementActivity"}, {"office_contacts", "OfficeContactActivity"},
                {"conference_room_reservation", "ConferenceRoomReservationActivity"}, {"publish_notice", "AddNoticeActivity"},
                {"audit_notice", "ExamineNoticeActivity"}, {"notice_record", "NoticeActivity"}};
        // Each pair goes into NATIVE; a repeated code would keep only its last screen.
        for (String[] m : map) {
            NATIVE.put(m[0], m[1]);
        }
    }

    /**
     * Selects the tab whose custom view's tab_name text equals name, so tabs are found by label
     * and not by index.
     */
    private static void openTab(MainActivity main, String name) {
        TabLayout tabs = main.findViewById(R.id.mainTab);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_name)).getText().toString().equals(name)) {
                tabs.getTabAt(i).select();
                return;
            }
        }
        // A label that no tab shows fails the test at once instead of timing out later.
        throw new AssertionError("no tab " + name);
    }

    /** The next screen started, by its simple class name. */
    private static Intent next(MainActivity main) {
        // The one-element array lets the lambda hand the intent out. The assignment inside the
        // condition makes the first non-null intent both the stop signal and the result.
        Intent[] found = new Intent[1];
        // Returns whatever screen was started next, of any class, so callers must drain older
        // intents first.
        AppTestSupport.waitUntil(() -> (found[0] = shadowOf(main).getNextStartedActivity()) != null);
        return found[0];
    }

    /**
     * Keeps the text after the last dot of the component's class name, so a class named
     * com.a.view.RepairActivity gives RepairActivity.
     */
    private static String screen(Intent intent) {
        String name = intent.getComponent().getClassName();
        // With no dot, lastIndexOf gives -1 and substring(0) returns the whole name.
        return name.substring(name.lastIndexOf('.') + 1);
    }

    @Test
    public void everyAppOpensItsScreenAndEveryProfileRowItsPage() {
        // logIn returns the main screen already created and resumed.
        MainActivity main = AppTestSupport.logIn("13800000001");
        // Drains the intents queued during login and startup, so next() only sees screens opened
        // by the taps below.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens started before: not ours
        }
        openTab(main, "应用");
        // Waits for the bus section's title, which shows that the app list has arrived before any
        // grid is read.
        AppTestSupport.waitUntil(() -> ((TextView) main.findViewById(R.id.tv_bus_management)).getText().toString().equals("公车管理"));
        int apps = 0;
        for (int[] section : SECTIONS) {
            assertEquals(View.VISIBLE, main.findViewById(section[0]).getVisibility());
            GridView grid = main.findViewById(section[1]);
            // A grid can hold fewer children than its adapter has items. Waiting for equality, and
            // for at least one child, lets the loop below cover every module.
            AppTestSupport.waitUntil(() -> grid.getChildCount() == grid.getAdapter().getCount() && grid.getChildCount() > 0);
            for (int i = 0; i < grid.getChildCount(); i++) {
                // The adapter item at the same position supplies the module code used to look up
                // the expected screen.
                ApplicationInfo.DataBean.ModelBean module = (ApplicationInfo.DataBean.ModelBean) grid.getAdapter().getItem(i);
                grid.getChildAt(i).findViewById(R.id.ll_app_mig).performClick();
                Intent opened = next(main);
                // Codes missing from NATIVE default to GeneralWebActivity.
                String expected = NATIVE.getOrDefault(module.getModelCode(), "GeneralWebActivity");
                // The module code is the failure message, so a failure names the tile that opened
                // the wrong screen.
                assertEquals(module.getModelCode(), expected, screen(opened));
                // Both the default and the GeneralWebBusActivity entries start with GeneralWeb;
                // for these the TITLE extra must equal the module name.
                if (expected.startsWith("GeneralWeb")) {
                    assertEquals(module.getModelName(), opened.getStringExtra("TITLE"));
                }
                apps++;
            }
        }
        // 46 is the total number of tiles across the ten sections for this user's data.
        assertEquals(46, apps);

        openTab(main, "我的");
        // not a driver: no 我的行程
        AppTestSupport.waitUntil(() -> main.findViewById(R.id.my_itinerary).getVisibility() == View.GONE);
        // Each row pairs a view id with the expected page: a web page's TITLE extra, or a native
        // screen's simple class name. 个人信息 appears twice because the header and the edit button
        // both open it.
        Object[][] rows = {{R.id.ll_my, "个人信息"}, {R.id.btn_edit, "个人信息"}, {R.id.my_visitor, "我的访客"},
                {R.id.my_bus_reservation, "我的公车预约"}, {R.id.my_office_supplies_claim, "我的办公用品申领"},
                {R.id.my_official_receptions, "我的公务接待"}, {R.id.common_information, "常用信息"},
                {R.id.my_revision, "RepairRecordActivity"}, {R.id.my_random_shot, "FreeShootRecordActivity"},
                {R.id.my_meet, "MyMeetActivity"}, {R.id.set_up, "SetUpActivity"}};
        for (Object[] row : rows) {
            main.findViewById((Integer) row[0]).performClick();
            Intent opened = next(main);
            // GeneralWebActivity is identified by its title and every other screen by its class
            // name, so one expected column covers both.
            String page = "GeneralWebActivity".equals(screen(opened)) ? opened.getStringExtra("TITLE") : screen(opened);
            assertEquals(row[1], page);
        }
    }

    @Test
    public void aDriverSeesMyItinerary() {
        // A different user, who is expected to see the driver's itinerary row.
        MainActivity main = AppTestSupport.logIn("13800000003");
        openTab(main, "我的");
        // Waiting here, rather than asserting at once, lets the row's visibility change after the
        // tab opens.
        AppTestSupport.waitUntil(() -> main.findViewById(R.id.my_itinerary).getVisibility() == View.VISIBLE);
        // The ll_line view must show together with the itinerary row.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_line).getVisibility());
        main.findViewById(R.id.my_itinerary).performClick();
        // The itinerary opens a web page titled 我的行程.
        assertEquals("我的行程", next(main).getStringExtra("TITLE"));
    }

    @Test
    public void sectionsTheUserHasNotAreHidden() {
        // A user granted only two sections.
        MainActivity main = AppTestSupport.logIn("13800000004");
        openTab(main, "应用");
        // The conference section's title filled in shows that the section data has loaded.
        AppTestSupport.waitUntil(() -> ((TextView) main.findViewById(R.id.tv_conference_room)).getText().toString().equals("会议管理"));
        assertEquals("通知公告", ((TextView) main.findViewById(R.id.tv_notice_announcement)).getText().toString());
        for (int[] section : SECTIONS) {
            // Only the conference-room and notice sections are granted, so the other eight must be
            // GONE.
            boolean granted = section[0] == R.id.ll_conference_room || section[0] == R.id.ll_notice_announcement;
            assertEquals(granted ? View.VISIBLE : View.GONE, main.findViewById(section[0]).getVisibility());
        }
    }
}

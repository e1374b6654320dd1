/*
 * Robolectric tests that drive the booking-approval, meeting-service, room and office-contact
 * screens as signed-in users against the CampusServer stub. Each test seeds meetings with
 * Meetings.booked or relies on records already in the stub, opens a screen from MainActivity's
 * home grid or its apps tab, clicks through it, and waits for the screen to finish. It then checks
 * toasts and view text, and reads the stored JSON record through meeting() or room(). Any direct
 * read or write of the stub's tables happens inside synchronized(server.state). The screens each
 * test opens are closed after it.
 */
package com.telsaro.education.view.view.roomreservation;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.telsaro.education.view.AppTestSupport;
import com.telsaro.education.view.R;
import com.telsaro.education.view.Taps;
import com.telsaro.education.view.view.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import campus.stub.CampusServer;

import static com.telsaro.education.view.view.roomreservation.MeetingTest.page;
import static com.telsaro.education.view.view.roomreservation.Meetings.LIU;
import static com.telsaro.education.view.view.roomreservation.Meetings.WANG;
import static com.telsaro.education.view.view.roomreservation.Meetings.ZHANG;
import static com.telsaro.education.view.view.roomreservation.Meetings.as;
import static com.telsaro.education.view.view.roomreservation.Meetings.booked;
import static com.telsaro.education.view.view.roomreservation.Meetings.home;
import static com.telsaro.education.view.view.roomreservation.Meetings.inItem;
import static com.telsaro.education.view.view.roomreservation.Meetings.meeting;
import static com.telsaro.education.view.view.roomreservation.Meetings.open;
import static com.telsaro.education.view.view.roomreservation.Meetings.root;
import static com.telsaro.education.view.view.roomreservation.Meetings.weekday;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Booking approval, meeting services, rooms and office contacts. 张伟 approves and
 * serves devices, 王强 serves the property side, 刘洋 books.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingServiceTest {

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    public void closeScreens() {
        // Closes the screens the test opened, so leftovers cannot collide with the next test's
        // screens.
        Meetings.closeAll();
    }

    /**
     * 张伟 approves one booking of 刘洋 (王强 for the property service) and rejects another, arranges
     * himself for the devices of the first and takes that order; 刘洋 sees the new states.
     */
    @Test
    public void approveRejectArrangeAndAccept() {
        // Seeds a booking in status "2" (the status a submitted booking has) with organiser u-1004
        // (LIU, who sees it under his launched meetings) and attendee u-1002.
        booked("教研活动", "2", "u-1004", weekday(12, 9).getTimeInMillis(), "u-1002");
        booked("外出参观", "2", "u-1004", weekday(12, 14).getTimeInMillis(), "u-1002");
        MainActivity main = as(ZHANG);
        // home() taps the grid label and returns the opened screen; the cast is needed because
        // page() works on a FragmentActivity.
        FragmentActivity approvals = (FragmentActivity) home(main, "预订审批", BookApprovalActivity.class);
        // Tab 0 of the approval screen is the pending list; both bookings are reviewed from this
        // same view.
        View pending = page(approvals, 0);

        Activity detail = review(approvals, pending, "教研活动");
        // The worker row opens a popup picker; tick() selects WANG there and confirms.
        detail.findViewById(R.id.ll_maintenance_worker).performClick();
        tick(popup(), "王强");
        // The form shows name and phone joined with no space, while the picker row in tick()
        // separates them with two spaces.
        assertEquals("王强13800000003", ((TextView) detail.findViewById(R.id.maintenance_worker)).getText().toString());
        detail.findViewById(R.id.btn_sure).performClick();
        // Approval completes asynchronously, so the toast and the record are read only once the
        // screen has finished.
        AppTestSupport.waitUntil(detail::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("3", meeting("教研活动").get("status").getAsString());
        // propertyWorkers now holds WANG's id u-1003; toString gives the compact JSON array text.
        assertEquals("[\"u-1003\"]", meeting("教研活动").get("propertyWorkers").toString());

        Activity other = review(approvals, pending, "外出参观");
        other.findViewById(R.id.btn_cancel).performClick();
        // Rejecting opens a dialog for the reason; it is the latest dialog shown.
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.et_miaoshu)).setText("与校庆活动冲突");
        reason.findViewById(R.id.dialog_btn_sure).performClick();
        AppTestSupport.waitUntil(other::isFinishing);
        // A rejected booking is stored with status "4", and its reason is kept in opinion.
        assertEquals("4", meeting("外出参观").get("status").getAsString());
        assertEquals("与校庆活动冲突", meeting("外出参观").get("opinion").getAsString());

        // the home grid's 会议安排 is the property service list
        Taps.shown(root(home(main, "会议安排", MeetArrangementActivity.class)), "物业会服");

        // app() switches to the apps tab first, because this entry is not reached from the home
        // grid.
        Activity devices = app(main, "设备会服", MeetArrangementActivity.class);
        // Before any device worker is picked, the list row reads 未安排.
        assertEquals("未安排", ((TextView) inItem(root(devices), "教研活动", R.id.type)).getText().toString());
        Taps.tap(root(devices), "教研活动");
        Activity arrange = open(devices, MeetArrangementDetailActivity.class);
        Taps.shown(root(arrange), "教研活动");
        arrange.findViewById(R.id.ll_maintenance_worker).performClick();
        tick(popup(), "张伟");
        // This saves ZHANG as the device worker, which the check below reads back as u-1001.
        arrange.findViewById(R.id.arrangment).performClick();
        AppTestSupport.waitUntil(arrange::isFinishing);
        assertEquals("[\"u-1001\"]", meeting("教研活动").get("deviceWorkers").toString());

        // ZHANG, now the device worker, takes the order from 会服接单, and his id is added to
        // received.
        Activity orders = app(main, "会服接单", MeetArrangementActivity.class);
        Taps.tap(root(orders), "教研活动");
        Activity order = open(orders, MeetArrangementDetailActivity.class);
        Taps.shown(root(order), "教研活动");
        order.findViewById(R.id.arrangment).performClick();
        AppTestSupport.waitUntil(order::isFinishing);
        assertEquals("接单成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("[\"u-1001\"]", meeting("教研活动").get("received").toString());

        // LIU signs in again; tab 1 of 我的会议 lists the meetings he launched.
        FragmentActivity mine = (FragmentActivity) home(as(LIU), "我的会议", MyMeetActivity.class);
        View launched = page(mine, 1);
        assertEquals("已驳回", ((TextView) inItem(launched, "外出参观", R.id.type)).getText().toString());
        Taps.tap(launched, "教研活动");
        Activity mineDetail = open(mine, MyLaunchDetailActivity.class);
        // The launched detail shows both picked workers as name plus phone.
        Taps.shown(root(mineDetail), "王强13800000003");
        Taps.shown(root(mineDetail), "张伟13800000001");
    }

    /** 王强, the property worker of 季度工作例会, takes the service from his own 会服接单. */
    @Test
    public void thePickedWorkerAcceptsFromHisOwnApps() {
        // 季度工作例会 is not booked in this test, so it must already be in the stub's data with WANG as
        // its property worker.
        Activity orders = app(as(WANG), "会服接单", MeetArrangementActivity.class);
        Taps.tap(root(orders), "季度工作例会");
        Activity order = open(orders, MeetArrangementDetailActivity.class);
        Taps.shown(root(order), "季度工作例会");
        order.findViewById(R.id.arrangment).performClick();
        AppTestSupport.waitUntil(order::isFinishing);
        // WANG's id u-1003 is added to received, as ZHANG's was in the first test.
        assertEquals("[\"u-1003\"]", meeting("季度工作例会").get("received").toString());
    }

    /** 设备会服 of a meeting served on both sides shows its device worker, not the property one. */
    @Test
    public void deviceServiceShowsItsOwnWorker() {
        // booked() returns the meeting's JSON object, and the worker arrays are filled on it under
        // the stub's lock.
        JsonObject served = booked("校园网验收会", "3", "u-1004", weekday(13, 9).getTimeInMillis(), "u-1002");
        synchronized (AppTestSupport.server().state) {
            served.getAsJsonArray("propertyWorkers").add("u-1003");
            served.getAsJsonArray("deviceWorkers").add("u-1001");
        }
        Activity devices = app(as(ZHANG), "设备会服", MeetArrangementActivity.class);
        Taps.tap(root(devices), "校园网验收会");
        Activity arrange = open(devices, MeetArrangementDetailActivity.class);
        Taps.shown(root(arrange), "校园网验收会");
        // Both worker arrays are set, and the device screen must show ZHANG (u-1001), not WANG
        // (u-1003).
        assertEquals("张伟13800000001", ((TextView) arrange.findViewById(R.id.maintenance_worker)).getText().toString());
    }

    /** Approving needs a worker, rejecting a reason: the booking stays pending. */
    @Test
    public void approvalNeedsWorkerAndRejectionAReason() {
        // A fresh pending booking, so this test does not depend on the state the other tests
        // leave.
        booked("待定的会议", "2", "u-1004", weekday(15, 9).getTimeInMillis(), "u-1002");
        FragmentActivity approvals = (FragmentActivity) home(as(ZHANG), "预订审批", BookApprovalActivity.class);
        Activity detail = review(approvals, page(approvals, 0), "待定的会议");
        // No worker has been picked, so the check fires at once and no waiting is needed before
        // reading the toast.
        detail.findViewById(R.id.btn_sure).performClick();
        assertEquals("请先选择工作人员", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.btn_cancel).performClick();
        // Confirms the rejection dialog with its reason field left empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_sure).performClick();
        assertEquals("驳回意见不能为空！", ShadowToast.getTextOfLatestToast());
        // Neither refusal closes the detail, and the stored status stays "2".
        assertFalse(detail.isFinishing());
        assertEquals("2", meeting("待定的会议").get("status").getAsString());
    }

    /** 会议室管理: a new room with two of the devices, then edited; a name already used is refused. */
    @Test
    public void addAndEditRoom() {
        Activity rooms = home(as(ZHANG), "会议室管理", ConferenceRoomManagementActivity.class);
        // The title bar's right-hand area opens the new-room form.
        rooms.findViewById(R.id.right_chick_area).performClick();
        Activity form = open(rooms, NewConferenceRoomActivity.class);
        ((EditText) form.findViewById(R.id.room_name)).setText("第三会议室");
        ((EditText) form.findViewById(R.id.address)).setText("6");
        ((EditText) form.findViewById(R.id.person_number)).setText("12");
        ((CheckBox) Taps.shown(root(form), "白板")).performClick();
        ((CheckBox) Taps.shown(root(form), "视频会议")).performClick();
        // The record checks below show devices, open days and open time as stored by the save.
        form.findViewById(R.id.btn_submit).performClick();
        AppTestSupport.waitUntil(form::isFinishing);
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        JsonObject room = room("第三会议室");
        assertEquals("投影仪,麦克风", room.get("devices").getAsString());
        // openWeek is compared after sorting, so only the set of days matters; for example
        // "5,1,2,3,4" becomes "1,2,3,4,5". The sort compares strings, which orders only
        // single-digit days numerically.
        assertEquals("1,2,3,4,5", sorted(room.get("openWeek").getAsString()));
        // The form never sets an open time, so the stored value is what the save produces without
        // one.
        assertEquals("08:00-18:00", room.get("openTime").getAsString());

        // The room list is opened again so that it includes the new room.
        rooms = home(as(ZHANG), "会议室管理", ConferenceRoomManagementActivity.class);
        Taps.tap(Taps.row(rooms.findViewById(R.id.list), "第三会议室"), "编辑");
        Activity edit = open(rooms, NewConferenceRoomActivity.class);
        // The edit form fills its fields after loading, so the test waits for the room name before
        // typing.
        AppTestSupport.waitUntil(() -> "第三会议室".contentEquals(((EditText) edit.findViewById(R.id.room_name)).getText()));
        Taps.shown(root(edit), "麦克风");
        ((EditText) edit.findViewById(R.id.person_number)).setText("30");
        edit.findViewById(R.id.btn_submit).performClick();
        AppTestSupport.waitUntil(edit::isFinishing);
        assertEquals(30, room("第三会议室").get("peopleNum").getAsInt());
        // Changing only the capacity leaves the stored devices as they were.
        assertEquals("投影仪,麦克风", room("第三会议室").get("devices").getAsString());

        // Reuses the list from the edit step to open another new-room form.
        rooms.findViewById(R.id.right_chick_area).performClick();
        Activity twin = open(rooms, NewConferenceRoomActivity.class);
        ((EditText) twin.findViewById(R.id.room_name)).setText("第一会议室");
        ((EditText) twin.findViewById(R.id.address)).setText("2");
        ((EditText) twin.findViewById(R.id.person_number)).setText("10");
        // Only checks that the 白板 box is on the form; it is not ticked.
        Taps.shown(root(twin), "白板");
        twin.findViewById(R.id.btn_submit).performClick();
        // The duplicate name is refused by toast, which arrives asynchronously.
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("会议室名称已存在"));
        // After the refusal the form stays open.
        assertFalse(twin.isFinishing());
    }

    /** 办公室通讯录: 后勤处's meeting contact becomes 王强. */
    @Test
    public void editOfficeContact() {
        Activity contacts = home(as(ZHANG), "办公室通讯录", OfficeContactActivity.class);
        Taps.tap(Taps.row(contacts.findViewById(R.id.list), "后勤处"), "编辑");
        Activity edit = open(contacts, EditOfficeContactActivity.class);
        // Tapping WANG's name in the edit screen picks him as the department's contact.
        Taps.tap(root(edit), "王强");
        edit.findViewById(R.id.btn_submit).performClick();
        AppTestSupport.waitUntil(edit::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        CampusServer server = AppTestSupport.server();
        synchronized (server.state) {
            // The contact row for department d-12 now points to WANG's id u-1003.
            assertEquals("u-1003", server.find("meetingDeptContacts", "deptId", "d-12").get("userId").getAsString());
            // back as seeded: the person pickers of other tests show plain names
            server.table("meetingDeptContacts").remove(server.find("meetingDeptContacts", "deptId", "d-12"));
        }
    }

    /** The booking from the 待审批 list, its detail loaded. */
    private static Activity review(Activity approvals, View list, String name) {
        // Taps the booking's row, opens its detail, and waits for the name to show, which means
        // the detail has loaded.
        Taps.tap(list, name);
        Activity detail = open(approvals, BookApprovalDetailActivity.class);
        Taps.shown(root(detail), name);
        return detail;
    }

    /** 应用 tab → the item of the conference section. */
    private static Activity app(MainActivity main, String item, Class<? extends Activity> screen) {
        ((TabLayout) main.findViewById(R.id.mainTab)).getTabAt(2).select();
        // Tab index 2 of mainTab is the apps tab; the item is tapped there and the screen it opens
        // is returned.
        Taps.tap(root(main), item);
        return open(main, screen);
    }

    private static View popup() {
        // Worker pickers open as popup windows, so the content of the latest one is the picker in
        // use.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Ticks the worker in the worker picker and confirms. */
    private static void tick(View picker, String name) {
        // Picker rows read name, two spaces, then phone; the box is found by that full text.
        View box = Taps.shown(picker, name + "  " + phone(name));
        box.performClick();
        // Without confirm the choice is not passed back to the form.
        picker.findViewById(R.id.confirm).performClick();
    }

    private static String phone(String name) {
        // Only WANG and ZHANG are ever picked, so any name other than WANG gets ZHANG's number.
        return "王强".equals(name) ? "13800000003" : "13800000001";
    }

    private static JsonObject room(String name) {
        CampusServer server = AppTestSupport.server();
        // Reads the room record under the same lock the stub's state uses elsewhere in these
        // tests.
        synchronized (server.state) {
            return server.find("meetingRooms", "roomName", name);
        }
    }

    private static String sorted(String days) {
        // Splits on commas, sorts the parts as strings and joins them back with commas.
        String[] d = days.split(",");
        java.util.Arrays.sort(d);
        return String.join(",", d);
    }
}

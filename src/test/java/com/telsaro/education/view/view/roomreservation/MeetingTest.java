/*
 * Robolectric tests for booking rooms, the meeting form and its checks, drafts, the per-user 我的会议
 * tabs, comments and replies, QR sign-in, leave requests, sign-in and door codes, and minutes
 * upload. Every test signs in a user through Meetings.as, opens screens from the home grid, and
 * drives them with Taps and the form helpers (pickTime, pickPeople, room, book). It waits with
 * AppTestSupport.waitUntil wherever a screen loads or submits asynchronously, then checks toasts,
 * view text and the stub's stored meeting. page() is shared with MeetingServiceTest and selects a
 * tab before returning the view of its fragment.
 */
package com.telsaro.education.view.view.roomreservation;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.telsaro.baselib.util.event.ImageSelectEvent;
import com.telsaro.baselib.util.event.RxBus;
import com.telsaro.education.view.AppTestSupport;
import com.telsaro.education.view.R;
import com.telsaro.education.view.Taps;
import com.telsaro.education.view.adapter.RoomListAdpter;
import com.telsaro.education.view.model.MeetingAttendQrcode;
import com.telsaro.education.view.model.RoomList;
import com.telsaro.education.view.view.MainActivity;
import com.telsaro.education.view.view.ScanQRCodeSignActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import static com.telsaro.education.view.view.roomreservation.Meetings.LI;
import static com.telsaro.education.view.view.roomreservation.Meetings.LIU;
import static com.telsaro.education.view.view.roomreservation.Meetings.ZHANG;
import static com.telsaro.education.view.view.roomreservation.Meetings.as;
import static com.telsaro.education.view.view.roomreservation.Meetings.at;
import static com.telsaro.education.view.view.roomreservation.Meetings.home;
import static com.telsaro.education.view.view.roomreservation.Meetings.inItem;
import static com.telsaro.education.view.view.roomreservation.Meetings.meeting;
import static com.telsaro.education.view.view.roomreservation.Meetings.open;
import static com.telsaro.education.view.view.roomreservation.Meetings.pickPeople;
import static com.telsaro.education.view.view.roomreservation.Meetings.pickTime;
import static com.telsaro.education.view.view.roomreservation.Meetings.root;
import static com.telsaro.education.view.view.roomreservation.Meetings.weekday;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reserve a conference room, my meetings, drafts, sign in, leave, comments, QR codes and
 * minutes. 刘洋 books, 张伟 and 李娜 attend.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingTest {

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    public void closeScreens() {
        // Closes every screen the test opened.
        Meetings.closeAll();
    }

    /** 会议室预订 → 第一会议室 → a meeting with two attendees; it waits for approval under 我发起的. */
    @Test
    public void reserveRoomForMeetingWithTwoAttendees() {
        // LIU books; meetings he submits appear under his launched tab.
        MainActivity main = as(LIU);
        Activity rooms = home(main, "会议室预订", ConferenceRoomReservationActivity.class);
        // The 预订 button on 第一会议室's row opens the meeting form with that room already filled in.
        inItem(root(rooms), "第一会议室", R.id.btn_book).performClick();
        Activity form = open(rooms, NewConferenceActivity.class);
        // Seeing the room name on the form shows it was passed in from the list.
        Taps.shown(root(form), "第一会议室");

        // weekday(7, 9) gives the meeting's start; at(day, 10) below gives the same day at 10:00.
        Calendar day = weekday(7, 9);
        ((EditText) form.findViewById(R.id.conference_name)).setText("招生工作会");
        pickTime(form.findViewById(R.id.ll_time_conference), day);
        pickTime(form.findViewById(R.id.ll_time_end_conference), at(day, 10));
        // Names are given as department then person; the department is expanded before each person
        // is picked.
        pickPeople(form, R.id.ll_ting_nei, "后勤处", "李娜", "信息中心", "张伟");
        // The summary counts the picked attendees: 2 after picking LI and ZHANG.
        assertEquals("已选2人", ((TextView) form.findViewById(R.id.ting_nei)).getText().toString());
        form.findViewById(R.id.btn_submit).performClick();
        AppTestSupport.waitUntil(form::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());

        JsonObject m = meeting("招生工作会");
        // A submitted booking is stored with status "2", which waits for approval.
        assertEquals("2", m.get("status").getAsString());
        // mr-1 is the stored id of 第一会议室; the draft test below stores mr-2 for 第二会议室.
        assertEquals("mr-1", m.get("roomId").getAsString());
        // Digits are not pattern letters for SimpleDateFormat, so "09:00" is copied literally; a
        // start of 9:00 on 2024-03-05 would be expected as "2024-03-05 09:00".
        assertEquals(new SimpleDateFormat("yyyy-MM-dd 09:00").format(day.getTime()), m.get("startTime").getAsString());
        // The attendees are ZHANG (u-1001) and LI (u-1002).
        assertEquals("[\"u-1001\",\"u-1002\"]", m.get("attendees").toString());

        FragmentActivity mine = (FragmentActivity) home(as(LIU), "我的会议", MyMeetActivity.class);
        View launched = page(mine, 1);
        // Tab 1 holds launched meetings, where a booking in status "2" shows 未进行.
        assertEquals("未进行", ((TextView) inItem(launched, "招生工作会", R.id.type)).getText().toString());
    }

    /** 新建会议 saved as a draft with a device and its leave deadline, then from 我的草稿 given an attendee and submitted. */
    @Test
    public void draftThenEditAndSubmit() {
        Activity form = home(as(ZHANG), "新建会议", NewConferenceActivity.class);
        ((EditText) form.findViewById(R.id.conference_name)).setText("网络改造方案");
        // Taps.shown returns the box, and clicking it ticks 白板, which is stored as the only
        // device.
        Taps.shown(root(form), "白板").performClick();
        room(form, "第二会议室");
        Calendar day = weekday(9, 10);
        pickTime(form.findViewById(R.id.ll_time_conference), day);
        pickTime(form.findViewById(R.id.ll_time_end_conference), at(day, 11));
        // The leave deadline is set to 8:00 on the meeting day, an hour before the meeting starts.
        pickTime(form.findViewById(R.id.ll_permission_leave_time), at(day, 8));
        // A draft save stores status "1", not the "2" of a submit.
        form.findViewById(R.id.btn_draft_save).performClick();
        AppTestSupport.waitUntil(form::isFinishing);
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("1", meeting("网络改造方案").get("status").getAsString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd 08:00").format(day.getTime()), meeting("网络改造方案").get("leaveTime").getAsString());
        assertEquals("白板", meeting("网络改造方案").get("devices").getAsString());

        FragmentActivity mine = (FragmentActivity) home(as(ZHANG), "我的会议", MyMeetActivity.class);
        // Tab 2 of 我的会议 lists drafts; tapping one opens the same form in edit mode.
        Taps.tap(page(mine, 2), "网络改造方案");
        Activity edit = open(mine, NewConferenceActivity.class);
        // The form fills its fields after loading, so the test waits for the name before changing
        // anything.
        AppTestSupport.waitUntil(() -> "网络改造方案".contentEquals(((EditText) edit.findViewById(R.id.conference_name)).getText()));
        assertEquals("编辑会议", ((TextView) edit.findViewById(R.id.title_text)).getText().toString());
        // Picks LIU (u-1004) as the only attendee; the room chosen in the draft is kept, as mr-2.
        pickPeople(edit, R.id.ll_ting_nei, "教务处", "刘洋");
        edit.findViewById(R.id.btn_submit).performClick();
        AppTestSupport.waitUntil(edit::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        JsonObject m = meeting("网络改造方案");
        assertEquals("2", m.get("status").getAsString());
        assertEquals("mr-2", m.get("roomId").getAsString());
        assertEquals("[\"u-1004\"]", m.get("attendees").toString());
    }

    /** The form's checks: no room (the app), end not after start and no attendee (the stand-in). */
    @Test
    public void roomTimesAndAttendeesAreChecked() {
        // A new form with only a name, so the first check to fail is the missing room.
        Activity form = home(as(LIU), "新建会议", NewConferenceActivity.class);
        ((EditText) form.findViewById(R.id.conference_name)).setText("未完成的会议");
        form.findViewById(R.id.btn_submit).performClick();
        // This toast is checked at once, with no wait, so this refusal shows without waiting on
        // the app's load.
        assertEquals("请选择会议地点", ShadowToast.getTextOfLatestToast());

        room(form, "第一会议室");
        Calendar day = weekday(20, 9);
        pickTime(form.findViewById(R.id.ll_time_conference), day);
        // An end at 8:00 before a start at 9:00 is refused.
        pickTime(form.findViewById(R.id.ll_time_end_conference), at(day, 8));
        submitRefused(form, "会议结束时间不能早于开始时间");

        pickTime(form.findViewById(R.id.ll_time_end_conference), at(day, 10));
        // With valid times, the missing attendees are what is left to refuse.
        submitRefused(form, "请选择参会人员");
        // None of the refused submits stored a meeting under the name.
        assertNull(meeting("未完成的会议"));
    }

    /** A booked hour shows as taken ("3") in the day's slots, and a second booking of it is refused. */
    @Test
    public void bookedSlotIsShownAndCannotBeBookedTwice() {
        // Builds the first day of next month: the month is added first, then the day is set to 1.
        // From January 31 this gives February 1, whatever February's length.
        Calendar first = Calendar.getInstance();
        first.add(Calendar.MONTH, 1);
        first.set(Calendar.DAY_OF_MONTH, 1);
        // nextMonth pages the room calendar to that same first day of the next month.
        Activity rooms = nextMonth(home(as(LIU), "会议室预订", ConferenceRoomReservationActivity.class));
        // Books 14:00 to 15:00 on 第一会议室 and submits.
        Activity form = book(rooms, "项目评审会", at(first, 14), true);
        AppTestSupport.waitUntil(form::isFinishing);
        assertEquals("2", meeting("项目评审会").get("status").getAsString());

        // The room list is opened again, so its slots are reloaded after the booking.
        rooms = nextMonth(home(as(LIU), "会议室预订", ConferenceRoomReservationActivity.class));
        RoomListAdpter adapter = (RoomListAdpter) ((RecyclerView) rooms.findViewById(R.id.recyclerView)).getAdapter();
        // Slots arrive asynchronously, so the test waits until the booked hour appears as its own
        // slot.
        AppTestSupport.waitUntil(() -> slot(adapter, "14:00", "15:00") != null);
        // The booked hour reads "3", and the rest of the day, 15:00 to 18:00, still reads "2".
        assertEquals("3", slot(adapter, "14:00", "15:00").getStatus());
        assertEquals("2", slot(adapter, "15:00", "18:00").getStatus());

        // Fills a second booking for the same hour without submitting, so that the refusal can be
        // watched here.
        Activity again = book(rooms, "项目评审会(重复)", at(first, 14), false);
        again.findViewById(R.id.btn_submit).performClick();
        // The clash is reported by toast, the form stays open, and nothing is stored.
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("该时间段会议室已被预订"));
        assertFalse(again.isFinishing());
        assertNull(meeting("项目评审会(重复)"));
    }

    /** 李娜 in 我参与的: comments, signs in by scanning the meeting's code, asks for leave. */
    @Test
    public void attendeeCommentsSignsInAndAsksForLeave() {
        // Seeds a meeting in status "3" with organiser ZHANG (u-1001) and LI (u-1002) attending.
        JsonObject booked = Meetings.booked("安全生产会", "3", "u-1001", weekday(3, 10).getTimeInMillis(), "u-1002");
        // A second meeting whose only attendee is u-1004, so LI must be refused when she scans its
        // code.
        JsonObject notHers = Meetings.booked("教务例会", "3", "u-1001", weekday(3, 14).getTimeInMillis(), "u-1004");
        // LI signs in; tab 0 of 我的会议 lists the meetings she takes part in.
        FragmentActivity mine = (FragmentActivity) home(as(LI), "我的会议", MyMeetActivity.class);
        Taps.tap(page(mine, 0), "安全生产会");
        Activity detail = open(mine, MyParticipateDetailActivity.class);
        Taps.shown(root(detail), "安全生产会");

        ((EditText) detail.findViewById(R.id.reply_content)).setText("需要带笔记本吗");
        // The comment is sent, and the test waits for it to show in the detail.
        detail.findViewById(R.id.reply_send).performClick();
        Taps.shown(root(detail), "需要带笔记本吗");

        detail.findViewById(R.id.right_img).performClick();
        // The right-hand title icon opens a popup menu, and re_sign in it starts the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.re_sign).performClick();
        // Camera permission is granted before the scanner screen is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // ShadowMediaPlayer is given media info for any data source, so that media playback during
        // the scan has data to use.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Activity scan = open(detail, ScanQRCodeSignActivity.class);
        ZXingView scanner = scan.findViewById(R.id.zxingview);
        scanner.decoded("campus://meeting/sign?" + notHers.get("meetingId").getAsString());
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("您不是本次会议的参会人员"));
        scanner.decoded("campus://meeting/sign?" + booked.get("meetingId").getAsString());
        AppTestSupport.waitUntil(scan::isFinishing);
        assertEquals("签到成功！", ShadowToast.getTextOfLatestToast());
        // Only LI's id u-1002 is added to signs; the refused scan of the other meeting added
        // nothing there.
        assertEquals("[\"u-1002\"]", meeting("安全生产会").get("signs").toString());

        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_leave).getVisibility());
        detail.findViewById(R.id.btn_leave).performClick();
        // The leave request opens in a popup window, read as the latest one.
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        sheet.findViewById(R.id.dialog_btn_sure).performClick();
        // An empty reason is refused at once, before any request.
        assertEquals("请输入请假理由！", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.et_leave)).setText("外出培训");
        sheet.findViewById(R.id.dialog_btn_sure).performClick();
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("请假成功！"));
        Taps.shown(root(detail), "外出培训");
        // The reason shows in the detail, and LI's id is added to leaves.
        assertEquals("[\"u-1002\"]", meeting("安全生产会").get("leaves").toString());
    }

    /** The organiser of a meeting under way: the sign-in code, the door codes (one voided), minutes. */
    @Test
    public void codesAndMinutesOfMeetingUnderWay() throws Exception {
        // The start is 600000 ms, ten minutes, before now, so the meeting is already under way.
        JsonObject booked = Meetings.booked("防汛调度会", "3", "u-1001", System.currentTimeMillis() - 600000, "u-1002");
        FragmentActivity mine = (FragmentActivity) home(as(ZHANG), "我的会议", MyMeetActivity.class);
        // ZHANG organises it, so it is opened from tab 1, his launched meetings.
        Taps.tap(page(mine, 1), "防汛调度会");
        Activity detail = open(mine, MyLaunchDetailActivity.class);
        Taps.shown(root(detail), "防汛调度会");

        // ll_code opens the codes screen; its tab 0 shows the sign-in code and tab 1 the door
        // codes.
        detail.findViewById(R.id.ll_code).performClick();
        FragmentActivity codes = open(detail, MyCodeActivity.class);
        ImageView signCode = page(codes, 0).findViewById(R.id.iv_img);
        // The image is set asynchronously, so the test waits for a bitmap before reading pixels.
        AppTestSupport.waitUntil(() -> signCode.getDrawable() instanceof BitmapDrawable);
        Bitmap qr = ((BitmapDrawable) signCode.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // ZXing decodes the bitmap's ARGB pixels, so the check covers the drawn image itself, not
        // just the data behind it.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals("campus://meeting/sign?" + booked.get("meetingId").getAsString(), text);
        View doors = page(codes, 1);
        ListView list = doors.findViewById(R.id.share_list);
        // The door-code list loads asynchronously and is expected to hold two entries.
        AppTestSupport.waitUntil(() -> list.getAdapter().getCount() == 2);
        // Voids the door code on the row that contains 赵敏.
        inItem(doors, "赵敏", R.id.to_void).performClick();
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("二维码作废成功！"));
        // The voided code is item 1 of the list, and its state becomes "3" once the list
        // refreshes.
        AppTestSupport.waitUntil(() -> "3".equals(((MeetingAttendQrcode.DataBean.RowsBean) list.getAdapter().getItem(1)).getState()));
        assertEquals("已作废", ((TextView) inItem(doors, "赵敏", R.id.to_void)).getText().toString());

        // On the organiser's detail, the right-hand title icon opens the minutes screen.
        detail.findViewById(R.id.right_img).performClick();
        Activity minutes = open(detail, MeetingMinutesActivity.class);
        // Confirming with no picture is refused by toast.
        minutes.findViewById(R.id.confirm).performClick();
        assertEquals("请上传会议纪要图片", ShadowToast.getTextOfLatestToast());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "minutes.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes an 8 by 8 JPEG into the cache dir, so the picked path points to a real file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // Posts the picked path on RxBus as an ImageSelectEvent, in place of going through the
        // image picker.
        RxBus.getDefault().post(new ImageSelectEvent(Collections.singletonList(picture.getPath())));
        minutes.findViewById(R.id.confirm).performClick();
        AppTestSupport.waitUntil(minutes::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        // The stored record path ends with the file's name.
        assertTrue(meeting("防汛调度会").get("record").getAsString().endsWith("minutes.jpg"));
    }

    /** The organiser answers 李娜's comment with "材料已备齐100%"; the reply shows as typed. */
    @Test
    public void organiserReplyWithPercentSignIsShown() {
        FragmentActivity mine = (FragmentActivity) home(as(ZHANG), "我的会议", MyMeetActivity.class);
        // 季度工作例会 is not booked in this test, so it comes from the stub's data along with the
        // comment tapped below.
        Taps.tap(page(mine, 1), "季度工作例会");
        Activity detail = open(mine, MyLaunchDetailActivity.class);
        // Tapping the comment opens a reply popup.
        Taps.tap(root(detail), "需要准备材料吗？");
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Runs the main looper's pending tasks, so the popup is set up before text is typed into
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) popup.findViewById(R.id.et_discuss)).setText("材料已备齐100%");
        popup.findViewById(R.id.btn_confirm).performClick();
        // The reply must show as typed, with the percent sign in it.
        Taps.shown(root(detail), "材料已备齐100%");
    }

    /** In the person picker a tap on a name itself, not on its box, leaves the list usable. */
    @Test
    public void tapOnNameInPersonPicker() {
        Activity form = home(as(ZHANG), "新建会议", NewConferenceActivity.class);
        // ll_ting_nei opens the person picker screen.
        form.findViewById(R.id.ll_ting_nei).performClick();
        Activity picker = open(form, InsidePersonMeetActivity.class);
        View depts = picker.findViewById(R.id.expandablelistview);
        // Tapping the department expands it, which shows its people.
        Taps.tap(depts, "后勤处");
        // Taps the name's text; the next line then ticks the same row's box.
        Taps.tap(depts, "王强");
        Taps.row(depts, "王强").findViewById(R.id.ischoice).performClick();
        // new_number counts the ticked people, so "1" shows the list still took the tick after the
        // tap on the name.
        assertEquals("1", ((TextView) picker.findViewById(R.id.new_number)).getText().toString());
    }

    /** 会议地点: picks the room from the list the form shows. */
    private static void room(Activity form, String name) {
        // The place row opens a popup list of rooms; the named one is tapped, and the form must
        // show it.
        form.findViewById(R.id.ll_place_conference).performClick();
        Taps.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), name);
        assertEquals(name, ((TextView) form.findViewById(R.id.place_conference)).getText().toString());
    }

    /** 预订 on 第一会议室 for an hour from start, 李娜 attending; submits when asked to. */
    private static Activity book(Activity rooms, String name, Calendar start, boolean submit) {
        // Opens the form from 第一会议室's 预订 button and checks the room is filled in.
        inItem(root(rooms), "第一会议室", R.id.btn_book).performClick();
        Activity form = open(rooms, NewConferenceActivity.class);
        Taps.shown(root(form), "第一会议室");
        ((EditText) form.findViewById(R.id.conference_name)).setText(name);
        pickTime(form.findViewById(R.id.ll_time_conference), start);
        // The end is one hour after the start on the same day; a start at 14:00 gives at(start,
        // 15).
        pickTime(form.findViewById(R.id.ll_time_end_conference), at(start, start.get(Calendar.HOUR_OF_DAY) + 1));
        // LI is the only attendee.
        pickPeople(form, R.id.ll_ting_nei, "后勤处", "李娜");
        // When submit is false, the caller clicks submit itself and watches the refusal.
        if (submit) {
            form.findViewById(R.id.btn_submit).performClick();
        }
        return form;
    }

    /** Once today's rooms are in, the calendar's next page: the first of next month. */
    private static Activity nextMonth(Activity rooms) {
        RecyclerView list = rooms.findViewById(R.id.recyclerView);
        // Waits until the list has loaded its rooms for the shown day before paging.
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        long settled = System.currentTimeMillis() + 500;
        // Waits a further 500 ms after loading, measured by the wall clock, before the next page
        // is clicked.
        AppTestSupport.waitUntil(() -> System.currentTimeMillis() > settled);
        // next moves the calendar to the next page, which the tests use as the first of next
        // month.
        rooms.findViewById(R.id.next).performClick();
        return rooms;
    }

    /** The slot from-to of 第一会议室 in the list. */
    private static RoomList.DataBean.RowsBean.OpenTimeBean slot(RoomListAdpter adapter, String from, String to) {
        // Returns the first slot of 第一会议室 whose start and end match the given text exactly, or
        // null if the list has none yet.
        for (RoomList.DataBean.RowsBean room : adapter.getDataList()) {
            for (RoomList.DataBean.RowsBean.OpenTimeBean t : room.getOpenTime()) {
                if ("第一会议室".equals(room.getRoomName()) && t.getStartTime().equals(from) && t.getEndTime().equals(to)) {
                    return t;
                }
            }
        }
        return null;
    }

    private static void submitRefused(Activity form, String message) {
        // The toast record is cleared first, so the count and text below can only come from this
        // submit.
        ShadowToast.reset();
        form.findViewById(R.id.btn_submit).performClick();
        // Waits until at least one toast has appeared after the click.
        AppTestSupport.waitUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        // A refused submit leaves the form open.
        assertFalse(form.isFinishing());
    }

    /** The view of the tab's page, once the tab is chosen. */
    static View page(FragmentActivity screen, int tab) {
        ((TabLayout) screen.findViewById(R.id.news_main_tab)).getTabAt(tab).select();
        // The tab is selected first, then the fragment for that tab is taken from the pager's
        // adapter.
        ViewPager pager = screen.findViewById(R.id.news_main_pager);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        // Waits until that fragment has a view, then returns that view.
        AppTestSupport.waitUntil(() -> page.getView() != null);
        return page.getView();
    }
}

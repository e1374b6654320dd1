/*
 * Tests the visitor invitation flow and the car release list through their screens under
 * Robolectric. Helpers log in, open the invitation form, fill its popups and date dialogs, feed
 * voice input to the speech stub, and read pass records from the stub CampusServer while holding
 * its state lock. Some tests reach the share screen by submitting the form, others build it
 * straight from an Intent with a prepared reply or a group id. They then tap "作废" on rows and
 * check the pass state on the server, "3" for a voided pass and "1" for one still valid. Popup and
 * dialog helpers read whatever opened last, so each must run right after the click that opens it.
 */
package com.telsaro.education.view.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import com.baidu.speech.EventManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telsaro.education.view.AppTestSupport;
import com.telsaro.education.view.R;
import com.telsaro.education.view.Taps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import campus.stub.CampusServer;

import static com.telsaro.education.view.view.RepairTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Invite visitors, share and void their passes, release visitor cars.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitorTest {
    @Rule
    public OpenScreens screens = new OpenScreens();

    /** 张伟 logs in and opens 首页 → 访客邀请. */
    private static Activity invitation() {
        // Logs in with this phone number and taps the home entry by label; open returns the form
        // activity that main started.
        MainActivity main = RepairTest.as("13800000001");
        Taps.tap(main.getWindow().getDecorView(), "访客邀请");
        return open(main, NewInvitationActivity.class);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Returns the popup shown most recently; valid only right after the click that opens the one
     * wanted.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The form of 拍摄访客信息: a visitor's name, phone and car. */
    private static void addVisitor(Activity screen, String name, String phone, String plate) {
        // The contact field opens a popup form; sub_tel submits it and adds one visitor to the
        // invitation. The plate may be empty, as the second visitor in the first test shows.
        screen.findViewById(R.id.tv_shoot_person_contacts).performClick();
        View form = popup().getContentView();
        ((EditText) form.findViewById(R.id.contacts_name)).setText(name);
        ((EditText) form.findViewById(R.id.contacts_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.car_number)).setText(plate);
        form.findViewById(R.id.sub_tel).performClick();
    }

    /** Picks a day (and time) in the date chooser that is open and confirms it. */
    static void choose(int year, int month, int day, int hour, int minute) {
        // Month is 1-based here and turned 0-based for DatePicker, so choose(2024, 3, 1, 0, 0)
        // sets March 1. The whole dialog tree is walked because the pickers sit at unknown depth;
        // a dialog with only a date picker ignores the hour and minute.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        for (View v : views) {
            if (v instanceof DatePicker) {
                ((DatePicker) v).updateDate(year, month - 1, day);
            } else if (v instanceof TimePicker) {
                ((TimePicker) v).setHour(hour);
                ((TimePicker) v).setMinute(minute);
            }
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs what the confirm button posted, so the screen's date label is set before the
        // caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first walk that adds a view before its children, so the list holds the root and every
     * descendant.
     */
    private static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /**
     * The words are fed to the speech stub between press and release of the talk button, matching
     * a hold-to-talk gesture; the test then expects them in the reason field.
     */
    private static void say(Activity screen, String words) {
        View talk = screen.findViewById(R.id.shuohua);
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; only the
        // action matters here.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        EventManager.speak(words);
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /**
     * Reads under server.state because the stub server answers on other threads; deepCopy returns
     * a snapshot that later server writes do not change.
     */
    private static JsonObject pass(String field, String value) {
        CampusServer server = AppTestSupport.server();
        synchronized (server.state) {
            return server.find("visitors", field, value).deepCopy();
        }
    }

    /** The job: an invitation for two visitors, its share screen with their codes, one code voided. */
    @Test
    public void inviteTwoVisitorsShareAndVoidOne() {
        Activity screen = invitation();
        // Voice input is turned on before speaking; the recognized text lands in the reason field.
        screen.findViewById(R.id.yuyin).performClick();
        say(screen, "洽谈后勤信息化项目");
        assertEquals("洽谈后勤信息化项目", text(screen, R.id.reasons_visite));

        // the person visited: 后勤处 → 王强
        screen.findViewById(R.id.ll_place_visitors).performClick();
        View picker = popup().getContentView();
        Taps.tap(picker, "后勤处");
        Taps.tap(picker, "王强");
        assertEquals("后勤处王强", text(screen, R.id.place_visitors));

        // tomorrow 09:00; the code then expires at 18:30 that day
        Calendar tomorrow = Calendar.getInstance();
        // Tomorrow is used so the chosen time is in the future whatever day the test runs.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        screen.findViewById(R.id.ll_time_visitors).performClick();
        // Calendar months are 0-based, so 1 is added to match the 1-based month choose expects.
        choose(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.DAY_OF_MONTH), 9, 0);
        // %tF formats the date as year-month-day, such as 2024-03-02, the form the screen shows
        // before the time.
        String day = String.format("%tF", tomorrow);
        assertEquals(day + " 09:00", text(screen, R.id.time_visitors));
        // The end time is derived, not picked: the same day at 18:30.
        assertEquals(day + " 18:30", text(screen, R.id.time_end_visitors));

        addVisitor(screen, "周杰", "13900000021", "京C11111");
        addVisitor(screen, "吴凡", "13900000022", "");
        screen.findViewById(R.id.confirm).performClick();

        Activity share = open(screen, ShareVisitorsActivity.class);
        // The remark counts the visitors added, two here, before the place and person visited.
        assertEquals("2人到访教育厅后勤处王强", text(share, R.id.remark));
        assertEquals("预约时间：" + day + " 09:00", text(share, R.id.person_time));
        ListView passes = share.findViewById(R.id.share_list);
        assertEquals(2, passes.getAdapter().getCount());
        JsonObject first = pass("visitorName", "周杰");
        assertEquals("京C11111", first.get("plate").getAsString());
        assertEquals("后勤处王强", first.get("visitorAddress").getAsString());
        // Both passes of one invitation share a group id.
        assertEquals(first.get("groupId").getAsString(), pass("visitorName", "吴凡").get("groupId").getAsString());

        // Taps.tap hits the first "作废" in the list; only the first visitor's pass becomes "3" and
        // the second stays "1".
        Taps.tap(passes, "作废");
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("二维码作废成功！"));
        Taps.shown(passes, "已作废");
        assertEquals("3", pass("visitorName", "周杰").get("state").getAsString());
        assertEquals("1", pass("visitorName", "吴凡").get("state").getAsString());
    }

    /** The share screen an invitation of two opens: both codes voided, one after the other, stay listed. */
    @Test
    public void bothCodesOfANewInvitationVoided() {
        // Only the login matters here; the share screen is built directly instead of through the
        // form.
        RepairTest.as("13800000001");
        CampusServer server = AppTestSupport.server();
        JsonArray passes = new JsonArray();
        synchronized (server.state) {
            for (String id : new String[]{"v-81", "v-82"}) {
                // The seeded pass v-1 is cloned twice with new ids and one shared group, added to
                // the server table, and copied into the reply list the screen gets.
                JsonObject p = server.find("visitors", "id", "v-1").deepCopy();
                p.addProperty("id", id);
                p.addProperty("groupId", "g-81");
                server.table("visitors").add(p);
                passes.add(p.deepCopy());
            }
        }
        // The reply has the status and data shape the screen reads from its visitorInformation
        // extra; the extras also carry sum 2 and an empty id.
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        reply.add("data", passes);
        Intent local = new Intent(RuntimeEnvironment.getApplication(), ShareVisitorsActivity.class)
                .putExtra("visitorInformation", reply.toString()).putExtra("sum", 2).putExtra("id", "");
        Activity share = Robolectric.buildActivity(ShareVisitorsActivity.class, local).setup().get();
        ListView rows = share.findViewById(R.id.share_list);
        for (String id : new String[]{"v-81", "v-82"}) {
            // Resetting toasts each round keeps the wait from passing on the previous round's
            // message; the wait also needs the latest dialog closed so the next tap hits a settled
            // list.
            ShadowToast.reset();
            // Each round taps the first "作废" found; the loop expects v-81 voided in the first
            // round and v-82 in the second.
            Taps.tap(rows, "作废");
            AppTestSupport.waitUntil(() -> ShadowToast.showedToast("二维码作废成功！") && !ShadowDialog.getLatestDialog().isShowing());
            assertEquals("3", pass("id", id).get("state").getAsString());
        }
        // Voided passes stay listed, so the row count is still 2.
        assertEquals(2, rows.getAdapter().getCount());
    }

    /** The form's own checks: no reason, then no visitor; nothing reaches the server. */
    @Test
    public void reasonAndVisitorsAreRequired() {
        Activity screen = invitation();
        // The table size before submitting shows at the end that neither rejected tap sent
        // anything.
        int before = AppTestSupport.server().table("visitors").size();
        screen.findViewById(R.id.confirm).performClick();
        assertEquals("来访事由不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.reasons_visite)).setText("参观");
        screen.findViewById(R.id.confirm).performClick();
        assertEquals("访客信息不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(before, AppTestSupport.server().table("visitors").size());
    }

    /**
     * From the invitation message (by group id): a voided code shows as voided after the reload,
     * and only the inviter may void a code.
     */
    @Test
    public void voidingFromTheInvitationReloadsIt() {
        // This account invited group g-2, so its void is accepted; the screen gets only the group
        // id and loads the passes itself.
        RepairTest.as("13800000003");
        Intent byId = new Intent(RuntimeEnvironment.getApplication(), ShareVisitorsActivity.class).putExtra("id", "g-2");
        Activity share = Robolectric.buildActivity(ShareVisitorsActivity.class, byId).setup().get();
        ListView passes = share.findViewById(R.id.share_list);
        // Two rows are loaded by group id, though the remark counts one visitor.
        AppTestSupport.waitUntil(() -> passes.getAdapter().getCount() == 2);
        assertEquals("1人到访教育厅后勤处王强", text(share, R.id.remark));
        Taps.tap(passes, "作废");
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("二维码作废成功！"));
        Taps.shown(passes, "已作废");
        assertEquals("3", pass("id", "v-2").get("state").getAsString());

        // A second account opens the same group; its void of v-3 is refused with a message and the
        // pass state stays "1".
        RepairTest.as("13800000001");
        Activity other = Robolectric.buildActivity(ShareVisitorsActivity.class, byId).setup().get();
        ListView rows = other.findViewById(R.id.share_list);
        AppTestSupport.waitUntil(() -> rows.getAdapter().getCount() == 2);
        Taps.tap(rows, "作废");
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("只能作废自己邀请的访客二维码"));
        assertEquals("1", pass("id", "v-3").get("state").getAsString());
    }

    /** 应用 → 车辆放行: the cars of the chosen days, then narrowed by a plate search. */
    @Test
    public void carsByDateRangeAndSearch() {
        MainActivity main = RepairTest.as("13800000001");
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.mainTab)).getTabAt(2).select();
        // The third tab, index 2, is selected first because the entry is found by its label on
        // that tab.
        Taps.tap(main.getWindow().getDecorView(), "车辆放行");
        Activity cars = open(main, VehicleTrafficActivity.class);
        ListView list = cars.findViewById(R.id.frag_news_list);

        // meet_type opens the start date and time_type the end date; from March 1 to March 10 one
        // car shows, and widening the end to March 31 shows two.
        cars.findViewById(R.id.meet_type).performClick();
        choose(2024, 3, 1, 0, 0);
        cars.findViewById(R.id.time_type).performClick();
        choose(2024, 3, 10, 0, 0);
        assertEquals("2024-03-01", text(cars, R.id.meet_shaixuan));
        AppTestSupport.waitUntil(() -> list.getAdapter().getCount() == 1);
        Taps.shown(list, "京A12345");

        cars.findViewById(R.id.time_type).performClick();
        choose(2024, 3, 31, 0, 0);
        AppTestSupport.waitUntil(() -> list.getAdapter().getCount() == 2);
        EditText search = cars.findViewById(R.id.search);
        search.setText("京B");
        // onEditorAction with the search action runs the search as the keyboard's search key
        // would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitUntil(() -> list.getAdapter().getCount() == 1);
        Taps.shown(list, "京B67890");

        search.setText("沪");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search with no match shows the empty view and hides the list.
        AppTestSupport.waitUntil(() -> cars.findViewById(R.id.iv_no_data).getVisibility() == View.VISIBLE);
        assertFalse(list.getVisibility() == View.VISIBLE);
    }
}

package com.telsaro.education.view.view.roomreservation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.education.view.AppTestSupport;
import com.telsaro.education.view.R;
import com.telsaro.education.view.Taps;
import com.telsaro.education.view.view.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import campus.stub.CampusServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the meeting tests share: who is signed in, the screens a tap opens, the pickers of the
 * meeting form, and the stand-in's meeting records. 张伟 (13800000001) approves, 李娜 and 王强 work
 * in 后勤处, 刘洋 (13800000004) books rooms.
 */
class Meetings {
    static final String ZHANG = "13800000001";
    static final String LI = "13800000002";
    static final String WANG = "13800000003";
    static final String LIU = "13800000004";

    private static Application app;
    private static String current;
    private static MainActivity currentMain;

    /**
     * The main screen of this user: the one already open when it is the user signed in last in
     * this test, else after logging out whoever is in (as 退出登录 does on this device) and logging
     * this user in. (A second login of the same user ends the first session, whose open screens
     * would then log the device out.)
     */
    static MainActivity as(String mobile) {
        if (app != RuntimeEnvironment.getApplication() || !mobile.equals(current)) {
            app = RuntimeEnvironment.getApplication();
            PublicUtil.delUserData(app, "TOKEN");
            // screens left open by earlier steps may still start others: the login must not take
            // one of those for the main screen it opens
            shadowOf(Looper.getMainLooper()).idle();
            while (shadowOf(app).getNextStartedActivity() != null) {
                // dropped
            }
            currentMain = AppTestSupport.logIn(mobile);
            current = mobile;
        }
        return currentMain;
    }

    /** 首页 → the grid item with this name (after 更多 when the grid is folded). */
    static Activity home(MainActivity main, String item, Class<? extends Activity> screen) {
        GridView grid = main.findViewById(R.id.gridlist);
        AppTestSupport.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        if (!shows(grid, item)) {
            Taps.tap(grid, "更多");
        }
        Taps.tap(grid, item);
        return open(main, screen);
    }

    /** Whether a view under root (laid out as Taps lays it out) shows the text now. */
    private static boolean shows(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        return holds(root, text);
    }

    private static boolean holds(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    static <T extends Activity> T open(Activity from, Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, AppTestSupport.startedActivity(from, screen)).setup();
        opened.add(controller);
        AppTestSupport.settled(controller.get());
        return controller.get();
    }

    /**
     * Closes the screens a test opened, last first, so that they stop hearing the app's events
     * (other screens post the same event ids).
     */
    static void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished by the app or in another state: nothing to close
            }
        }
        opened.clear();
    }

    static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    /** The view with this id in the item (of a list or recycler) that shows the text. */
    static View inItem(View root, String text, int id) {
        View v = Taps.shown(root, text);
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        return v.findViewById(id);
    }

    /** Taps the view, then picks the day and time on the TimeSelector it opens. */
    static void pickTime(View field, Calendar when) {
        field.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup pickers = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        ((DatePicker) pickers.getChildAt(0)).updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        ((TimePicker) pickers.getChildAt(1)).setHour(when.get(Calendar.HOUR_OF_DAY));
        ((TimePicker) pickers.getChildAt(1)).setMinute(when.get(Calendar.MINUTE));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the field that opens the person picker, ticks (department, name, ...) and confirms. */
    static void pickPeople(Activity form, int field, String... deptAndName) {
        form.findViewById(field).performClick();
        Intent request = AppTestSupport.startedActivity(form, InsidePersonMeetActivity.class);
        ActivityController<InsidePersonMeetActivity> controller = Robolectric.buildActivity(InsidePersonMeetActivity.class, request).setup();
        opened.add(controller);
        Activity picker = controller.get();
        View depts = picker.findViewById(R.id.expandablelistview);
        for (int i = 0; i < deptAndName.length; i += 2) {
            Taps.tap(depts, deptAndName[i]);
            Taps.row(depts, deptAndName[i + 1]).findViewById(R.id.ischoice).performClick();
        }
        picker.findViewById(R.id.id_ll_normal_all_state).performClick();
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** A day ahead, at hour:00, on a weekday (Monday to Friday). */
    static Calendar weekday(int daysAhead, int hour) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, daysAhead);
        while (c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        return c;
    }

    static Calendar at(Calendar day, int hour) {
        Calendar c = (Calendar) day.clone();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        return c;
    }

    /** The stand-in's record of the meeting with this name, or null. */
    static JsonObject meeting(String name) {
        CampusServer server = AppTestSupport.server();
        synchronized (server.state) {
            for (JsonElement e : server.table("meetings")) {
                if (name.equals(e.getAsJsonObject().get("meetingName").getAsString())) {
                    return e.getAsJsonObject();
                }
            }
            return null;
        }
    }

    /**
     * A booking in the stand-in (as the seed holds them): room 第一会议室 from start for an hour,
     * with the publisher's attendees (user ids) and one outside guest, in the given status.
     */
    static JsonObject booked(String name, String status, String publisherId, long start, String... attendees) {
        CampusServer server = AppTestSupport.server();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        JsonObject m = new JsonObject();
        m.addProperty("meetingId", "t-" + server.newId());
        m.addProperty("meetingName", name);
        m.addProperty("meetingContent", "");
        m.addProperty("publisherId", publisherId);
        m.addProperty("createTime", f.format(new Date()));
        m.addProperty("startTime", f.format(new Date(start)));
        m.addProperty("endTime", f.format(new Date(start + 3600 * 1000L)));
        m.addProperty("leaveTime", f.format(new Date(start)));
        for (String field : new String[]{"re", "attach", "record", "opinion"}) {
            m.addProperty(field, "");
        }
        for (String field : new String[]{"isPush", "messageDelay", "isSign"}) {
            m.addProperty(field, "0");
        }
        m.addProperty("roomId", "mr-1");
        m.addProperty("devices", "投影仪");
        m.addProperty("remindTime", 0);
        m.addProperty("userOut", "[{\"name\":\"赵敏\",\"phone\":\"13900000009\",\"number\":\"1\"}]");
        m.addProperty("status", status);
        m.addProperty("cancelled", false);
        JsonArray people = new JsonArray();
        for (String a : attendees) {
            people.add(a);
        }
        m.add("attendees", people);
        for (String field : new String[]{"reads", "signs", "leaves", "propertyWorkers", "deviceWorkers", "received"}) {
            m.add(field, new JsonArray());
        }
        synchronized (server.state) {
            server.table("meetings").add(m);
        }
        return m;
    }
}

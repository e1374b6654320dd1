/*
 * Walks a notice through its life in the app: a publisher fills the add form and picks receivers,
 * the approver approves or rejects it from the review list, a receiver opens it and comments or
 * replies, and the publisher checks read counts and comments. Each role is reached through as(),
 * which clears the stored token, drains pending started intents and logs the next user in. Screens
 * are opened with open(), which builds each activity from the intent its parent started and
 * records its controller in opened, and closeScreens destroys all of them after each test. After
 * each step, notice() reads the server's notices table to check status, receivers, option and
 * feedback.
 */
package com.telsaro.education.view.view.News;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.education.view.AppTestSupport;
import com.telsaro.education.view.R;
import com.telsaro.education.view.Taps;
import com.telsaro.education.view.fragment.NoticeFragment;
import com.telsaro.education.view.fragment.ReceiveListFragment;
import com.telsaro.education.view.fragment.ReceiveListUnreadFragment;
import com.telsaro.education.view.model.NoticeBean;
import com.telsaro.education.view.view.MainActivity;
import com.telsaro.education.view.view.roomreservation.InsidePersonMeetActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import campus.stub.CampusServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Notices: publish, approve, read, receivers, comments and replies. 王强 publishes,
 * 张伟 approves (the approver of seed-notice.json), 李娜 and 刘洋 receive.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    /**
     * Each role logs in by mobile number through as().
     */
    private static final String PUBLISHER = "13800000003";
    private static final String APPROVER = "13800000001";
    private static final String RECEIVER = "13800000002";

    @Test
    public void publishApproveReadAndComment() {
        String title = "周五全体会议";
        Activity notices = notices(as(PUBLISHER));
        Activity add = form(notices);
        fill(add, title, "周五下午三点在三楼会议室开会", "会议通知");
        pick(add, "后勤处", "李娜", "教务处", "刘洋");
        // Two people were ticked in the picker, so the range label counts two.
        assertEquals("已选2人", ((TextView) add.findViewById(R.id.send_range)).getText().toString());
        submit(add);
        // A submitted notice has status "0"; approve() then expects "1", and a rejection leaves
        // "3".
        assertEquals("0", notice(title).get("status").getAsString());

        approve(title);

        Activity detail = read(title);
        ((EditText) detail.findViewById(R.id.reply_content)).setText("收到，准时参加");
        detail.findViewById(R.id.reply_send).performClick();
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("评论成功！"));
        // The comment count updates only after the server answers, so it is polled rather than
        // read once.
        AppTestSupport.waitUntil(() -> "1".contentEquals(((TextView) detail.findViewById(R.id.num_count)).getText()));

        // the publisher: one receiver has read it, one not; the comment
        notices = notices(as(PUBLISHER));
        View row = Taps.row(notices.getWindow().getDecorView(), title);
        row.findViewById(R.id.like_count).performClick();
        FragmentActivity receivers = (FragmentActivity) open(notices, ReceiveListActivity.class);
        // Only one of the two receivers opened the notice, so both the unread and the read label
        // count one.
        Taps.shown(receivers.getWindow().getDecorView(), "未读(1)");
        Taps.shown(receivers.getWindow().getDecorView(), "已读(1)");
        // page() finds each list by fragment type, since both pages live in the same receivers
        // screen.
        Taps.shown(page(receivers, ReceiveListFragment.class), "刘洋");
        Taps.shown(page(receivers, ReceiveListUnreadFragment.class), "李娜");

        row.findViewById(R.id.num_count).performClick();
        Activity comments = open(notices, CommentDetailActivity.class);
        Taps.shown(comments.getWindow().getDecorView(), "收到，准时参加");
    }

    @Test
    public void titleAndTypeAreRequired() {
        Activity add = form(notices(as(PUBLISHER)));
        add.findViewById(R.id.confirm).performClick();
        assertEquals("请输入通知公告标题", ShadowToast.getTextOfLatestToast());
        // The type is left null, so fill skips the type popup and only the type check can fail.
        fill(add, "无类型的通知", "内容", null);
        add.findViewById(R.id.confirm).performClick();
        assertEquals("请选择通知公告类型", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // The refused form sent nothing: no server record carries this title.
        assertNull(notice("无类型的通知"));
    }

    /** With no receivers picked, the notice goes to everyone but the publisher, once approved. */
    @Test
    public void withoutReceiversItGoesToEveryone() {
        String title = "全员停电通知";
        Activity add = form(notices(as(PUBLISHER)));
        fill(add, title, "周六全天停电", "紧急通知");
        submit(add);
        // With no one picked, the server record lists three user ids as receivers.
        assertEquals("[\"u-1001\",\"u-1002\",\"u-1004\"]", notice(title).get("receivers").toString());

        // waiting for approval: not in a receiver's list yet
        View all = page((FragmentActivity) notices(as(RECEIVER)), NoticeFragment.class);
        ListView list = all.findViewById(R.id.frag_news_list);
        // Waits until the list has loaded, showing either the empty view or at least one row,
        // before checking it.
        AppTestSupport.waitUntil(() -> all.findViewById(R.id.iv_no_data).getVisibility() == View.VISIBLE
                || list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // No row the receiver can see may carry the title of the notice that is still waiting
            // for approval.
            assertNotEquals(title, ((NoticeBean.DataBean.RowsBean) list.getAdapter().getItem(i)).getTitle());
        }
    }

    /** The approver rejects with a reason, which is asked for first. */
    @Test
    public void rejectWithReason() {
        String title = "待驳回的通知";
        Activity add = form(notices(as(PUBLISHER)));
        fill(add, title, "内容", "普通讲座通知");
        submit(add);

        Activity detail = review(title);
        // Rejecting opens a popup sheet; confirming it with no reason only shows a toast and keeps
        // the sheet open.
        detail.findViewById(R.id.btn_cancel).performClick();
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        sheet.findViewById(R.id.dialog_btn_sure).performClick();
        assertEquals("请输入驳回理由！", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.et_leave)).setText("时间有误");
        sheet.findViewById(R.id.dialog_btn_sure).performClick();
        AppTestSupport.waitUntil(detail::isFinishing);
        // The server stores the rejection as status "3", with the typed reason in option.
        assertEquals("3", notice(title).get("status").getAsString());
        assertEquals("时间有误", notice(title).get("option").getAsString());

        // the approver's list labels it rejected
        MainActivity main = as(APPROVER);
        ((TabLayout) main.findViewById(R.id.mainTab)).getTabAt(2).select();
        // With the third tab selected, the review entry is found by its label and tapped.
        Taps.tap(main.getWindow().getDecorView(), "通知审核");
        Activity examine = open(main, ExamineNoticeActivity.class);
        Taps.shown(Taps.row(examine.getWindow().getDecorView(), title), "已驳回");
    }

    /** Leaving an approved notice asks for a reply once; an empty comment is not sent. */
    @Test
    public void replyWhenLeavingAndEmptyComment() {
        String title = "讲座通知";
        Activity add = form(notices(as(PUBLISHER)));
        fill(add, title, "周三晚七点讲座", "会议通知");
        pick(add, "后勤处", "李娜");
        submit(add);
        approve(title);

        Activity detail = read(title);
        detail.findViewById(R.id.reply_send).performClick();
        // An empty comment is refused on the screen with a toast, before any request is sent.
        assertEquals("评论内容不能为空！", ShadowToast.getTextOfLatestToast());

        detail.findViewById(R.id.left_click_area).performClick();
        // The first back press does not close the screen; it shows the reply dialog instead.
        assertFalse(detail.isFinishing());
        Dialog reply = ShadowDialog.getLatestDialog();
        // Sending the dialog without typing anything stores 收到 as this receiver's feedback, as the
        // assertion below shows.
        reply.findViewById(R.id.sub_tel).performClick();
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("回复成功！"));
        assertEquals("收到", notice(title).getAsJsonObject("feedback").getAsJsonObject("u-1002").get("option").getAsString());
        // Back is pressed again inside the poll until the screen finishes, because the reply is
        // asked for only once.
        AppTestSupport.waitUntil(() -> {
            detail.findViewById(R.id.left_click_area).performClick();
            return detail.isFinishing();
        });
    }

    /**
     * Logs out whoever is in (as 退出登录 does on this device) and logs this user in. Screens
     * started before (such as the main screen that the last welcome screen's timer opened) are
     * passed over, so that the login waits for its own.
     */
    private static MainActivity as(String mobile) {
        // Removing TOKEN logs the current user out on this device before the next login.
        PublicUtil.delUserData(RuntimeEnvironment.getApplication(), "TOKEN");
        // Draining every pending started intent leaves logIn only the intents sent after this
        // point.
        for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
                i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            // passed over
        }
        return AppTestSupport.logIn(mobile);
    }

    /** 首页 → 通知公告. */
    private static Activity notices(MainActivity main) {
        // The entry in the home grid is found by its label and tapped.
        Taps.tap(main.findViewById(R.id.gridlist), "通知公告");
        return open(main, NoticeActivity.class);
    }

    /** 通知公告 → the publish button. */
    private static Activity form(Activity notices) {
        notices.findViewById(R.id.right_chick_area).performClick();
        Activity add = open(notices, AddNoticeActivity.class);
        AppTestSupport.settled(add);
        return add;
    }

    private static void fill(Activity add, String title, String content, String type) {
        ((EditText) add.findViewById(R.id.notice_title)).setText(title);
        ((EditText) add.findViewById(R.id.notice_content)).setText(content);
        if (type != null) {
            add.findViewById(R.id.ll_notice_type).performClick();
            // The type choices appear in a popup window, so the entry is looked up in the
            // application's latest popup.
            Taps.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), type);
            assertEquals(type, ((TextView) add.findViewById(R.id.notice_type)).getText().toString());
        }
    }

    /** 发送范围: ticks the people (department, name, ...) in the picker and brings the choice back. */
    private static void pick(Activity add, String... deptAndName) {
        add.findViewById(R.id.ll_send_range).performClick();
        // The picker is built from the intent the form started, so its result can be matched to
        // that request.
        Intent request = AppTestSupport.startedActivity(add, InsidePersonMeetActivity.class);
        ActivityController<InsidePersonMeetActivity> pickerController =
                Robolectric.buildActivity(InsidePersonMeetActivity.class, request).setup();
        // It goes to the front of opened so that closeScreens destroys it before the screens
        // opened earlier.
        opened.add(0, pickerController);
        Activity picker = pickerController.get();
        View depts = picker.findViewById(R.id.expandablelistview);
        // Arguments come in pairs: a department label to expand, then the name of the person to
        // tick; an odd count would index past the end of the array.
        for (int i = 0; i < deptAndName.length; i += 2) {
            Taps.tap(depts, deptAndName[i]);
            Taps.row(depts, deptAndName[i + 1]).findViewById(R.id.ischoice).performClick();
        }
        // This confirms the choice, which sets the picker's result code and intent.
        picker.findViewById(R.id.id_ll_normal_all_state).performClick();
        // The picker's result is handed to the form with receiveResult, matched by the original
        // request intent.
        shadowOf(add).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void submit(Activity add) {
        add.findViewById(R.id.confirm).performClick();
        // The form finishes only once the server has accepted the notice; after that the success
        // toast is checked.
        AppTestSupport.waitUntil(add::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
    }

    /** The approver: 应用 → 通知审核 → the notice. */
    private static Activity review(String title) {
        MainActivity main = as(APPROVER);
        ((TabLayout) main.findViewById(R.id.mainTab)).getTabAt(2).select();
        Taps.tap(main.getWindow().getDecorView(), "通知审核");
        Activity examine = open(main, ExamineNoticeActivity.class);
        Taps.tap(examine.getWindow().getDecorView(), title);
        Activity detail = open(examine, NoticeDetailActivity.class);
        Taps.shown(detail.getWindow().getDecorView(), title);
        // The approve and reject bar must be visible before either button is used.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_btn).getVisibility());
        return detail;
    }

    private static void approve(String title) {
        Activity detail = review(title);
        detail.findViewById(R.id.btn_sure).performClick();
        AppTestSupport.waitUntil(detail::isFinishing);
        // Approval moves the server record from status "0" to "1".
        assertEquals("1", notice(title).get("status").getAsString());
    }

    /** The receiver 李娜 opens the notice from her list. */
    private static Activity read(String title) {
        Activity notices = notices(as(RECEIVER));
        Taps.tap(notices.getWindow().getDecorView(), title);
        // A receiver's tap opens AddNoticeDetailActivity, not the NoticeDetailActivity that review
        // uses.
        Activity detail = open(notices, AddNoticeDetailActivity.class);
        Taps.shown(detail.getWindow().getDecorView(), title);
        return detail;
    }

    private static Activity open(Activity from, Class<? extends Activity> screen) {
        ActivityController<? extends Activity> screenController =
                Robolectric.buildActivity(screen, AppTestSupport.startedActivity(from, screen)).setup();
        // Newest first, so closeScreens destroys each child screen before the screen that opened
        // it.
        opened.add(0, screenController);
        return screenController.get();
    }

    /** The screens this test opened: closed afterwards, so that they hear no later test's bus events. */
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<? extends Activity> screen : opened) {
            // Each controller was set up to the resumed state, so pause, stop and destroy follow
            // the platform's order.
            screen.pause().stop().destroy();
        }
        // The list is static and outlives each test instance, so it is emptied here.
        opened.clear();
    }

    /**
     * Returns the view of the first attached fragment of the given type and fails the test if
     * there is none.
     */
    private static View page(FragmentActivity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The stand-in's record of the notice with this title, or null. */
    private static JsonObject notice(String title) {
        CampusServer server = AppTestSupport.server();
        // Reads under server.state so that the table is not walked while the server is changing
        // it.
        synchronized (server.state) {
            for (JsonElement e : server.table("notices")) {
                // Every record must have a string title; the first match is returned, so of two
                // notices with the same title the earlier one wins.
                if (title.equals(e.getAsJsonObject().get("title").getAsString())) {
                    return e.getAsJsonObject();
                }
            }
            return null;
        }
    }
}

/*
 * Shows one meeting's details and lets the organiser act on it. Each time the screen resumes,
 * data() fetches the meeting; the details observer fills the labels, joined name lists and two
 * image grids. It also sets which buttons and sections are visible from the returned status and
 * state codes, then chains a request for the interaction comments. Click handlers open related
 * screens or send cancel, delayed-push and comment requests, and each request has its own observer
 * field. The saved status and state pick the edit button's target, and reply events from the
 * comment list open a bottom popup that reuses userComment.
 */
package com.telsaro.education.view.view.roomreservation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.OtherNetCenter;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.baselib.view.widget.ScrollListView;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.MyLaunchDetailAdapter;
import com.telsaro.education.view.adapter.PushRepairImageAdapter;
import com.telsaro.education.view.model.LoginOut;
import com.telsaro.education.view.model.MeetingCommentList;
import com.telsaro.education.view.model.MeetingDetails;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.telsaro.education.view.util.PopMenu;
import com.telsaro.education.view.view.GeneralWebActivity;
import com.jakewharton.rxbinding.view.RxView;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 用来显示我发起的会议详情页面
 */

public class MyLaunchDetailActivity extends BaseActivity {
    /**
     * Its click finishes the activity; the details observer hides it for every status and state
     * combination that gets no title icon.
     */
    @BindView(R.id.right_chick_area)
    LinearLayout right_chick_area;     //返回
    /**
     * What its click opens depends on the status and state last saved by the details observer; for
     * some combinations it does nothing.
     */
    @BindView(R.id.right_img)
    ImageView right_img;               //编辑 add
    @BindView(R.id.ll_minutes_meet_list)
    LinearLayout ll_minutes_meet_list;  //会议纪要 list
    @BindView(R.id.minutes_meet_list)
    ScrollGridView minutes_meet_list; //会议纪要 list
    @BindView(R.id.btn_canal)
    Button btn_canal; //取消会议 button
    @BindView(R.id.btn_submit)
    Button btn_submit; //发送消息 button
    @BindView(R.id.ll_book_time)
    LinearLayout ll_book_time;  //会议时间 ll
    @BindView(R.id.ll_theme)
    LinearLayout ll_theme;  //会议主题 ll
    @BindView(R.id.ll_content)
    LinearLayout ll_content;  //会议内容 ll
    @BindView(R.id.attendee_department)
    TextView attendee_department; //更多参会人员
    @BindView(R.id.book_images_list)
    ScrollGridView book_images_list;//图片列表
    @BindView(R.id.reply_content)
    EditText replyContent;//进行回复框
    @BindView(R.id.reply_send)
    Button replySend;//进行回复发送按钮
    @BindView(R.id.reply_list)
    ScrollListView reply_list;//互动回复列表
    @BindView(R.id.ll_repair_images_list)
    LinearLayout ll_repair_images_list;//图片ll
    @BindView(R.id.zhaozi)
    View zhaozi;//遮罩
    @BindView(R.id.theme)
    TextView theme;//会议主题
    @BindView(R.id.book_time)
    TextView book_time;//会议时间
    @BindView(R.id.content)
    TextView content;//会议内容
    @BindView(R.id.attendee)
    TextView attendee;//参会人员
    @BindView(R.id.originator)
    TextView originator;//发起人
    @BindView(R.id.originator_department)
    TextView originator_department;//发起人部门
    @BindView(R.id.yes_access)
    TextView yes_access;//已查阅
    @BindView(R.id.yes_sign)
    TextView yes_sign;//已签到
    @BindView(R.id.leave)
    TextView leave;//已请假
    @BindView(R.id.no_access)
    TextView no_access;//未查阅
    @BindView(R.id.ll_sign)
    LinearLayout ll_sign;//ll签到表
    @BindView(R.id.ll_code)
    LinearLayout ll_code;//二维码
    @BindView(R.id.ll_service)
    LinearLayout ll_service;//服务报修
    @BindView(R.id.ll_property_service)
    LinearLayout ll_property_service;//物业报修service
    @BindView(R.id.ll_line)
    LinearLayout ll_line;//line
    @BindView(R.id.ll_equipment_service)
    LinearLayout ll_equipment_service;//设备报修service
    @BindView(R.id.property_service)
    TextView property_service;//物业
    @BindView(R.id.equipment_service)
    TextView equipment_service;//设备
    @BindView(R.id.ll_hudong)
    LinearLayout ll_hudong;//互动
    /**
     * bxadapter shows bxList (the meeting's attach field) in book_images_list, and wgadapter shows
     * wgList (the record field) in minutes_meet_list. Both start with setStatus(true, false) and
     * are switched to setStatus(false, true) when filled data arrives.
     */
    private PushRepairImageAdapter bxadapter, wgadapter; //图片列表适配器
    /**
     * Cleared and refilled in place on every details response, so the adapter built in init keeps
     * pointing at the same list object.
     */
    private List<String> bxList = new ArrayList<>();//图片list
    private List<String> wgList = new ArrayList<>();
    /**
     * Holds the nested comment taken from a 20023 event, whose meeting id and user id feed the
     * reply popup.
     */
    private MeetingCommentList.DataBean.RowsBean.CommentListBean bean;
    private MyLaunchDetailAdapter adapter;
    /**
     * Comment rows; meetobserver replaces the contents in place, and onMainEvent indexes into it
     * with the event's index.
     */
    private List<MeetingCommentList.DataBean.RowsBean> mlist = new ArrayList<>();
    /**
     * The popup view and window are created on the first showPopupcomment call and reused
     * afterwards.
     */
    private View popupView = null;
    private PopupWindow popupWindow; //评论弹窗
    /**
     * Assigned only inside the Runnable posted by showPopupcomment; the popup's dismiss and click
     * listeners read it afterwards.
     */
    private InputMethodManager mInputManager;
    private String nInputContentText;
    /**
     * Joined name strings for the four count labels; an empty string makes the matching click do
     * nothing.
     */
    private String readName;
    private String unReadName;
    private String signName;
    private String leaveName;
    /**
     * tokenKey and userId are read once in init and combined into a fresh token for every request.
     */
    private String tokenKey;
    private String userId;
    /**
     * Meeting id from the launching intent; every request sends it and every child screen receives
     * it.
     */
    private String id;
    /**
     * Set only when the response carries a non-empty state, so both stay null until such a
     * response arrives.
     */
    private String status;
    private String state;
    private PopMenu mPopMenu;//气泡
    /**
     * Replaced by the server's list on each successful details response and passed whole to the
     * attendee screen.
     */
    private List<MeetingDetails.DataBean.MeetingUserListBean> meetingUserList = new ArrayList<>();
    //取消会议
    MyObserver<ResponseBody> deleteobserver = new MyObserver<ResponseBody>("MyLaunchDetailActivity.deleteobserver") {

        // Dismisses the loading dialog opened by deleteMeetingInfo before parsing, so it closes
        // even if reading the body throws. A "success" status closes this screen; any other status
        // only shows a toast.
        @Override
        public void onNext(ResponseBody value) {
            try {
                dialogDismiss();
                String result = value.string();
                Gson gson = new Gson();
                LoginOut nDialogInfo = gson.fromJson(result, LoginOut.class);
                if (nDialogInfo.getStatus().equals("success")) {
                    ToastUtil.show(act, "取消会议成功！");
                    finish();
                } else {
                    ToastUtil.show(act, "取消会议失败！");
                }
            } catch (IOException e) {
                // A failed body read is only printed; the screen stays open and the dialog is
                // already gone.
                e.printStackTrace();
            }
        }

        // Network failures still close the loading dialog so the screen does not stay blocked.
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();

        }
    };
    /**
     * Handles the meeting details response. It decides section and button visibility, saves status
     * and state, and builds the name, service and image data; it ends by fetching the comment
     * list.
     */
    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("MyLaunchDetailActivity.observer") {

        @Override
        public void onNext(ResponseBody value) {
            try {
                dialogDismiss();
                String result = value.string();
                Gson gson = new Gson();
                MeetingDetails nDialogInfo = gson.fromJson(result, MeetingDetails.class);
                // On any status other than "success", nothing on screen changes and the comment
                // list is not requested.
                if (nDialogInfo.getStatus().equals("success")) {
                    // Example: status "3" with state "1" shows the cancel button, and status "3"
                    // with any other state hides it. The status/state block further down sets the
                    // same button again.
                    if (!TextUtils.isEmpty(nDialogInfo.getData().getState())) {
                        //控制取消会议的显示
                        if (nDialogInfo.getData().getStatus().equals("2")) {
                            btn_canal.setVisibility(View.VISIBLE);
                        } else if (nDialogInfo.getData().getStatus().equals("3") && nDialogInfo.getData().getState().equals("1")) {
                            btn_canal.setVisibility(View.VISIBLE);
                        } else {
                            btn_canal.setVisibility(View.GONE);
                        }
                    }
                    // Only when status is "3", messageDelay is "1" and isPush is "0" does the
                    // send-message button replace the reply box. With an empty messageDelay these
                    // views keep their previous visibility.
                    if (!TextUtils.isEmpty(nDialogInfo.getData().getMessageDelay())) {
                        if (nDialogInfo.getData().getStatus().equals("3") && nDialogInfo.getData().getMessageDelay().equals("1") && nDialogInfo.getData().getIsPush().equals("0")) {
                            //发送消息
                            btn_submit.setVisibility(View.VISIBLE);
                            replyContent.setVisibility(View.GONE);
                            replySend.setVisibility(View.GONE);
                        } else {
                            btn_submit.setVisibility(View.GONE);
                            replyContent.setVisibility(View.VISIBLE);
                            replySend.setVisibility(View.VISIBLE);
                        }
                    }
                    // Status "4" always hides the more-attendees link. Otherwise it shows for
                    // state "1", or for state "2" with deptContacts "true". Example: status "2",
                    // deptContacts "false", state "2" hides it.
                    if (!TextUtils.isEmpty(nDialogInfo.getData().getDeptContacts())) {
                        if (!nDialogInfo.getData().getStatus().equals("4")) {
                            if (nDialogInfo.getData().getDeptContacts().equals("true") && nDialogInfo.getData().getState().equals("2")) {
                                attendee_department.setVisibility(View.VISIBLE);
                            } else if (nDialogInfo.getData().getState().equals("1")) {
                                attendee_department.setVisibility(View.VISIBLE);
                            } else {
                                attendee_department.setVisibility(View.GONE);
                            }
                        } else {
                            attendee_department.setVisibility(View.GONE);
                        }
                    }
                    // The line row is visible only for status "3".
                    if (!TextUtils.isEmpty(nDialogInfo.getData().getStatus())) {
                        if (!nDialogInfo.getData().getStatus().equals("3")) {
                            ll_line.setVisibility(View.GONE);
                        } else {
                            ll_line.setVisibility(View.VISIBLE);
                        }
                    }
                    // Saves status and state for the edit click, then sets the title icon and the
                    // sections together. Example: status "3" with state "2" gets the add icon,
                    // shows the minutes list and the signed-in count, and hides the read count.
                    // Any status other than "2" or "3" hides the right click area and the cancel
                    // button.
                    if (!TextUtils.isEmpty(nDialogInfo.getData().getState())) {
                        state = nDialogInfo.getData().getState();
                        status = nDialogInfo.getData().getStatus();
                        if (status.equals("2")) {
                            if (state.equals("1") || state.equals("2")) {
                                setTitle("会议详情", R.drawable.back_bai, R.drawable.btn_bian_ji);
                                setTitle("会议详情", R.color.white);
                                ll_minutes_meet_list.setVisibility(View.GONE);
                                btn_canal.setVisibility(View.VISIBLE);
                                yes_sign.setVisibility(View.GONE);
                                yes_access.setVisibility(View.VISIBLE);
                            } else {
                                ll_minutes_meet_list.setVisibility(View.GONE);
                                right_chick_area.setVisibility(View.GONE);
                                btn_canal.setVisibility(View.GONE);
                                yes_sign.setVisibility(View.GONE);
                                yes_access.setVisibility(View.VISIBLE);
                            }
                        } else if (status.equals("3")) {
                            if (state.equals("1")) {
                                setTitle("会议详情", R.drawable.back_bai, R.drawable.btn_bian_ji);
                                setTitle("会议详情", R.color.white);
                                ll_minutes_meet_list.setVisibility(View.GONE);
                                btn_canal.setVisibility(View.VISIBLE);
                                yes_sign.setVisibility(View.GONE);
                                yes_access.setVisibility(View.VISIBLE);
                            } else if (state.equals("2") || state.equals("3")) {
                                setTitle("会议详情", R.drawable.back_bai, R.drawable.add);
                                setTitle("会议详情", R.color.white);
                                // The minutes list visibility set in this block is overwritten
                                // further down by whether the record field is empty.
                                ll_minutes_meet_list.setVisibility(View.VISIBLE);
                                btn_canal.setVisibility(View.GONE);
                                yes_sign.setVisibility(View.VISIBLE);
                                yes_access.setVisibility(View.GONE);
                            } else {
                                ll_minutes_meet_list.setVisibility(View.GONE);
                                right_chick_area.setVisibility(View.GONE);
                                btn_canal.setVisibility(View.GONE);
                                yes_sign.setVisibility(View.GONE);
                                yes_access.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ll_minutes_meet_list.setVisibility(View.GONE);
                            right_chick_area.setVisibility(View.GONE);
                            btn_canal.setVisibility(View.GONE);
                            yes_sign.setVisibility(View.GONE);
                            yes_access.setVisibility(View.VISIBLE);
                        }
                    }
                    // Joins names with three spaces and no trailing separator, e.g. ["A", "B",
                    // "C"] gives "A   B   C". An empty list gives "", so the label's click shows
                    // no bubble.
                    if (nDialogInfo.getData().getReadNames().size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < nDialogInfo.getData().getReadNames().size(); i++) {
                            if (i != nDialogInfo.getData().getReadNames().size() - 1) {
                                builder.append(nDialogInfo.getData().getReadNames().get(i));
                                builder.append("   ");
                            } else {
                                builder.append(nDialogInfo.getData().getReadNames().get(i));
                            }
                        }
                        readName = builder.toString();
                    } else {
                        readName = "";
                    }
                    // Same joining for the unread names.
                    if (nDialogInfo.getData().getUnReadNames().size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < nDialogInfo.getData().getUnReadNames().size(); i++) {
                            if (i != nDialogInfo.getData().getUnReadNames().size() - 1) {
                                builder.append(nDialogInfo.getData().getUnReadNames().get(i));
                                builder.append("   ");
                            } else {
                                builder.append(nDialogInfo.getData().getUnReadNames().get(i));
                            }
                        }
                        unReadName = builder.toString();
                    } else {
                        unReadName = "";
                    }
                    // Same joining for the signed-in names.
                    if (nDialogInfo.getData().getSignNames().size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < nDialogInfo.getData().getSignNames().size(); i++) {
                            if (i != nDialogInfo.getData().getSignNames().size() - 1) {
                                builder.append(nDialogInfo.getData().getSignNames().get(i));
                                builder.append("   ");
                            } else {
                                builder.append(nDialogInfo.getData().getSignNames().get(i));
                            }
                        }
                        signName = builder.toString();
                    } else {
                        signName = "";
                    }
                    // Same joining for the names on leave.
                    if (nDialogInfo.getData().getLeaveName().size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < nDialogInfo.getData().getLeaveName().size(); i++) {
                            if (i != nDialogInfo.getData().getLeaveName().size() - 1) {
                                builder.append(nDialogInfo.getData().getLeaveName().get(i));
                                builder.append("   ");
                            } else {
                                builder.append(nDialogInfo.getData().getLeaveName().get(i));
                            }
                        }
                        leaveName = builder.toString();
                    } else {
                        leaveName = "";
                    }
                    // Each entry is its name followed directly by its tel, and entries are
                    // separated by four spaces. Example: (A, 123) and (B, 456) give "A123
                    // B456". An empty list hides the property row and leaves the text "".
                    String property_service_text = "";
                    if (nDialogInfo.getData().getPropertyServices().size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < nDialogInfo.getData().getPropertyServices().size(); i++) {
                            if (i != nDialogInfo.getData().getPropertyServices().size() - 1) {
                                builder.append(nDialogInfo.getData().getPropertyServices().get(i).getName());
                                builder.append(nDialogInfo.getData().getPropertyServices().get(i).getTel());
                                builder.append("    ");
                            } else {
                                builder.append(nDialogInfo.getData().getPropertyServices().get(i).getName());
                                builder.append(nDialogInfo.getData().getPropertyServices().get(i).getTel());
                            }
                        }
                        property_service_text = builder.toString();
                    } else {
                        // This code only hides the row; nothing here shows it again on a later
                        // response.
                        ll_property_service.setVisibility(View.GONE);
                    }
                    String device_text = "";
                    // Same building for device services, hiding the equipment row when the list is
                    // empty.
                    if (nDialogInfo.getData().getDeviceServices().size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < nDialogInfo.getData().getDeviceServices().size(); i++) {
                            if (i != nDialogInfo.getData().getDeviceServices().size() - 1) {
                                builder.append(nDialogInfo.getData().getDeviceServices().get(i).getName());
                                builder.append(nDialogInfo.getData().getDeviceServices().get(i).getTel());
                                builder.append("    ");
                            } else {
                                builder.append(nDialogInfo.getData().getDeviceServices().get(i).getName());
                                builder.append(nDialogInfo.getData().getDeviceServices().get(i).getTel());
                            }
                        }
                        device_text = builder.toString();
                    } else {
                        ll_equipment_service.setVisibility(View.GONE);
                    }
                    property_service.setText(property_service_text);
                    equipment_service.setText(device_text);
                    meetingUserList = nDialogInfo.getData().getMeetingUserList();
                    // The whole service section is hidden only when both service lists are empty.
                    if (nDialogInfo.getData().getDeviceServices().size() == 0 && nDialogInfo.getData().getPropertyServices().size() == 0) {
                        ll_service.setVisibility(View.GONE);
                    }
                    theme.setText(nDialogInfo.getData().getMeetingName());
                    // Shown as "【room】  time", with the room name in full-width brackets followed
                    // by two spaces.
                    book_time.setText("【" + nDialogInfo.getData().getRoomName() + "】  " + nDialogInfo.getData().getMeetingTime());
                    content.setText(nDialogInfo.getData().getMeetingContent());
                    if (TextUtils.isEmpty(nDialogInfo.getData().getMeetingContent())) {
                        ll_content.setVisibility(View.GONE);
                    } else {
                        ll_content.setVisibility(View.VISIBLE);
                    }
                    originator.setText(nDialogInfo.getData().getPublisherName());
                    originator_department.setText(nDialogInfo.getData().getOrganizationName());
                    // The total count, "人" and four spaces come before the names, e.g. 12 and "A,
                    // B" give "12人    A, B".
                    attendee.setText(nDialogInfo.getData().getTotalNumber() + "人    " + nDialogInfo.getData().getTldNames());
                    // Html.fromHtml renders the font tags, so the count and its full-width
                    // parentheses appear in #5a6cce after the plain label. Example: readNum 5
                    // shows "已查阅（5）".
                    String yes_access_str = "已查阅" +
                            "<font color=\"#5a6cce\">（</font>" +
                            "<font color=\"#5a6cce\">"
                            + nDialogInfo.getData().getReadNum() + "</font>" +
                            "<font color=\"#5a6cce\">）</font>";
                    yes_access.setText(Html.fromHtml(yes_access_str));
                    String yes_sign_str = "已签到" +
                            "<font color=\"#5a6cce\">（</font>" +
                            "<font color=\"#5a6cce\">"
                            + nDialogInfo.getData().getSignNum() + "</font>" +
                            "<font color=\"#5a6cce\">）</font>";
                    yes_sign.setText(Html.fromHtml(yes_sign_str));
                    String leave_str = "请假" +
                            "<font color=\"#5a6cce\">（</font>" +
                            "<font color=\"#5a6cce\">"
                            + nDialogInfo.getData().getLeaveNum() + "</font>" +
                            "<font color=\"#5a6cce\">）</font>";
                    leave.setText(Html.fromHtml(leave_str));
                    String no_access_str = "未查阅" +
                            "<font color=\"#5a6cce\">（</font>" +
                            "<font color=\"#5a6cce\">"
                            + nDialogInfo.getData().getUnReadNum() + "</font>" +
                            "<font color=\"#5a6cce\">）</font>";
                    no_access.setText(Html.fromHtml(no_access_str));
                    // Clearing first stops each resume-triggered reload from appending duplicate
                    // images.
                    bxList.clear();
                    String att = nDialogInfo.getData().getAttach();
                    if (!TextUtils.isEmpty(att)) {
                        String[] atts = att.split(",");
                        for (int i = 0; i < atts.length; i++) {
                            if (atts[i].startsWith("http://") || atts[i].startsWith("https://")) {
                                bxList.add(atts[i]);
                            } else {
                                bxList.add(OtherNetCenter.host("http://campus.example" + atts[i]));
                            }
                        }
                        ll_repair_images_list.setVisibility(View.VISIBLE);
                        // The adapter is switched to setStatus(false, true) before notifying, so
                        // it redraws with both the new list and the new status.
                        bxadapter.setStatus(false, true);
                        bxadapter.notifyDataSetChanged();
                    } else {
                        ll_repair_images_list.setVisibility(View.GONE);
                    }
                    // Same parsing for the record field into the minutes grid. Its visibility here
                    // replaces the one set in the status/state block, so an empty record always
                    // hides the minutes list.
                    wgList.clear();
                    String records = nDialogInfo.getData().getRecord();
                    if (!TextUtils.isEmpty(records)) {
                        String[] atts = records.split(",");
                        for (int i = 0; i < atts.length; i++) {
                            if (atts[i].startsWith("http://") || atts[i].startsWith("https://")) {
                                wgList.add(atts[i]);
                            } else {
                                wgList.add(OtherNetCenter.host("http://campus.example" + atts[i]));
                            }
                        }
                        ll_minutes_meet_list.setVisibility(View.VISIBLE);
                        wgadapter.setStatus(false, true);
                        wgadapter.notifyDataSetChanged();
                    } else {
                        ll_minutes_meet_list.setVisibility(View.GONE);
                    }
                    //互动
                    getMeetingCommentList();
                }
            } catch (IOException e) {
                // The loading dialog was already dismissed before the read failed.
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();

        }
    };

    /**
     * Reads the stored token key and user id and the intent's meeting id, which every request
     * needs. It then binds the three adapters to their lists and registers the click handlers.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        setTitle("会议详情", R.drawable.back_bai, R.drawable.btn_bian_ji);
        setTitle("会议详情", R.color.white);
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        id = getIntent().getStringExtra("id");
        // The adapters hold the list fields bxList, wgList and mlist, which later code only clears
        // and refills; that is why the observers can just call notifyDataSetChanged.
        bxadapter = new PushRepairImageAdapter(bxList, this, "bx");
        bxadapter.setStatus(true, false);
        book_images_list.setAdapter(bxadapter);
        wgadapter = new PushRepairImageAdapter(wgList, this, "wg");
        wgadapter.setStatus(true, false);
        minutes_meet_list.setAdapter(wgadapter);
        adapter = new MyLaunchDetailAdapter(mlist, act);
        reply_list.setAdapter(adapter);
        //返回
        RxView.clicks(right_chick_area).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        //二维码
        RxView.clicks(ll_code).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent getsign_info = new Intent(act, MyCodeActivity.class);
                getsign_info.putExtra("id", id);
                startActivity(getsign_info);
            }
        });
        //签到表
        RxView.clicks(ll_sign).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(act, GeneralWebActivity.class);
                intent.putExtra("TITLE", "签到表");
                intent.putExtra("URI", "http://campus.example/vue/JYTH5/index.html#/signTable?meetId=" + id + "&meetName=" + Uri.encode(theme.getText().toString()));
                intent.putExtra("meetId", id);
                startActivity(intent);
            }
        });
        //编辑  编辑会议纪要信息
        RxView.clicks(right_img).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if ("2".equals(status)) {
                    if (state.equals("1") || state.equals("2")) {
                        Intent intent = new Intent(act, NewConferenceActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("from", "edit");
                        startActivity(intent);
                    }
                } else if ("3".equals(status)) {
                    if (state.equals("1")) {
                        Intent intent = new Intent(act, NewConferenceActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("from", "edit");
                        startActivity(intent);
                    } else if (state.equals("2")) {
                        Intent intent = new Intent(act, MeetingMinutesActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    } else if (state.equals("3")) {
                        Intent intent = new Intent(act, MeetingMinutesActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    }
                }
            }
        });
        // Passes the last received attendee list as a Serializable extra and its size as a string,
        // e.g. 3 becomes "3".
        RxView.clicks(attendee_department).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(act, AddMeetPersonActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("meetUserList", (Serializable) meetingUserList);
                intent.putExtra("number", meetingUserList.size() + "");
                startActivity(intent);
            }
        });

        RxView.clicks(btn_canal).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                deleteMeetingInfo();
            }
        });
        RxView.clicks(btn_submit).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                delayPushMessage();
            }
        });
        // Sends a top-level comment with an empty parent uid; the reply popup passes the replied
        // user's id instead.
        RxView.clicks(replySend).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (TextUtils.isEmpty(replyContent.getText().toString())) {
                    ToastUtil.show(act, "请先输入互动内容");
                } else {
                    userComment(id, replyContent.getText().toString(), "");
                }
            }
        });
        // Builds a new bubble from the joined names on every click and anchors it to the label;
        // when the string is empty, nothing happens.
        RxView.clicks(yes_access).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!TextUtils.isEmpty(readName)) {
                    mPopMenu = new PopMenu.Builder(act).addData(readName).setCornerRadius(20).build();
                    if (mPopMenu.isShowing()) {
                        mPopMenu.dismiss();
                    } else {
                        mPopMenu.show(yes_access);
                    }
                }
            }
        });
        // Same bubble for the signed-in names.
        RxView.clicks(yes_sign).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!TextUtils.isEmpty(signName)) {
                    mPopMenu = new PopMenu.Builder(act).addData(signName).setCornerRadius(20).build();
                    if (mPopMenu.isShowing()) {
                        mPopMenu.dismiss();
                    } else {
                        mPopMenu.show(yes_sign);
                    }
                }
            }
        });
        // Same bubble for the names on leave.
        RxView.clicks(leave).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!TextUtils.isEmpty(leaveName)) {
                    mPopMenu = new PopMenu.Builder(act).addData(leaveName).setCornerRadius(20).build();
                    if (mPopMenu.isShowing()) {
                        mPopMenu.dismiss();
                    } else {
                        mPopMenu.show(leave);
                    }
                }
            }
        });
        // Same bubble for the unread names.
        RxView.clicks(no_access).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!TextUtils.isEmpty(unReadName)) {
                    mPopMenu = new PopMenu.Builder(act).addData(unReadName).setCornerRadius(20).build();
                    if (mPopMenu.isShowing()) {
                        mPopMenu.dismiss();
                    } else {
                        mPopMenu.show(no_access);
                    }
                }
            }
        });
    }

    //取消会议
    public void deleteMeetingInfo() {
        // Opens a loading dialog that deleteobserver closes on success or error. The token is
        // rebuilt from the user id and token key on every call, and each request replaces the
        // stored subscription.
        loading("正在加载中");
        final String token = AesUtil.createToken(act, userId, tokenKey);
        //发起请求
        subscription = NetUtil.api(act).deleteMeetingInfo(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleteobserver);
    }

    /**
     * Runs on every onResume and again after a successful delayed push. The loading dialog it
     * opens is closed by the details observer.
     */
    public void data() {
        loading("正在加载中");
        final String token = AesUtil.createToken(act, userId, tokenKey);
        //发起请求
        subscription = NetUtil.api(act).meetingDetails(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //获取会议互动消息
    public void getMeetingCommentList() {
        // No loading dialog here; meetobserver shows no progress and dismisses nothing.
        final String token = AesUtil.createToken(act, userId, tokenKey);
        //发起请求
        subscription = NetUtil.api(act).getMeetingCommentList(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(meetobserver);
    }

    /**
     * Replaces the comment rows in place and shows the interaction section only when at least one
     * row came back.
     */
    MyObserver<ResponseBody> meetobserver = new MyObserver<ResponseBody>("MyLaunchDetailActivity.meetobserver") {

        @Override
        public void onNext(ResponseBody value) {
            try {
                String result = value.string();
                Gson gson = new Gson();
                MeetingCommentList nDialogInfo = gson.fromJson(result, MeetingCommentList.class);
                // A non-success status leaves the previous comments and section visibility as they
                // were.
                if (nDialogInfo.getStatus().equals("success")) {
                    mlist.clear();
                    mlist.addAll(nDialogInfo.getData().getRows());
                    if (mlist.size() > 0) {
                        ll_hudong.setVisibility(View.VISIBLE);
                    } else {
                        ll_hudong.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

        }
    };

    //延迟发送  消息
    public void delayPushMessage() {
        // Sent without a loading dialog; on success the observer reloads the details, which
        // re-evaluates whether the send button or the reply box is shown.
        final String token = AesUtil.createToken(act, userId, tokenKey);
        //发起请求
        subscription = NetUtil.api(act).delayPushMessage(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(delayPushMessage);
    }

    /**
     * A "success" status triggers data(); any other status shows the server's message as a toast.
     */
    MyObserver<ResponseBody> delayPushMessage = new MyObserver<ResponseBody>("MyLaunchDetailActivity.delayPushMessage") {

        @Override
        public void onNext(ResponseBody value) {
            try {
                String result = value.string();
                Gson gson = new Gson();
                LoginOut nDialogInfo = gson.fromJson(result, LoginOut.class);
                if (nDialogInfo.getStatus().equals("success")) {
                    data();
                } else {
                    ToastUtil.show(act, nDialogInfo.getMessage());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

        }
    };

    //互动
    public void userComment(String roomId, String content, String p_uid) {
        // Callers pass the meeting id as roomId. p_uid is empty for a top-level comment and holds
        // the replied user's id for a reply.
        loading("正在加载中");
        final String token = AesUtil.createToken(act, userId, tokenKey);
        //发起请求
        subscription = NetUtil.api(act).userComment(token, roomId, content, p_uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(useobserver);
    }

    /**
     * On success it hides the keyboard using the send button's window token, clears the reply box
     * and refetches the comments so the new one appears. On failure it shows the server's message.
     */
    MyObserver<ResponseBody> useobserver = new MyObserver<ResponseBody>("MyLaunchDetailActivity.useobserver") {

        @Override
        public void onNext(ResponseBody value) {
            try {
                dialogDismiss();
                String result = value.string();
                Gson gson = new Gson();
                LoginOut nDialogInfo = gson.fromJson(result, LoginOut.class);
                if (nDialogInfo.getStatus().equals("success")) {
                    // 隐藏系统键盘
                    InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm1.hideSoftInputFromWindow(replySend.getWindowToken(), 0);
                    replyContent.setText("");
                    getMeetingCommentList();
                } else {
                    ToastUtil.show(act, nDialogInfo.getMessage());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();

        }
    };

    /**
     * Opens the bottom reply popup. The id parameter shadows the field, so replies go to the
     * meeting id passed in. The view and window are reused across calls, while every listener is
     * set again on each call and replaces the previous one.
     */
    public void showPopupcomment(final String id, final String uid) {
        if (popupView == null) {
            popupView = LayoutInflater.from(act).inflate(R.layout.activity_reply_free_shoot, null);
        }
        final EditText inputComment = (EditText) popupView.findViewById(R.id.et_discuss);//弹出框
        Button add_input_commit = (Button) popupView.findViewById(R.id.btn_confirm);
        RelativeLayout rl_outside = (RelativeLayout) popupView.findViewById(R.id.rl_input_container);
        inputComment.setFocusable(true);
        inputComment.setFocusableInTouchMode(true);
        inputComment.requestFocus();
        // Posting defers the keyboard request until after the current UI work; mInputManager is
        // assigned here before any listener below uses it.
        popupView.post(new Runnable() {
            @Override
            public void run() {
                mInputManager = (InputMethodManager) act.getSystemService(Activity.INPUT_METHOD_SERVICE);
                mInputManager.showSoftInput(inputComment, 0);
            }
        });
        // The window is created non-focusable and then made focusable on every call so the
        // EditText can take input.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        }
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // An outside touch dismisses the popup; returning false lets every touch still reach the
        // popup's own views.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {

                    popupWindow.dismiss();

                }
                return false;
            }
        });
        // ADJUST_RESIZE resizes the popup's window so the input stays above the soft keyboard.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);

        popupWindow.update();

        // Every dismissal, including outside touches, also hides the keyboard.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                mInputManager.hideSoftInputFromWindow(inputComment.getWindowToken(), 0);

            }
        });

        rl_outside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击布局关闭
                //关闭输入法
                mInputManager.hideSoftInputFromWindow(inputComment.getWindowToken(), 0);
                //关闭弹出框
                popupWindow.dismiss();
            }
        });
        // Trims the text first, so whitespace-only input gets the toast. Otherwise it sends the
        // reply with uid as the parent, clears the field, closes the keyboard and dismisses the
        // popup.
        add_input_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nInputContentText = inputComment.getText().toString().trim();

                if (TextUtils.isEmpty(nInputContentText)) {
                    ToastUtil.show(act, "请输入评论内容");
                } else {
                    userComment(id, nInputContentText, uid);
                    inputComment.setText("");
                    closeKeyboard();
                    mInputManager.hideSoftInputFromWindow(inputComment.getWindowToken(), 0);
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Reloading on each resume brings back changes made on the edit, minutes or attendee screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        data();
    }

    /**
     * Bus id 20022 uses the event's index into mlist to scroll to that row and reply to it; the
     * index must be within mlist. 20023 casts the event item to a nested comment and replies to
     * its user id. 19999 closes the screen, 20000 calls ExampleUtil.showNoProject, and any other
     * id is ignored.
     */
    @Override
    protected void onMainEvent(MyEvent event) {
        switch (event.getBus_id()) {
            case 20022:
                //回复
                reply_list.setSelection(event.getIndex());
                showPopupcomment(mlist.get(event.getIndex()).getMeetingId(), mlist.get(event.getIndex()).getId());
                break;
            case 20023:
                //回复回复
                bean = (MeetingCommentList.DataBean.RowsBean.CommentListBean) event.getItem();
                showPopupcomment(bean.getMeetingId(), bean.getUId());
                break;
            case 19999:
                finish();
                break;
            case 20000:
                ExampleUtil.showNoProject(act);
                break;
        }
    }

    /**
     * Supplies the layout that holds every bound view above.
     */
    @Override
    protected int setLayout() {
        return R.layout.activity_meet_detail;
    }

}

/*
 * Shows one meeting's details to a participant and lets them comment, reply, request leave and
 * reach QR sign-in. Each resume calls data(); its observer fills the views, sets the leave button,
 * the sign-in icon and the image grid, and then calls getMeetingCommentList(), whose observer
 * refreshes the comment list. Leave and comment requests go through userLeave() and userComment();
 * their observers either reload details and comments or show the server message. State shared
 * between callbacks includes flag (set by the details observer, read by the comment observer) and
 * popupWindowche (holds the sign-in or leave popup and is dismissed when a leave succeeds).
 */
package com.telsaro.education.view.view.roomreservation;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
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

import androidx.core.content.ContextCompat;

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
import com.telsaro.education.view.adapter.MyParticipateDetailAdapter;
import com.telsaro.education.view.adapter.PushRepairImageAdapter;
import com.telsaro.education.view.model.LoginOut;
import com.telsaro.education.view.model.MeetingCommentList;
import com.telsaro.education.view.model.MeetingDetails;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.telsaro.education.view.util.TimeUtils;
import com.telsaro.education.view.view.ScanQRCodeSignActivity;
import com.jakewharton.rxbinding.view.RxView;

import java.io.IOException;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//会议详情
public class MyParticipateDetailActivity extends BaseActivity {
    /**
     * Assigned only inside the Runnable posted by showPopupcomment; the reply popup's dismiss
     * listener and buttons use it after that Runnable has run.
     */
    private InputMethodManager mInputManager;
    /**
     * The user's display name. It is compared with the meeting's publisher name to decide whether
     * the current user published the meeting.
     */
    private String name;
    private PopupWindow popupWindow;//popupWindow
    /**
     * Trimmed text of the last reply sent from the reply popup.
     */
    private String nInputContentText;
    /**
     * Meeting id from the launching intent's "id" extra. Every request for details, comments and
     * leave is sent with it.
     */
    private String id;
    /**
     * Together with userId, passed to AesUtil.createToken, which builds a fresh token before each
     * request.
     */
    private String tokenKey;
    private String userId;
    /**
     * Attachment image URLs. The grid adapter is built on this list, so the details observer
     * clears and refills it in place and then notifies the adapter.
     */
    private List<String> bxList = new ArrayList<>();
    /**
     * Comment rows shown by adapter. meetobserver replaces the contents in place, never the list
     * object, so the adapter keeps seeing the same list.
     */
    private List<MeetingCommentList.DataBean.RowsBean> mlist = new ArrayList<>();//回复
    private MyParticipateDetailAdapter adapter;
    private PushRepairImageAdapter bxadapter;
    /**
     * Holds whichever of the sign-in or leave popups was shown last. deleteobserver dismisses it
     * when a leave request succeeds.
     */
    private PopupWindow popupWindowche;
    /**
     * Inflated once on the first reply and reused for every later reply popup.
     */
    private View popupView = null;
    /**
     * Last nested comment item received with event 20023.
     */
    private MeetingCommentList.DataBean.RowsBean.CommentListBean bean;//点击评论回复
    /**
     * Replaced by reference with the list from each details response. It is passed whole to the
     * attendee screen.
     */
    private List<MeetingDetails.DataBean.MeetingUserListBean> meetingUserList = new ArrayList<>();//与会人员列表
    /**
     * True while the leave button is visible. meetobserver reads it to keep the interaction
     * section open even when there are no comments.
     */
    private boolean flag = false;


    @BindView(R.id.right_img)
    ImageView right_img;//签到
    @BindView(R.id.zhaozi)
    View zhaozi;
    @BindView(R.id.theme)
    TextView theme;//主题
    @BindView(R.id.book_time)
    TextView book_time;//预定时间
    @BindView(R.id.ll_book_time)
    LinearLayout ll_book_time;
    @BindView(R.id.ll_theme)
    LinearLayout ll_theme;
    @BindView(R.id.content)
    TextView content;//内容
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.originator)
    TextView originator;//发起人
    @BindView(R.id.originator_department)
    TextView originator_department;//发起人部门
    @BindView(R.id.attendee)
    TextView attendee;//与会人员
    @BindView(R.id.attendee_department)
    TextView attendee_department;//与会人员
    @BindView(R.id.ll_repair_images_list)
    LinearLayout ll_repair_images_list;
    @BindView(R.id.book_images_list)
    ScrollGridView book_images_list;//详情图片九宫格
    @BindView(R.id.reply_content)
    EditText replyContent;
    @BindView(R.id.reply_send)
    Button replySend;
    @BindView(R.id.reply_list)
    ScrollListView reply_list;
    @BindView(R.id.ll_hudong)
    LinearLayout ll_hudong;
    @BindView(R.id.btn_leave)
    Button btn_leave;


    @Override
    protected void init(Bundle savedInstanceState) {
        // The title starts with the sign-in icon; the details observer later keeps or removes it.
        ExampleUtil.setBarColor(act);
        setTitle("会议详情", R.drawable.back_bai, R.drawable.btn_sign);
        setTitle("会议详情", R.color.white);

        // User data is read once here; later token creation uses these values.
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        name = PublicUtil.getUserData(act, "NAME");
        id = getIntent().getStringExtra("id");


        // The adapter is bound to bxList, so entries added later appear after
        // notifyDataSetChanged.
        bxadapter = new PushRepairImageAdapter(bxList, this, "bx");
        // Set to (true, false) while empty; the details observer switches it to (false, true) when
        // attachments arrive.
        bxadapter.setStatus(true, false);
        book_images_list.setAdapter(bxadapter);

        adapter = new MyParticipateDetailAdapter(mlist, act);
        reply_list.setAdapter(adapter);

        /**
         * 查看与会人员
         */
        RxView.clicks(attendee_department)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Passes the meeting id, the current attendee list and its size as text
                        // (three attendees give "3") to the attendee screen.
                        Intent intent = new Intent(act, AddMeetPersonActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("meetUserList", (Serializable) meetingUserList);
                        intent.putExtra("number", "" + meetingUserList.size());
                        startActivity(intent);
                    }
                });

        /**
         * 点击请假弹出框
         */
        RxView.clicks(btn_leave)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Opens the leave-reason popup; the button is only visible while the
                        // details observer allows leave.
                        showLeavePopWindowche(btn_leave);
                    }
                });
        /**
         * 扫码签到
         */
        RxView.clicks(right_img)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The same sign-in popup the details observer opens on its own at the
                        // start minute.
                        showPopWindowche(right_img);
                    }
                });
        /**
         * 点击发送给详情评论
         */
        RxView.clicks(replySend)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Only a zero-length field is rejected; text made only of spaces is sent
                        // as is, whereas the reply popup trims first.
                        if (TextUtils.isEmpty(replyContent.getText().toString())) {
                            ToastUtil.show(act, "请先输入互动内容");
                        } else {
                            // An empty third argument is sent for a top-level comment; replies
                            // from showPopupcomment pass the clicked comment's id instead.
                            userComment(id, replyContent.getText().toString(), "");
                        }
                    }
                });
    }

    /**
     * 请假
     */
    public void userLeave(String userReason) {
        // The loading dialog is closed by deleteobserver in both onNext and onError.
        loading("正在加载中");
        String token = AesUtil.createToken(act, userId, tokenKey);
        // The subscription field is overwritten by each request, so it only refers to the most
        // recent call.
        subscription = NetUtil.api(act).userLeave(token, id, userReason)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(deleteobserver);
    }

    MyObserver<ResponseBody> deleteobserver = new MyObserver<ResponseBody>("MyLaunchDetailActivity.deleteobserver") {
        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                // The dialog is closed before the body is read, so it also closes when string()
                // throws.
                dialogDismiss();
                String json = responseBody.string();
                LoginOut loginout = new Gson().fromJson(json, LoginOut.class);

                // On success the leave popup is closed and data() runs again, which recomputes the
                // leave button and flag.
                if (loginout.getStatus().equals("success")) {
                    popupWindowche.dismiss();
                    ToastUtil.show(act, "请假成功！");
                    data();
                } else {
                    // On failure the leave popup stays open and the server message is shown.
                    ToastUtil.show(act, loginout.getMessage());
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
     * 详情评论
     */
    public void userComment(String id, String comment, String cId) {
        loading("正在加载中");
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).userComment(token, id, comment, cId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(useobserver);
    }

    MyObserver<ResponseBody> useobserver = new MyObserver<ResponseBody>("MyLaunchDetailActivity.useobserver") {
        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                // Unlike the details observer, success here reloads only the comment list, not the
                // meeting details.
                dialogDismiss();
                String json = responseBody.string();
                LoginOut loginout = new Gson().fromJson(json, LoginOut.class);

                if (loginout.getStatus().equals("success")) {
                    // Hides the keyboard and clears the main input before the reload, so the reply
                    // box resets as soon as the request succeeds.
                    InputMethodManager imm = (InputMethodManager) getSystemService(act.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(replySend.getWindowToken(), 0);
                    replyContent.setText("");
                    getMeetingCommentList();
                } else {
                    ToastUtil.show(act, loginout.getMessage());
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
     * 会议详情
     */
    public void data() {
        loading("正在加载中");
        String token = AesUtil.createToken(act, userId, tokenKey);
        // Results go to observer, which on success also starts the comment query.
        subscription = NetUtil.api(act).meetingDetails(token, id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("MyParticipateDetailActivity.observer") {
        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                dialogDismiss();
                String json = responseBody.string();
                MeetingDetails meetingdDetails = new Gson().fromJson(json, MeetingDetails.class);
                if (meetingdDetails.getStatus().equals("success")) {

                    // Replaces the attendee list for the next visit to the attendee screen.
                    meetingUserList = meetingdDetails.getData().getMeetingUserList();
                    Calendar calendar = Calendar.getInstance();
                    // formatTime gives text laid out as yyyy-MM-dd HH:mm:ss (the same pattern is
                    // parsed further down). substring(11, 16) keeps HH:mm, so a time of 09:30:00
                    // gives "09:30".
                    String startTime = TimeUtils.formatTime(meetingdDetails.getData().getStartTime(), true);
                    String new_startTime = startTime.substring(11, 16);
                    // Zero-padded to match, e.g. 9:05 becomes "09:05". When the two strings match,
                    // the sign-in popup opens automatically; because onResume reloads, any resume
                    // within that minute opens it again.
                    String time = String.format(Locale.CHINA, "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
                    if (new_startTime.equals(time)) {
                        //开始
                        showPopWindowche(right_img);
                    }
                    /**
                     * 当前用户不是发起人且state为1，或state为2且isqj为0时，
                     * 在请假截止时间之前显示请假按钮
                     */

                    if ((!TextUtils.isEmpty(meetingdDetails.getData().getState())) && (!TextUtils.isEmpty(meetingdDetails.getData().getIsqj()))) {
                        // First case: the user is not the publisher and state is "1".
                        if ((!meetingdDetails.getData().getPublisherName().equals(name)) && (meetingdDetails.getData().getState().equals("1"))) {
                            SimpleDateFormat timeFormate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

                            Date curDate = null;
                            try {
                                // Both sides are parsed with a minute-precision pattern, so
                                // seconds play no part in the deadline test.
                                curDate = timeFormate.parse(TimeUtils.stampToDate(System.currentTimeMillis()));
                                Date d = timeFormate.parse(meetingdDetails.getData().getLeaveTime());
                                long diff = curDate.getTime() - d.getTime();
                                // days holds whole minutes past the leave deadline. At 10:05 with
                                // a deadline of 10:00, diff is 300000 ms, giving 5, and the button
                                // hides. At exactly 10:00 the value is 0, so the button still
                                // shows.
                                long days = diff / (1000 * 60);

                                if (days > 0) {
                                    btn_leave.setVisibility(View.GONE);
                                    flag = false;
                                } else {
                                    btn_leave.setVisibility(View.VISIBLE);
                                    flag = true;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else if ((meetingdDetails.getData().getState().equals("2")) && (meetingdDetails.getData().getIsqj().equals("0"))) {
                            SimpleDateFormat timeFormate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);


                            Date curDate = null;
                            try {
                                curDate = timeFormate.parse(TimeUtils.stampToDate(System.currentTimeMillis()));
                                Date d = timeFormate.parse(meetingdDetails.getData().getLeaveTime());
                                long diff = curDate.getTime() - d.getTime();
                                long days = diff / (1000 * 60);
                                if (days > 0) {
                                    btn_leave.setVisibility(View.GONE);
                                    flag = false;
                                } else {
                                    btn_leave.setVisibility(View.VISIBLE);
                                    flag = true;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            //隐藏
                            btn_leave.setVisibility(View.GONE);
                            flag = false;
                        }
                    }
                    /**
                     * deptContacts为true时显示查看与会人员，否则隐藏
                     */
                    if (!TextUtils.isEmpty(meetingdDetails.getData().getDeptContacts())) {
                        // Only the exact text "true" shows the attendee entry. An empty value
                        // leaves its visibility unchanged.
                        if (meetingdDetails.getData().getDeptContacts().equals("true")) {
                            //显示
                            attendee_department.setVisibility(View.VISIBLE);
                        } else {
                            //隐藏
                            attendee_department.setVisibility(View.GONE);
                        }
                    }
                    /**
                     * 当前用户不是发起人、会议未开始且尚未签到时，显示签到按钮
                     */
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    Date curDate = null;
                    try {
                        // Current time and start time are compared to the second. Division
                        // truncates toward zero, so 30 seconds before the start gives -30000 ms
                        // and 0 minutes. The icon therefore disappears during the last minute
                        // before the start.
                        curDate = sdf.parse(TimeUtils.stampToDate(System.currentTimeMillis()));
                        Date d = sdf.parse(TimeUtils.formatTime(meetingdDetails.getData().getStartTime(), true));
                        long diffs = curDate.getTime() - d.getTime();
                        long dayss = diffs / (1000 * 60);
                        // The sign-in icon stays only for a non-publisher who has not signed in
                        // (isqd "0") and while the start is at least a minute away.
                        if ((!meetingdDetails.getData().getPublisherName().equals(name)) && (dayss < 0) && (meetingdDetails.getData().getIsqd().equals("0"))) {
                            //显示签到
                            setTitle("会议详情", R.drawable.back_bai, R.drawable.btn_sign);
                            setTitle("会议详情", R.color.white);
                        } else {
                            //隐藏
                            setTitle("会议详情", R.drawable.back_bai, 0);
                            setTitle("会议详情", R.color.white);
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    theme.setText(meetingdDetails.getData().getMeetingName());
                    // Room name in brackets, followed by the meeting time text.
                    book_time.setText("【" + meetingdDetails.getData().getRoomName() + "】  " + meetingdDetails.getData().getMeetingTime());
                    content.setText(meetingdDetails.getData().getMeetingContent());
                    if (TextUtils.isEmpty(meetingdDetails.getData().getMeetingContent())) {
                        ll_content.setVisibility(View.GONE);
                    } else {
                        ll_content.setVisibility(View.VISIBLE);
                    }
                    originator.setText(meetingdDetails.getData().getPublisherName());
                    originator_department.setText(meetingdDetails.getData().getOrganizationName());
                    // Total count followed by the attendee names.
                    attendee.setText(meetingdDetails.getData().getTotalNumber() + "人     " + meetingdDetails.getData().getTldNames());

                    String attachments = meetingdDetails.getData().getAttach();

                    if (!TextUtils.isEmpty(attachments)) {
                        bxList.clear();
                        // Attachments are comma-separated. split drops trailing empty pieces but
                        // keeps inner ones.
                        String[] part = attachments.split(",");
                        for (int i = 0; i < part.length; i++) {
                            // Absolute http or https URLs are kept as they are. Other entries are
                            // appended to a fixed base address and passed through
                            // OtherNetCenter.host.
                            if (part[i].startsWith("http://") || part[i].startsWith("https://")) {
                                bxList.add(part[i]);
                            } else {
                                bxList.add(OtherNetCenter.host("http://campus.example" + part[i]));
                            }
                        }
                        ll_repair_images_list.setVisibility(View.VISIBLE);
                        // Switched before notifying so the grid redraws with the new status.
                        bxadapter.setStatus(false, true);
                        bxadapter.notifyDataSetChanged();
                    } else {
                        ll_repair_images_list.setVisibility(View.GONE);
                    }

                    //会议评论
                    getMeetingCommentList();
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
     * 会议评论查询
     */
    public void getMeetingCommentList() {
        // No loading dialog is shown here, which is why meetobserver never dismisses one.
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).getMeetingCommentList(token, id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(meetobserver);
    }

    MyObserver<ResponseBody> meetobserver = new MyObserver<ResponseBody>("MyParticipateDetailActivity.meetobserver") {
        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                String json = responseBody.string();
                MeetingCommentList meetingCommentList = new Gson().fromJson(json, MeetingCommentList.class);

                if (meetingCommentList.getStatus().equals("success")) {
                    mlist.clear();
                    mlist.addAll(meetingCommentList.getData().getRows());

                    // The section shows when at least one comment exists or leave is currently
                    // allowed. With zero comments and flag false it hides.
                    if (mlist.size() > 0) {
                        ll_hudong.setVisibility(View.VISIBLE);
                    } else if (flag) {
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

    @Override
    protected int setLayout() {
        return R.layout.activity_my_participate_detail;
    }

    /**
     * 扫码签到界面
     */
    private void showPopWindowche(View view) {
        // Inflated anew on each call, so every sign-in popup is a separate window.
        View conentView = LayoutInflater.from(act).inflate(R.layout.dialog_sign, null);
        RelativeLayout re_sign = (RelativeLayout) conentView.findViewById(R.id.re_sign);
        TextView sign_time = (TextView) conentView.findViewById(R.id.sign_time);
        Calendar calendar = Calendar.getInstance();
        // Hour and minute are joined without padding, so 9:05 shows as "9:5".
        String time = calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE);
        sign_time.setText(time);

        Display display = getWindowManager().getDefaultDisplay();
        // Two fifths of the display height, e.g. 768 px on a 1920 px screen.
        int popupHeight = display.getHeight() * 2 / 5;

        popupWindowche = new PopupWindow(conentView, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight, true);
        // Dims the activity window to half opacity; the dismiss listener restores full opacity.
        setBackgroundAlpha(0.5f);
        popupWindowche.setTouchable(true);
        popupWindowche.setOutsideTouchable(true);
        popupWindowche.setAnimationStyle(R.style.pop_anim_style);
        // Returning false leaves every touch to the popup's normal handling, which includes
        // dismissal on outside touches.
        popupWindowche.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        popupWindowche.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.hyaline));

        // 计算坐标的偏移量
        int xoff = 0;
        int[] location = new int[2];
        view.getLocationOnScreen(location);//获取按钮坐标

        // Centred on the screen; the view only supplies the window to attach to.
        popupWindowche.showAtLocation(view, Gravity.CENTER, xoff, 0);
        re_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup before opening the QR scanner, which receives "mymeet" as its
                // FROM extra.
                popupWindowche.dismiss();
                Intent intent = new Intent(act, ScanQRCodeSignActivity.class);
                intent.putExtra("FROM", "mymeet");
                startActivity(intent);
            }
        });

        popupWindowche.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //添加pop窗口关闭事件
                setBackgroundAlpha(1f);

            }
        });
    }


    /**
     * 请假输入理由界面
     */
    private void showLeavePopWindowche(View view) {
        View conentView = LayoutInflater.from(act).inflate(R.layout.dialog_leave, null);
        RelativeLayout re_sign = (RelativeLayout) conentView.findViewById(R.id.re_sign);
        EditText et_leave = (EditText) conentView.findViewById(R.id.et_leave);
        Button dialog_btn_cancel = (Button) conentView.findViewById(R.id.dialog_btn_cancel);
        Button dialog_btn_sure = (Button) conentView.findViewById(R.id.dialog_btn_sure);

        Display display = getWindowManager().getDefaultDisplay();
        int popupHeight = display.getHeight() * 2 / 5;

        // Stored in the same field as the sign-in popup, so deleteobserver's dismiss closes this
        // leave popup.
        popupWindowche = new PopupWindow(conentView, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight, true);
        setBackgroundAlpha(0.5f);
        popupWindowche.setTouchable(true);
        popupWindowche.setOutsideTouchable(true);
        popupWindowche.setAnimationStyle(R.style.pop_anim_style);
        popupWindowche.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        popupWindowche.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.hyaline));

        // 计算坐标的偏移量
        int xoff = 0;
        int[] location = new int[2];
        view.getLocationOnScreen(location);//获取按钮坐标

        popupWindowche.showAtLocation(view, Gravity.CENTER, xoff, 0);

        popupWindowche.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //添加pop窗口关闭事件
                setBackgroundAlpha(1f);

            }
        });

        dialog_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowche.dismiss();
            }
        });
        dialog_btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty reason is rejected with a toast and nothing is sent.
                if (TextUtils.isEmpty(et_leave.getText().toString())) {
                    ToastUtil.show(act, "请输入请假理由！");
                } else {
                    // The popup stays open while the request runs. It closes only when
                    // deleteobserver reports success.
                    userLeave(et_leave.getText().toString());
                    closeKeyboard();
                }
            }
        });
    }

    /**
     * 点击某一条回复的时候
     * 弹出PopupWindow
     */
    public void showPopupcomment(String id, String commentid) {
        // The view and window are created once. Listeners are set again on each call, replacing
        // the previous ones, so they capture the latest id and commentid.
        if (popupView == null) {
            popupView = LayoutInflater.from(act).inflate(R.layout.activity_reply_free_shoot, null);
        }
        EditText inputComment = (EditText) popupView.findViewById(R.id.et_discuss);
        Button btn_confirm = (Button) popupView.findViewById(R.id.btn_confirm);
        RelativeLayout rl_input_container = (RelativeLayout) popupView.findViewById(R.id.rl_input_container);
        //获取焦点
        inputComment.setFocusable(true);
        inputComment.setFocusableInTouchMode(true);
        inputComment.requestFocus();

        //弹出软键盘
        popupView.post(new Runnable() {
            @Override
            public void run() {
                mInputManager = (InputMethodManager) act.getSystemService(act.INPUT_METHOD_SERVICE);
                mInputManager.showSoftInput(inputComment, 0);
            }
        });
        if (popupWindow == null) {
            // Created non-focusable; setFocusable(true) below makes it focusable before it is
            // shown.
            popupWindow = new PopupWindow(popupView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        }
        popupWindow.setTouchable(true);//设置PopupWindow可触摸
        popupWindow.setFocusable(true);//设置PopupWindow可获得焦点
        popupWindow.setOutsideTouchable(true);//设置非PopupWindow区域可触摸
        // A transparent background, needed for the outside-touch setting to take effect.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));//设置PopupWindow弹出窗体的背景

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch outside the popup dismisses it. Returning false lets the event continue.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return false;
                }
                return false;
            }
        });
        // Resizes the layout so the input sits above the soft keyboard.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Anchored to the bottom of the screen; update() applies the flags changed since the
        // window was created.
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        // 更新popupWindow的状态
        popupWindow.update();

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Hides the keyboard however the popup closes, including outside touches.
                mInputManager.hideSoftInputFromWindow(inputComment.getWindowToken(), 0);

            }
        });
        //弹窗消失
        rl_input_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the container around the input closes both the keyboard and the popup.
                mInputManager.hideSoftInputFromWindow(inputComment.getWindowToken(), 0);
                popupWindow.dismiss();

            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取输入框的内容
                nInputContentText = inputComment.getText().toString().trim();
                // The text is trimmed first, so a reply of only spaces is rejected.
                if (TextUtils.isEmpty(nInputContentText)) {
                    ToastUtil.show(act, "请输入评论内容");
                } else {
                    // commentid is sent as the parent of this reply. useobserver reloads the
                    // comment list on success.
                    userComment(id, nInputContentText, commentid);
                    inputComment.setText("");
                    closeKeyboard();
                    mInputManager.hideSoftInputFromWindow(inputComment.getWindowToken(), 0);
                    popupWindow.dismiss();
                }

            }
        });

    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = act.getWindow().getAttributes();
        // 0.5 dims the whole activity window behind a popup; 1 restores it.
        lp.alpha = bgAlpha;
        act.getWindow().setAttributes(lp);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the attendee screen or the scanner reloads
        // details and then comments.
        data();
    }

    @Override
    protected void onMainEvent(MyEvent me) {
        // Events come from the base class's event handling: 20000 shows a notice, 19999 closes
        // this screen, and 20023 and 20022 open the reply popup.
        switch (me.getBus_id()) {
            case 20000:
                ExampleUtil.showNoProject(act);
                break;
            case 19999:
                finish();
                break;
            case 20023://回复评论
                // A nested comment item: its meetingId and uId are used as the meeting and parent
                // ids.
                bean = (MeetingCommentList.DataBean.RowsBean.CommentListBean) me.getItem();
                showPopupcomment(bean.getMeetingId(), bean.getUId());
                break;
            case 20022://回复
                // The index must be a valid position in mlist. The list scrolls to that row, and
                // the row's id becomes the parent of the reply.
                reply_list.setSelection(me.getIndex());
                showPopupcomment(mlist.get(me.getIndex()).getMeetingId(), mlist.get(me.getIndex()).getId());

                break;
        }
    }
}

/*
 * Shows one meeting room booking, lets the approver adjust it, and sends an approval or a
 * rejection to the server. init reads the booking id and status from the launching Intent, builds
 * the adapters and wires every click. It then starts three requests that do not wait for each
 * other: the room list, the booking details and the worker list, each parsed on the main thread by
 * its own MyObserver. The details response fills the form and the lists behind the attachment and
 * device grids, and records roomId. Picking a room or workers in the bottom popups overwrites
 * roomId, the worker text and workerId. Approval and rejection both go through
 * approvalOrRejectMeetingInfo, and pushObserver closes the screen only on success.
 */
package com.telsaro.education.view.view.roomreservation;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telsaro.baselib.util.ModRoot;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.OtherNetCenter;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.baselib.view.widget.ScrollEditText;
import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.ConferenceRoomAdapter;
import com.telsaro.education.view.adapter.DevicesAdapter;
import com.telsaro.education.view.adapter.MeetArrangementWorkerAdapter;
import com.telsaro.education.view.adapter.PushRepairImageAdapter;
import com.telsaro.education.view.model.LoginOut;
import com.telsaro.education.view.model.MeetingDetails;
import com.telsaro.education.view.model.MeetingRoomList;
import com.telsaro.education.view.model.Worker;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.telsaro.education.view.util.TimeUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxAdapterView;

import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.feezu.liuli.timeselector.TimeSelector;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BookApprovalDetailActivity extends BaseActivity {
    @BindView(R.id.content_img)
    TextView content_img;
    @BindView(R.id.theme)
    TextView theme;
    @BindView(R.id.originator)
    TextView originator;
    @BindView(R.id.originator_department)
    TextView originator_department;
    @BindView(R.id.attendee)
    TextView attendee;
    @BindView(R.id.attendee_department)
    TextView attendee_department;
    @BindView(R.id.meet_name)
    TextView meet_name;
    @BindView(R.id.book_time)
    TextView book_time;
    @BindView(R.id.book_end_time)
    TextView book_end_time;
    @BindView(R.id.maintenance_worker)
    TextView maintenance_worker;
    @BindView(R.id.maintenance_desc)
    ScrollEditText maintenance_desc;
    @BindView(R.id.ll_maintenance_worker)
    LinearLayout ll_maintenance_worker;
    @BindView(R.id.ll_book_time)
    LinearLayout ll_book_time;
    @BindView(R.id.ll_book_end_time)
    LinearLayout ll_book_end_time;
    @BindView(R.id.ll_meet_name)
    LinearLayout ll_meet_name;
    @BindView(R.id.ll_worker)
    LinearLayout ll_worker;
    @BindView(R.id.ll_btn)
    LinearLayout ll_btn;
    @BindView(R.id.btn_sure)
    Button btn_sure;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.baclclick)
    LinearLayout baclclick;
    @BindView(R.id.ll_repair_images_list)
    LinearLayout ll_repair_images_list;
    @BindView(R.id.book_images_list)
    ScrollGridView book_images_list;
    @BindView(R.id.ll_theme)
    LinearLayout ll_theme;
    @BindView(R.id.ll_contacts_name)
    LinearLayout ll_contacts_name;
    /**
     * Booking status passed by the caller; only "2" makes the approve/reject button row visible.
     */
    private String status;
    /**
     * Booking id from the Intent; used to load the details and sent back with the decision.
     */
    private String id;
    /**
     * Attachment image URLs behind book_images_list, filled only by the details response and
     * appended to, never cleared.
     */
    private List<String> bxList = new ArrayList<>();
    /**
     * Device names split from the details' comma-separated list, behind device_list.
     */
    private List<String> deviceList = new ArrayList<>();
    /**
     * Rooms offered in the room popup, replaced wholesale on each successful room-list response.
     */
    private List<MeetingRoomList.DataBean.RowsBean> meetmlist = new ArrayList<>();
    private PushRepairImageAdapter bxadapter;
    @BindView(R.id.device_list)
    ScrollGridView device_list;
    private DevicesAdapter devicesAdapter;
    /**
     * Earliest selectable start time: 30 minutes after init ran, formatted yyyy-MM-dd HH:mm.
     */
    private String nowTime;
    /**
     * Holds whichever popup was built last; both showPopWindowche overloads reassign it and
     * dismiss through it.
     */
    private PopupWindow popupWindowche;
    private ConferenceRoomAdapter conferenceRoomManagementAdapter;
    private String tokenKey, userId;
    /**
     * Workers offered in the worker popup; positions in this list are the keys of workerAdapter's
     * selection map.
     */
    private List<Worker.DataBean.RowsBean> workerlist = new ArrayList<>();
    private MeetArrangementWorkerAdapter workerAdapter;
    /**
     * Room sent with the decision: first taken from the details response, then overwritten when a
     * room is picked.
     */
    private String roomId;
    /**
     * JSON array of the selected worker ids, or null when none is selected; approval is refused
     * while it is empty.
     */
    private String workerId;
    private String deptUserId;
    /**
     * Dimming overlay shown while either popup is open and hidden again from the popups' dismiss
     * listeners.
     */
    @BindView(R.id.zhaozi)
    View zhaozi;

    @Override
    protected int setLayout() {
        return R.layout.activity_book_approval_detail;
    }

    /**
     * Reads the token data and Intent extras, then wires the UI. The requests are started only at
     * the end, after every adapter exists, so the observers can notify them.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        id = getIntent().getStringExtra("id");
        status = getIntent().getStringExtra("status");

        bxadapter = new PushRepairImageAdapter(bxList, this, "bx");
        bxadapter.setStatus(true, false);
        book_images_list.setAdapter(bxadapter);

        devicesAdapter = new DevicesAdapter(deviceList, this);
        devicesAdapter.setStatus(true);
        device_list.setAdapter(devicesAdapter);

        conferenceRoomManagementAdapter = new ConferenceRoomAdapter(meetmlist, act);
        workerAdapter = new MeetArrangementWorkerAdapter(act);

        // Only status "2" shows the action buttons; "3" and "4" hide them, and any other value
        // leaves the layout's own visibility.
        switch (status) {
            case "2":
                ll_btn.setVisibility(View.VISIBLE);
                break;
            case "3":
                ll_btn.setVisibility(View.GONE);
                break;
            case "4":
                ll_btn.setVisibility(View.GONE);
                break;
        }

        // Opens the attendee editor with the current attendee list and its size as a string; the
        // result comes back in onActivityResult under request code 1001.
        RxView.clicks(ll_contacts_name)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent(act, InsidePersonMeetActivity.class);
                        intent.putExtra("FROM", "edit");
                        intent.putExtra("meetUserList", (Serializable) meetingUserList);
                        intent.putExtra("number", meetingUserList.size() + "");
                        intent.putExtra("deptId", "");
                        startActivityForResult(intent, 1001);
                    }
                });

        RxView.clicks(baclclick)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });

        // Approval is sent with status "3" and only after at least one worker was picked, because
        // workerId stays null otherwise.
        RxView.clicks(btn_sure)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (!TextUtils.isEmpty(workerId)) {
                            approvalOrRejectMeetingInfo("3", "");
                        } else {
                            ToastUtil.show(act, "请先选择工作人员");
                        }
                    }
                });

        // Rejection first needs a reason, collected in the dialog built by showProject.
        RxView.clicks(btn_cancel)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        showProject();
                    }
                });

        // 30 * 60 * 1000 = 1,800,000 ms, so the start picker's lower bound is half an hour after
        // the screen opened, not after the picker is shown.
        long currentTimemillis = System.currentTimeMillis();
        long halfHourLater = currentTimemillis + 30 * 60 * 1000;
        Date date = new Date(halfHourLater);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        nowTime = sdf.format(date);

        RxView.clicks(ll_book_time)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The picker's text is normalized by replacing 年 and 月 with '-', 日 with
                        // four spaces and 时 with ':', and by removing 分; the result is shown as
                        // the start time unchecked.
                        TimeSelector timeSelector = new TimeSelector(act, new TimeSelector.ResultHandler() {
                            @Override
                            public void handle(String time) {
                                String s = time.replace("年", "-");
                                String s1 = s.replace("月", "-");
                                String s2 = s1.replace("日", "    ");
                                String s3 = s2.replace("时", ":");
                                String s4 = s3.replace("分", "");
                                book_time.setText(s4);
                            }
                        }, nowTime, "2050-12-31 23:59:59");
                        timeSelector.setIsLoop(false);
                        timeSelector.setMode(TimeSelector.MODE.YMDHM);
                        timeSelector.show();
                    }
                });

        RxView.clicks(ll_book_end_time)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The end picker's lower bound is the chosen start time, or the current
                        // time from TimeUtils.formatTime when no start is set yet.
                        String startTime = "";
                        if(!TextUtils.isEmpty(book_time.getText().toString())){
                            startTime = book_time.getText().toString();
                        }else{
                            startTime = TimeUtils.formatTime(System.currentTimeMillis(), true);
                        }
                        TimeSelector timeSelector = new TimeSelector(act, new TimeSelector.ResultHandler() {
                            @Override
                            public void handle(String time) {
                                String s = time.replace("年", "-");
                                String s1 = s.replace("月", "-");
                                String s2 = s1.replace("日", "    ");
                                String s3 = s2.replace("时", ":");
                                String s4 = s3.replace("分", "");

                                // Plain string comparison: with both values in the same
                                // fixed-width year-month-day hour:minute layout, text order
                                // follows time order. An end before the start is refused with a
                                // toast, and the old end text stays.
                                if (s4.compareTo(book_time.getText().toString()) < 0) {
                                    ToastUtil.show(act, "会议数据时间不能小于会议开始时间");
                                } else {
                                    book_end_time.setText(s4);
                                }
                            }
                        }, startTime, "2050-12-31 23:59:59");
                        timeSelector.setIsLoop(false);
                        timeSelector.setMode(TimeSelector.MODE.YMDHM);
                        timeSelector.show();
                    }
                });

        RxView.clicks(ll_meet_name)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        closeKeyboard();
                        // The two-argument overload shows the room list; the single-argument
                        // overload shows the workers.
                        showPopWindowche(ll_meet_name, "1");
                    }
                });

        RxView.clicks(ll_maintenance_worker)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        showPopWindowche(ll_maintenance_worker);
                    }
                });
        // data() is the only request here that shows the loading dialog.
        getConference();
        data();
        // Workers are requested with status "3", page arguments -1 and -1, and empty filters, the
        // same shape the room list request uses.
        demandByWorkerController("3");
    }

    public void demandByWorkerController(String status) {
        // A fresh token is built from userId and tokenKey for every request.
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).demandByWorkerController(token, -1, -1, "", "", status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(workObserver);
    }

    /**
     * Appends the returned workers to workerlist without clearing it, so each successful call adds
     * rows; a non-success status leaves the list as it was.
     */
    MyObserver<ResponseBody> workObserver = new MyObserver<ResponseBody>("MeetArrangementDetailActivity.workObserver") {
        @Override
        public void onNext(ResponseBody value) {
            try {
                dialogDismiss();
                String json = value.string();
                Worker baoBusinessModWorker = new Gson().fromJson(json, Worker.class);
                if (baoBusinessModWorker.getStatus().equals("success")) {
                    workerlist.addAll(baoBusinessModWorker.getData().getRows());
                    workerAdapter.notifyDataSetChanged();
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

    public void getConference() {
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).getMeetingRoomList(token, -1, -1, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getConference);
    }

    /**
     * On success replaces meetmlist; the adapter is notified even on a non-success status, which
     * just redraws the old rows.
     */
    MyObserver<ResponseBody> getConference = new MyObserver<ResponseBody>("BookApprovalDetailActivity.getConference") {
        @Override
        public void onNext(ResponseBody value) {
            try {
                String json = value.string();
                MeetingRoomList baoBusinessModWorker = new Gson().fromJson(json, MeetingRoomList.class);
                if (baoBusinessModWorker.getStatus().equals("success")) {
                    meetmlist.clear();
                    meetmlist.addAll(baoBusinessModWorker.getData().getRows());
                }
                conferenceRoomManagementAdapter.notifyDataSetChanged();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };

    /**
     * Attendees from the details response, passed to the attendee editor; the response replaces
     * the list rather than merging into it.
     */
    private List<MeetingDetails.DataBean.MeetingUserListBean> meetingUserList = new ArrayList<>();
    /**
     * Shows the loading dialog that observer dismisses on both success and error.
     */
    public void data() {
        loading("正在加载中");
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).meetingDetails(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Fills every field of the form from the details response, and appends to bxList and
     * deviceList on each data() call.
     */
    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("BookApprovalDetailActivity.observer") {
        @Override
        public void onNext(ResponseBody value) {
            try {
                dialogDismiss();
                String json = value.string();
                MeetingDetails meetingModDetail = new Gson().fromJson(json, MeetingDetails.class);
                if (meetingModDetail.getStatus().equals("success")) {
                    theme.setText(meetingModDetail.getData().getMeetingName());
                    meet_name.setText("【" + meetingModDetail.getData().getRoomName() + "】");
                    roomId = meetingModDetail.getData().getRoomId();
                    if (!TextUtils.isEmpty(meetingModDetail.getData().getMeetingTime())) {
                        // The first 16 characters are taken as the start (yyyy-MM-dd HH:mm). The
                        // end is the first 10 characters, the date, plus characters 17 to 21, so
                        // the string must be at least 22 characters long with the end clock time
                        // at that offset.
                        book_time.setText(meetingModDetail.getData().getMeetingTime().substring(0, 16));
                        book_end_time.setText(meetingModDetail.getData().getMeetingTime().substring(0, 10) + " " + meetingModDetail.getData().getMeetingTime().substring(17, 22));
                    }
                    content_img.setText(meetingModDetail.getData().getMeetingContent());
                    // The content line is hidden when the meeting has no content, and shown
                    // otherwise.
                    if (TextUtils.isEmpty(meetingModDetail.getData().getMeetingContent())) {
                        content_img.setVisibility(View.GONE);
                    }else{
                        content_img.setVisibility(View.VISIBLE);
                    }
                    originator.setText(meetingModDetail.getData().getPublisherName());
                    originator_department.setText(meetingModDetail.getData().getOrganizationName());
                    attendee.setText(meetingModDetail.getData().getTotalNumber() + "人");
                    attendee_department.setText(meetingModDetail.getData().getTldNames());

                    meetingUserList = meetingModDetail.getData().getMeetingUserList();

                    // Each service's name and phone are joined with no separator, with four spaces
                    // between services. Services A (tel 1) and B (tel 2) give "A1    B2"; an empty
                    // list leaves the text empty.
                    String workers = "";
                    if (meetingModDetail.getData().getPropertyServices().size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < meetingModDetail.getData().getPropertyServices().size(); i++) {
                            if (i != meetingModDetail.getData().getPropertyServices().size() - 1) {
                                builder.append(meetingModDetail.getData().getPropertyServices().get(i).getName());
                                builder.append(meetingModDetail.getData().getPropertyServices().get(i).getTel());
                                builder.append("    ");
                            } else {
                                builder.append(meetingModDetail.getData().getPropertyServices().get(i).getName());
                                builder.append(meetingModDetail.getData().getPropertyServices().get(i).getTel());

                            }
                        }
                        workers = builder.toString();
                    }
                    maintenance_worker.setText(workers);

                    String attach = meetingModDetail.getData().getAttach();
                    if (!TextUtils.isEmpty(attach)) {
                        String[] spit = attach.split(",");
                        for (int x = 0; x < spit.length; x++) {
                            if (spit[x].startsWith("http://") || spit[x].startsWith("https://")) {
                                bxList.add(spit[x]);
                            } else {
                                // 相对路径补全为完整地址
                                bxList.add(OtherNetCenter.host("http://campus.example" + spit[x]));
                            }
                        }
                        // The image adapter's flags change only when there are attachments; with
                        // none, the whole image section is hidden.
                        bxadapter.setStatus(false, true);
                        bxadapter.notifyDataSetChanged();
                        ll_repair_images_list.setVisibility(View.VISIBLE);
                    } else {
                        ll_repair_images_list.setVisibility(View.GONE);
                    }

                    String devices = meetingModDetail.getData().getDevices();
                    if (!TextUtils.isEmpty(devices)) {
                        // Devices are split on commas in the same way and appended in order.
                        String[] split1 = devices.split(",");
                        for (int i = 0; i < split1.length; i++) {
                            deviceList.add(split1[i]);
                        }
                        devicesAdapter.notifyDataSetChanged();
                    }
                    // The worker row depends on the booking's status from the server ("4" hides
                    // it), not on the status extra that controls the buttons.
                    if (meetingModDetail.getData().getStatus().equals("4")) {
                        ll_worker.setVisibility(View.GONE);
                    } else {
                        ll_worker.setVisibility(View.VISIBLE);
                    }
                    // The description box is prefilled from the response and can be edited before
                    // the decision is sent.
                    maintenance_desc.setText(meetingModDetail.getData().getRe());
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
     * Sends the current on-screen values, not the loaded ones, so edits to start, end, room,
     * workers or description become part of the decision. status is "3" for approval and "4" for
     * rejection; rejectReason is empty on approval.
     */
    public void approvalOrRejectMeetingInfo(String status, String rejectReason) {
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).approvalOrRejectMeetingInfo(token, id, roomId, book_time.getText().toString(),
                book_end_time.getText().toString(), workerId, maintenance_desc.getText().toString(), status, rejectReason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pushObserver);
    }

    /**
     * Builds the rejection dialog; its content view is set on the window after show().
     */
    private void showProject() {
        final Dialog dialog = new Dialog(act);
        View inflate = LayoutInflater.from(act).inflate(R.layout.book_approval_dialog, null);
        TextView dialog_content = inflate.findViewById(R.id.dialog_content);
        Button dialog_btn_sure = inflate.findViewById(R.id.dialog_btn_sure);
        EditText et_miaoshu = inflate.findViewById(R.id.et_miaoshu);
        Button dialog_btn_cancel = inflate.findViewById(R.id.dialog_btn_cancel);


        dialog.show();
        dialog.setCancelable(true);
        dialog.getWindow().setContentView(inflate);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog_btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank reason keeps the dialog open and shows a toast; otherwise the dialog
                // closes before the rejection request is sent.
                if(TextUtils.isEmpty(et_miaoshu.getText().toString())){
                    ToastUtil.show(act,"驳回意见不能为空！");
                }else{
                    dialog.dismiss();
                    approvalOrRejectMeetingInfo("4", et_miaoshu.getText().toString());
                }
            }
        });
        dialog_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Checks twice: errorCode 0 on ModRoot, then the same object is round-tripped through Gson
     * into LoginOut to read status and message. Only status "success" finishes the screen; every
     * other outcome shows a toast and keeps it open.
     */
    MyObserver<ModRoot> pushObserver = new MyObserver<ModRoot>("RepairActivity.pushObserver") {
        @Override
        public void onNext(ModRoot value) {
            dialogDismiss();
            if (value.getErrorCode() == 0) {
                LoginOut listResult = new Gson().fromJson(new Gson().toJson(value), LoginOut.class);
                if (listResult.getStatus().equals("success")) {
                    ToastUtil.show(act, "提交成功！");
                    finish();
                } else {
                    ToastUtil.show(act, listResult.getMessage());
                }
            } else {
                ToastUtil.show(act, value.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }
    };

    /**
     * Worker picker: a RecyclerView over workerAdapter, two fifths of the screen height, shown at
     * the bottom of the window.
     */
    private void showPopWindowche(View parent) {
        View menuView = LayoutInflater.from(act).inflate(R.layout.show_meet_worker_dialog, null);
        RecyclerView listView = (RecyclerView) menuView.findViewById(R.id.my_workerlist);
        TextView confirm = (TextView) menuView.findViewById(R.id.confirm);
        TextView cancel = (TextView) menuView.findViewById(R.id.cancel);

        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setHasFixedSize(true);
        listView.setAdapter(workerAdapter);
        workerAdapter.setDataList(workerlist);

        //获取屏幕高度
        int height = getWindowManager().getDefaultDisplay().getHeight();
        // height * 2 / 5 uses integer math, so a 1920-pixel display gives 768 pixels; the last
        // argument makes the popup focusable.
        popupWindowche = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT, height * 2 / 5, true);
        popupWindowche.setTouchable(true);
        // 动画效果 从底部弹起
        popupWindowche.setAnimationStyle(R.style.pop_anim_style);
        popupWindowche.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets every touch go on to the popup's normal handling.
                return false;
            }
        });
        // A transparent background drawable is set on the popup window.
        Drawable dw = ContextCompat.getDrawable(this, R.color.hyaline);
        // 设置弹出窗体的背景
        popupWindowche.setBackgroundDrawable(dw);

        RxView.clicks(cancel)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        popupWindowche.dismiss();
                    }
                });

        // Selection flags are read by list position; a position missing from the map counts as
        // unselected.
        RxView.clicks(confirm)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        popupWindowche.dismiss();
                        Map<Integer, Boolean> map = workerAdapter.getMap();
                        List<String> sel = new ArrayList<>();
                        List<String> id = new ArrayList<>();
                        for (int i = 0; i < workerlist.size(); i++) {
                            if (map.get(i) != null && map.get(i)) {
                                String s = "";
                                // Each label is the name followed by the phone with no separator;
                                // labels are joined with commas, so two picks give "A1,B2".
                                s = workerlist.get(i).getName() + workerlist.get(i).getPhone();
                                id.add(workerlist.get(i).getId());
                                sel.add(s);
                            }
                        }

                        String maintenance_man = "";
                        if (sel.size() > 0) {
                            StringBuilder builder = new StringBuilder();
                            for (int i = 0; i < sel.size(); i++) {
                                if (i != sel.size() - 1) {
                                    builder.append(sel.get(i));
                                    builder.append(",");
                                } else {
                                    builder.append(sel.get(i));
                                }
                            }
                            maintenance_man = builder.toString();
                        }
                        maintenance_worker.setText(maintenance_man);
                        // The ids are sent as a JSON array such as ["7","9"]; with no selection
                        // workerId becomes null, which blocks approval again.
                        workerId = id.isEmpty() ? null : new Gson().toJson(id);
                    }
                });

        int[] location = new int[2];
        //获取该控件在屏幕中的位置
        parent.getLocationOnScreen(location);
        // Shown at the bottom of the window with the overlay faded in; the dismiss listener fades
        // it out again, whichever button closed the popup.
        popupWindowche.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        zhaozi.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.show_bg);
        zhaozi.setAnimation(animation);
        popupWindowche.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Animation animation = AnimationUtils.loadAnimation(act, R.anim.hide_bg);
                zhaozi.setAnimation(animation);
                zhaozi.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Room picker over conferenceRoomManagementAdapter, with the same sizing and overlay handling
     * as the worker popup.
     */
    private void showPopWindowche(View parent, String str) {
        View menuView = LayoutInflater.from(act).inflate(R.layout.show_worker_dialog, null);
        ListView listView = (ListView) menuView.findViewById(R.id.my_workerlist);
        TextView title_text = (TextView) menuView.findViewById(R.id.title_text);
        listView.setAdapter(conferenceRoomManagementAdapter);
        title_text.setText("选择会议室");
        //获取屏幕高度
        int height = getWindowManager().getDefaultDisplay().getHeight();
        popupWindowche = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT, height * 2 / 5, true);
        popupWindowche.setTouchable(true);
        // 动画效果 从底部弹起
        popupWindowche.setAnimationStyle(R.style.pop_anim_style);
        popupWindowche.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        Drawable dw = ContextCompat.getDrawable(this, R.color.hyaline);
        // 设置弹出窗体的背景
        popupWindowche.setBackgroundDrawable(dw);

        // The clicked position indexes meetmlist directly, so the adapter must list the rooms in
        // that order; the choice replaces roomId and the room label.
        RxAdapterView.itemClicks(listView)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        popupWindowche.dismiss();
                        roomId = meetmlist.get(integer).getRoomId();
                        meet_name.setText("【" + meetmlist.get(integer).getRoomName() + "】");
                    }
                });

        int[] location = new int[2];
        //获取该控件在屏幕中的位置
        parent.getLocationOnScreen(location);
        popupWindowche.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        zhaozi.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.show_bg);
        zhaozi.setAnimation(animation);
        popupWindowche.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Animation animation = AnimationUtils.loadAnimation(act, R.anim.hide_bg);
                zhaozi.setAnimation(animation);
                zhaozi.setVisibility(View.GONE);
            }
        });
    }

    /**
     * An event with bus id 20000 calls ExampleUtil.showNoProject and one with 19999 closes the
     * screen; other ids are ignored.
     */
    @Override
    protected void onMainEvent(MyEvent myEvent) {
        int bus_id = myEvent.getBus_id();
        switch (bus_id) {
            case 20000:
                ExampleUtil.showNoProject(act);
                break;
            case 19999:
                finish();
                break;
        }
    }

    /**
     * Only request 1001, from the attendee editor, is handled, and its userId extra is stored in
     * deptUserId; a null Intent is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent != null) {
            switch (requestCode) {
                case 1001: {
                    deptUserId = intent.getStringExtra("userId");
                }
                break;
            }
        }
    }
}

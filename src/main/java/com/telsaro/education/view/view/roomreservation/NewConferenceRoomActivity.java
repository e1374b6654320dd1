/*
 * Builds a form that creates a new meeting room or edits an existing one: name, floor, sort order,
 * capacity, devices, open weekdays, open time ranges and visibility. A non-empty "from" extra
 * selects edit mode, which loads the room by its id and pre-fills the form. Otherwise the form
 * starts with Monday to Friday checked and one range of 08:00-18:00. Weekday checkboxes build the
 * openWeek string, the time dialog appends to openList, and bus event 20020 removes entries from
 * openList. push normalises these values and validates the form, then pushmeetRoomInfo sends a
 * MeetingRoom to addOrEditMeetingRoom.
 */
package com.telsaro.education.view.view.roomreservation;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telsaro.baselib.util.ModRoot;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.AddDeviceListAdapter;
import com.telsaro.education.view.adapter.ChoiceleftTimeAdapter;
import com.telsaro.education.view.adapter.DeviceListAdapter;
import com.telsaro.education.view.model.DeptAndDeptUser;
import com.telsaro.education.view.model.DeviceList;
import com.telsaro.education.view.model.LoginOut;
import com.telsaro.education.view.model.MeetingRoom;
import com.telsaro.education.view.model.MeetingRoomDetail;
import com.telsaro.education.view.model.PersonBean;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.MyNumberPicker;
import com.telsaro.education.view.util.NetUtil;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 会议室
 */

public class NewConferenceRoomActivity extends BaseActivity {
    @BindView(R.id.baclclick)
    LinearLayout baclclick;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.room_name)
    EditText room_name;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.sort)
    EditText sort;
    @BindView(R.id.person_number)
    EditText person_number;
    @BindView(R.id.device_list)
    ScrollGridView device_list;
    @BindView(R.id.ll_open_time)
    LinearLayout ll_open_time;
    @BindView(R.id.open_time_list)
    ScrollGridView open_time_list;
    @BindView(R.id.open_time)
    TextView open_time;
    @BindView(R.id.maintenance_item)
    RadioGroup maintenance_item;
    @BindView(R.id.all_visible)
    RadioButton all_visible;
    @BindView(R.id.partially_visible)
    RadioButton partially_visible;
    @BindView(R.id.equipment_add)
    TextView equipment_add;
    @BindView(R.id.ck_monday)
    CheckBox ck_monday;
    @BindView(R.id.ck_tuesday)
    CheckBox ck_tuesday;
    @BindView(R.id.ck_wednesday)
    CheckBox ck_wednesday;
    @BindView(R.id.ck_thursday)
    CheckBox ck_thursday;
    @BindView(R.id.ck_friday)
    CheckBox ck_friday;
    @BindView(R.id.ck_saturday)
    CheckBox ck_saturday;
    @BindView(R.id.ck_sunday)
    CheckBox ck_sunday;
    @BindView(R.id.zhaozi)
    View zhaozi;
    @BindView(R.id.next_bg)
    TextView next_bg;
    @BindView(R.id.other_equipment)
    EditText other_equipment;
    private DeviceListAdapter deviceListAdapter;
    private AddDeviceListAdapter addDeviceListAdapter;
    /**
     * Read once in init and passed to AesUtil.createToken before every request, so each call
     * builds its token from these two values.
     */
    String tokenKey, userId;
    private ChoiceleftTimeAdapter choiceleftTimeAdapter;
    private PopupWindow popupWindowche;
    /**
     * Any non-empty value switches on edit mode: the detail request, the edit title, the
     * add-device entry, and passing the current people to the person picker.
     */
    private String from = "";//进入页面类型
    /**
     * id is the room id sent to getMeetingRoomDetail; deptUserId stays null until
     * InsidePersonMeetActivity returns, and push sends it as the room's userId.
     */
    private String id = "", deptUserId;//id
    /**
     * Handed to the person picker as "oldjson" and replaced by the list it returns, so the picker
     * can reopen with its earlier choice.
     */
    private List<DeptAndDeptUser.DataBean.RowsBean> rowsBeans;
    private String status = "1";//1是全部2是部分
    /**
     * Stays empty for a room created here; in edit mode the detail reply fills it, and it is sent
     * back as roomId.
     */
    private String roomid = "";

    /**
     * addDeviceList holds the full device rows offered in the add-device popup; deviceList holds
     * the names shown in the main grid.
     */
    private List<DeviceList.DataBean.RowsBean> addDeviceList = new ArrayList<>();
    private List<String> deviceList = new ArrayList<>();

    /**
     * Each entry is one range such as "08:00-18:00"; push joins the entries with commas into
     * openTimeText.
     */
    private List<String> openList = new ArrayList<>();
    private String deviceText1 = "";//选中的设备
    /**
     * Grows as ",N," per checked day and loses its digit on uncheck, so it carries stray commas
     * until push collapses them. Checking Monday then Tuesday gives ",1,,2,", and unchecking
     * Monday leaves ",,,2,".
     */
    private String openWeek = "";

    /**
     * These day fields only hold the digit being appended or removed at that moment; openWeek
     * alone carries the result.
     */
    private String monday = "";

    private String openTimeText = "";//开放的时间段

    private String tuesday = "";
    private String thursday = "";
    private String wednesday = "";
    private String friday = "";
    private String saturday = "";
    private String sunday = "";
    /**
     * People already allowed to see the room, parsed from the detail reply and passed to the
     * picker as JSON with their count.
     */
    private List<PersonBean> personlist = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.activity_new_conference_room;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        from = getIntent().getStringExtra("from");
        id = getIntent().getStringExtra("id");
        // The adapters wrap the same list objects the activity changes later, so a
        // notifyDataSetChanged after each list change is enough to refresh the grids.
        deviceListAdapter = new DeviceListAdapter(deviceList, act);
        addDeviceListAdapter = new AddDeviceListAdapter(addDeviceList, act);
        choiceleftTimeAdapter = new ChoiceleftTimeAdapter(openList, act);
        RxView.clicks(baclclick).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxView.clicks(btn_submit).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                closeKeyboard();
                push();
            }
        });

        RxView.clicks(ll_open_time).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                closeKeyboard();
                showDateDialog();
            }
        });

        RxView.clicks(equipment_add).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                closeKeyboard();
                showPopWindowchePhone(equipment_add);
            }
        });

        all_visible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "1";
            }
        });

        // Both this click listener and the RadioGroup listener set status. Only a click on the
        // partial option opens the person picker, and it does so again on every click.
        partially_visible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "2";
                Intent intent = new Intent(act, InsidePersonMeetActivity.class);
                if (!TextUtils.isEmpty(from)) {
                    intent.putExtra("userId", new Gson().toJson(personlist));
                    intent.putExtra("number", personlist.size() + "");
                }
                // rowsBeans is null until the picker has returned once.
                intent.putExtra("oldjson", (Serializable) rowsBeans);
                intent.putExtra("deptId", deptUserId);
                // Request code 1000 is the only one onActivityResult reads.
                startActivityForResult(intent, 1000);
            }
        });

        maintenance_item.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.all_visible) {//全部可见
                    status = "1";
                } else {//部分可见
                    status = "2";
                }
            }
        });


        // The seven weekday handlers share one pattern: day N checked appends ",N," and turns the
        // text white; unchecked removes every "N" from openWeek and turns it black. Each day is a
        // single digit from 1 to 7, so removing a digit removes only that day.
        RxCompoundButton.checkedChanges(ck_monday).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean1) {
                if (aBoolean1) {
                    monday = "1";
                    openWeek += "," + monday + ",";
                    ck_monday.setTextColor(getResources().getColor(R.color.white));
                } else {
                    monday = "";
                    openWeek = openWeek.replace("1", "") + monday;
                    ck_monday.setTextColor(getResources().getColor(R.color.black));
                }
            }
        });

        RxCompoundButton.checkedChanges(ck_tuesday).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean1) {
                if (aBoolean1) {
                    tuesday = "2";
                    openWeek += "," + tuesday + ",";
                    ck_tuesday.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tuesday = "";
                    openWeek = openWeek.replace("2", "") + tuesday;
                    ck_tuesday.setTextColor(getResources().getColor(R.color.black));
                }
            }
        });


        RxCompoundButton.checkedChanges(ck_wednesday).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean1) {
                if (aBoolean1) {
                    wednesday = "3";
                    openWeek += "," + wednesday + ",";
                    ck_wednesday.setTextColor(getResources().getColor(R.color.white));
                } else {
                    wednesday = "";
                    openWeek = openWeek.replace("3", "") + wednesday;
                    ck_wednesday.setTextColor(getResources().getColor(R.color.black));
                }
            }
        });

        RxCompoundButton.checkedChanges(ck_thursday).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean1) {
                if (aBoolean1) {
                    thursday = "4";
                    openWeek += "," + thursday + ",";
                    ck_thursday.setTextColor(getResources().getColor(R.color.white));
                } else {
                    thursday = "";
                    openWeek = openWeek.replace("4", "") + thursday;
                    ck_thursday.setTextColor(getResources().getColor(R.color.black));
                }
            }
        });

        RxCompoundButton.checkedChanges(ck_friday).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean1) {
                if (aBoolean1) {
                    friday = "5";
                    openWeek += "," + friday + ",";
                    ck_friday.setTextColor(getResources().getColor(R.color.white));
                } else {
                    friday = "";
                    openWeek = openWeek.replace("5", "") + friday;
                    ck_friday.setTextColor(getResources().getColor(R.color.black));
                }
            }
        });

        RxCompoundButton.checkedChanges(ck_saturday).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean1) {
                if (aBoolean1) {
                    saturday = "6";
                    openWeek += "," + saturday + ",";
                    ck_saturday.setTextColor(getResources().getColor(R.color.white));
                } else {
                    saturday = "";
                    openWeek = openWeek.replace("6", "") + saturday;
                    ck_saturday.setTextColor(getResources().getColor(R.color.black));
                }
            }
        });


        RxCompoundButton.checkedChanges(ck_sunday).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean1) {
                if (aBoolean1) {
                    sunday = "7";
                    openWeek += "," + sunday + ",";
                    ck_sunday.setTextColor(getResources().getColor(R.color.white));
                } else {
                    sunday = "";
                    openWeek = openWeek.replace("7", "") + sunday;
                    ck_sunday.setTextColor(getResources().getColor(R.color.black));
                }
            }
        });
        // In add mode the defaults are set through setChecked, which fires the handlers above.
        // Friday, Monday, Thursday, Tuesday, Wednesday in that order leave openWeek as
        // ",5,,1,,4,,2,,3,", which push turns into "5,1,4,2,3".
        if (!TextUtils.isEmpty(from)) {
            data();
            title_text.setText("编辑会议室");
            equipment_add.setVisibility(View.VISIBLE);
        } else {
            equipment_add.setVisibility(View.GONE);

            ck_friday.setChecked(true);
            ck_monday.setChecked(true);
            ck_thursday.setChecked(true);
            ck_tuesday.setChecked(true);
            ck_wednesday.setChecked(true);

            openList.add("08:00-18:00");
            open_time_list.setAdapter(choiceleftTimeAdapter);
            choiceleftTimeAdapter.notifyDataSetChanged();
        }
        // Runs in both modes. In edit mode the grid gets the room's own devices from the detail
        // reply, and this reply only fills the popup's catalogue.
        getDeviceList();
    }


    public void data() {
        // In edit mode, loads the stored room into the form; the reply is handled by observer
        // below.
        loading("正在加载中");
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).getMeetingRoomDetail(token, id)
                .subscribeOn(Schedulers.io())                    //在子线程中执行 Observable
                .observeOn(AndroidSchedulers.mainThread())        //在主线程中执行 Subscriber
                .subscribe(observer);             //订阅
    }


    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("MeetArrangementActivity.observer") {
        public void onNext(ResponseBody modRoots) {
            try {
                // The dialog is closed before parsing, so a non-success status simply leaves the
                // form empty with no message.
                dialogDismiss();
                String data = modRoots.string().toString();
                Gson gson = new Gson();
                MeetingRoomDetail register = gson.fromJson(data, MeetingRoomDetail.class);
                if (register.getStatus().equals("success")) {
                    room_name.setText(register.getData().getRoomName());//会议室名称
                    address.setText(String.valueOf(register.getData().getFloor()));//楼层
                    sort.setText(String.valueOf(register.getData().getXh()));//排序
                    person_number.setText(String.valueOf(register.getData().getPeopleNum()));//可容纳人数
                    String u = register.getData().getUserId();
                    // The room's userId field holds a JSON array of people; a null parse result is
                    // skipped, so personlist stays empty.
                    List<PersonBean> oldjson = (List<PersonBean>) new Gson().fromJson(u, new TypeToken<List<PersonBean>>() {
                    }.getType());
                    if (oldjson != null) {
                        personlist.addAll(oldjson);
                    }
                    roomid = register.getData().getRoomId();

                    // Each setChecked here runs the weekday handler, so openWeek is rebuilt from
                    // the stored value. A stored "1,3" checks Monday and Wednesday and gives
                    // ",1,,3,".
                    if (!TextUtils.isEmpty(register.getData().getOpenWeek())) {
                        if (register.getData().getOpenWeek().contains("1")) {
                            ck_monday.setChecked(true);
                        }
                        if (register.getData().getOpenWeek().contains("2")) {
                            ck_tuesday.setChecked(true);
                        }
                        if (register.getData().getOpenWeek().contains("3")) {
                            ck_wednesday.setChecked(true);
                        }
                        if (register.getData().getOpenWeek().contains("4")) {
                            ck_thursday.setChecked(true);
                        }
                        if (register.getData().getOpenWeek().contains("5")) {
                            ck_friday.setChecked(true);
                        }
                        if (register.getData().getOpenWeek().contains("6")) {
                            ck_saturday.setChecked(true);
                        }
                        if (register.getData().getOpenWeek().contains("7")) {
                            ck_sunday.setChecked(true);
                        }
                    }
                    //状态 1: 全部可见 2: 部分可见
                    if (register.getData().getRanges().equals("1")) {
                        all_visible.setChecked(true);
                        partially_visible.setChecked(false);
                    } else {
                        all_visible.setChecked(false);
                        partially_visible.setChecked(true);
                    }
                    //设备
                    String s = register.getData().getDevices();
                    // Devices and open times arrive as comma-separated text and are split into the
                    // lists the grids show.
                    if (!TextUtils.isEmpty(s)) {
                        String[] a = s.split(",");
                        for (int i = 0; i < a.length; i++) {
                            deviceList.add(a[i]);
                        }
                    }
                    String b = register.getData().getOpenTime();
                    if (!TextUtils.isEmpty(b)) {
                        String[] t = b.split(",");
                        for (int i = 0; i < t.length; i++) {
                            openList.add(t[i]);
                        }
                    }


                    // Once two or more ranges exist, open_time and next_bg are hidden; below two
                    // they are shown again. The same test follows every change to openList.
                    if ((openList.size()) >= 2) {
                        open_time.setVisibility(View.GONE);
                        next_bg.setVisibility(View.GONE);
                    } else {
                        open_time.setVisibility(View.VISIBLE);
                        next_bg.setVisibility(View.VISIBLE);
                    }

                    open_time_list.setAdapter(choiceleftTimeAdapter);
                    choiceleftTimeAdapter.notifyDataSetChanged();
                    device_list.setAdapter(deviceListAdapter);
                    deviceListAdapter.notifyDataSetChanged();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }
    };

    public void getDeviceList() {
        loading("正在加载中");
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).getDeviceList(token)
                .subscribeOn(Schedulers.io())                    //在子线程中执行 Observable
                .observeOn(AndroidSchedulers.mainThread())        //在主线程中执行 Subscriber
                .subscribe(deviceobserver);             //订阅
    }

    MyObserver<ResponseBody> deviceobserver = new MyObserver<ResponseBody>("NewConferenceRoomActivity.deviceobserver") {
        // Handles the full device catalogue; the names replace the main grid only in add mode,
        // while the full rows always refill the popup list.
        public void onNext(ResponseBody modRoots) {
            try {
                dialogDismiss();
                String data = modRoots.string().toString();
                Gson gson = new Gson();
                DeviceList register = gson.fromJson(data, DeviceList.class);
                if (register.getStatus().equals("success")) {
                    if (TextUtils.isEmpty(from)) {
                        deviceList.clear();
                        for (int i = 0; i < register.getData().getRows().size(); i++) {
                            deviceList.add(register.getData().getRows().get(i).getName());
                        }
                        device_list.setAdapter(deviceListAdapter);
                        deviceListAdapter.notifyDataSetChanged();
                    }
                    addDeviceList.clear();
                    addDeviceList.addAll(register.getData().getRows());
                }
                // Runs even when the status is not success, so the popup shows whatever the
                // catalogue list already held.
                addDeviceListAdapter.notifyDataSetChanged();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }
    };

    @Override
    protected void onMainEvent(MyEvent event) {
        // 20000 and 19999 come from the shared event bus; 20020 comes from the time-range list and
        // removes the range at the event's index.
        switch (event.getBus_id()) {
            case 20000:
                ExampleUtil.showNoProject(act);
                break;
            case 19999:
                finish();
                break;
            case 20020://删除
                openList.remove(event.getIndex());
                if ((openList.size()) >= 2) {
                    open_time.setVisibility(View.GONE);
                    next_bg.setVisibility(View.GONE);
                } else {
                    open_time.setVisibility(View.VISIBLE);
                    next_bg.setVisibility(View.VISIBLE);
                }
                choiceleftTimeAdapter.notifyDataSetChanged();
                break;
        }
    }

    //往提交
    public void push() {
        // deviceText1 is reset first so a submit with nothing checked fails the device check
        // instead of reusing an earlier value.
        deviceText1 = "";
        ArrayList<String> list = deviceListAdapter.getCheckModel();
        // Duplicates are dropped, keeping the first one, before the names are joined; checked [A,
        // B, A] becomes "A,B".
        List<String> newlist = getNewList(list);
        String otherStr = "";
        for (int i = 0; i < newlist.size(); i++) {
            otherStr += newlist.get(i) + ",";
        }
        if (otherStr.endsWith(","))
            deviceText1 = otherStr.substring(0, otherStr.length() - 1);

        // The loop alone reduces every run of commas to one, so ",,,2,,3," becomes ",2,3," and the
        // trimming below leaves "2,3". openWeek is rewritten in place, so later checkbox changes
        // start from the cleaned text.
        if (!TextUtils.isEmpty(openWeek)) {
            while (openWeek.contains(",,")) openWeek = openWeek.replace(",,", ",");
            openWeek = openWeek.replace(",,,,", ",");
            openWeek = openWeek.replace(",,,", ",");
        }

        if (openWeek.endsWith(","))
            openWeek = openWeek.substring(0, openWeek.length() - 1);
        if (openWeek.startsWith(","))
            openWeek = openWeek.substring(1, openWeek.length());


        // Builds openTimeText without a trailing comma; ["08:00-12:00", "14:00-18:00"] gives
        // "08:00-12:00,14:00-18:00".
        if (openList.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < openList.size(); i++) {
                if (i != openList.size() - 1) {
                    builder.append(openList.get(i));
                    builder.append(",");
                } else {
                    builder.append(openList.get(i));
                }
            }
            openTimeText = builder.toString();
        } else {
            openTimeText = "";
        }

        // Checks run in this order and stop at the first empty value with a toast. The loading
        // dialog and the request start only after every check passes.
        if (TextUtils.isEmpty(room_name.getText().toString())) {
            ToastUtil.show(act, "请输入会议室名称");
            return;
        }
        if (TextUtils.isEmpty(address.getText().toString())) {
            ToastUtil.show(act, "请输入楼层");
            return;
        }
        if (TextUtils.isEmpty(person_number.getText().toString())) {
            ToastUtil.show(act, "请输入可容纳人数");
            return;
        }
        if (TextUtils.isEmpty(deviceText1)) {
            ToastUtil.show(act, "请选择设备");
            return;
        }
        if (TextUtils.isEmpty(openWeek)) {
            ToastUtil.show(act, "请选择开放时间");
            return;
        }
        if (TextUtils.isEmpty(openTimeText)) {
            ToastUtil.show(act, "请选择开放时间段");
            return;
        }

        loading("提交中···");
        pushmeetRoomInfo();
    }

    /**
     * A non-zero error code shows the ModRoot message; otherwise the body is converted to LoginOut
     * so its status and message can be read.
     */
    MyObserver<ModRoot> pushObserver = new MyObserver<ModRoot>("RepairActivity.pushObserver") {
        public void onNext(ModRoot modRoots) {
            dialogDismiss();
            if (modRoots.getErrorCode() == 0) {
                // ModRoot is written to JSON and read back as LoginOut, which copies the matching
                // fields across.
                LoginOut loginOut = new Gson().fromJson(new Gson().toJson(modRoots), LoginOut.class);
                if (loginOut.getStatus().equals("success")) {
                    ToastUtil.show(act, "保存成功！");
                    finish();
                } else {
                    ToastUtil.show(act, loginOut.getMessage());
                }
            } else {
                ToastUtil.show(act, modRoots.getMessage());
            }
        }

        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }
    };

    public void pushmeetRoomInfo() {
        MeetingRoom meetingRoom = new MeetingRoom();
        meetingRoom.setDevices(deviceText1);
        // Floor and capacity pass validation only as non-empty text and are turned into ints here.
        meetingRoom.setFloor(Integer.parseInt(address.getText().toString()));//楼层
        meetingRoom.setOpenTime(openTimeText);//开放时间
        meetingRoom.setOpenWeek(openWeek);//开放星期
        meetingRoom.setPeopleNum(Integer.parseInt(person_number.getText().toString()));//容纳人员
        meetingRoom.setUserId(deptUserId);//部分可见的id
        // Sort order is optional; when its field is empty, no Xh value is set.
        if (!TextUtils.isEmpty(sort.getText().toString()))
            meetingRoom.setXh(Integer.parseInt(sort.getText().toString()));//排序
        meetingRoom.setRoomName(room_name.getText().toString());//名称
        meetingRoom.setRanges(status);//状态 1: 全部可见 2: 部分可见
        meetingRoom.setRoomId(roomid);//修改的id

        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).addOrEditMeetingRoom(token, meetingRoom)
                .subscribeOn(Schedulers.io())                    //在子线程中执行 Observable
                .observeOn(AndroidSchedulers.mainThread())        //在主线程中执行 Subscriber
                .subscribe(pushObserver);             //订阅
    }


    private void showDateDialog() {
        // Opens a dialog with hour and minute pickers for one start–end range and adds it to
        // openList when confirmed.
        final Dialog builder = new Dialog(act);
        View view = LayoutInflater.from(act).inflate(R.layout.date_dialog, null);
        Button dialog_btn_sure = (Button) view.findViewById(R.id.dialog_btn_sure);
        Button dialog_btn_cancel = (Button) view.findViewById(R.id.dialog_btn_cancel);
        final MyNumberPicker start_branch = (MyNumberPicker) view.findViewById(R.id.start_branch);
        final MyNumberPicker end_branch = (MyNumberPicker) view.findViewById(R.id.end_branch);
        final MyNumberPicker start_time = (MyNumberPicker) view.findViewById(R.id.start_time);
        final MyNumberPicker end_time = (MyNumberPicker) view.findViewById(R.id.end_time);
        final Calendar c = Calendar.getInstance();

        // Calendar.HOUR_OF_DAY is the 24-hour field (0 to 23). Each minimum is set after the value, so
        // NumberPicker raises anything below 8 to 8. At 07:20 both hour pickers open on 08.
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        start_branch.setMaxValue(59);
        start_branch.setValue(minute);
        start_branch.setMinValue(0);

        start_time.setMaxValue(23);
        start_time.setValue(hour);
        start_time.setMinValue(8);

        end_branch.setMaxValue(59);
        end_branch.setValue(minute);
        end_branch.setMinValue(0);

        end_time.setMaxValue(23);
        end_time.setValue(hour);
        end_time.setMinValue(8);

        start_time.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                return i < 10 ? "0" + i : String.valueOf(i);
            }
        });
        // Both branches enable the end-minute picker, so formatting an hour never leaves it
        // disabled.
        end_time.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                if (i < 10) {
                    end_branch.setEnabled(true);
                    return "0" + i;
                } else {
                    end_branch.setEnabled(true);
                    return String.valueOf(i);
                }
            }
        });
        start_branch.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                return i < 10 ? "0" + i : String.valueOf(i);
            }
        });
        end_branch.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                return i < 10 ? "0" + i : String.valueOf(i);
            }
        });

        // Blocking descendant focus stops the pickers' inner text fields from taking focus, so
        // values change by scrolling.
        start_branch.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        start_time.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        end_branch.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        end_time.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        setNumberPickerDividerColor(start_time);
        setNumberPickerDividerColor(start_branch);

        setNumberPickerDividerColor(end_branch);
        setNumberPickerDividerColor(end_time);

        // The dialog is shown before its content view is set, and the content is applied to the
        // window that already exists.
        builder.show();
        builder.setCancelable(true);
        builder.getWindow().setContentView(view);
        builder.getWindow().setGravity(Gravity.CENTER);

        dialog_btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int startHour = start_time.getValue();
                int endHour = end_time.getValue();
                int startMinute = start_branch.getValue();
                int endMinute = end_branch.getValue();
                String startHours = startHour < 10 ? "0" + startHour : "" + startHour;
                String endHours = endHour < 10 ? "0" + endHour : "" + endHour;
                String startMinutes = startMinute < 10 ? "0" + startMinute : "" + startMinute;
                String endMinutes = endMinute < 10 ? "0" + endMinute : "" + endMinute;

                // Hours are compared first, then minutes when the hours match. 10:00 to 09:30 and
                // 09:30 to 09:30 are both rejected; 09:05 to 10:00 is added as "09:05-10:00".
                if (startHour > endHour) {
                    ToastUtil.show(act, "开始时间不能大于结束时间，请重新选择结束时间");
                } else if (startHour == endHour && startMinute >= endMinute) {
                    ToastUtil.show(act, "开始时间不能大于等于结束时间，请重新选择结束时间");
                } else {
                    builder.dismiss();
                    // The dialog closes only on a valid range; after an error it stays open for
                    // another choice.
                    openList.add(startHours + ":" + startMinutes + "-" + endHours + ":" + endMinutes);
                    open_time.setVisibility(openList.size() >= 2 ? View.GONE : View.VISIBLE);
                    next_bg.setVisibility(openList.size() >= 2 ? View.GONE : View.VISIBLE);
                    open_time_list.setAdapter(choiceleftTimeAdapter);
                    choiceleftTimeAdapter.notifyDataSetChanged();
                }
            }
        });

        dialog_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });

    }


    private void setNumberPickerDividerColor(NumberPicker number) {
        // Recolours the divider by writing NumberPicker's private mSelectionDivider field through
        // reflection. If no field has that name, nothing changes; a failed write is printed and
        // ignored.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(number, new ColorDrawable(ContextCompat.getColor(act, R.color.colorPrimary)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    private void showPopWindowchePhone(View view) {
        // Shows the device catalogue in a centred popup with a dimming overlay; confirming merges
        // the checked names into the main device grid.
        View popupwindow_view = LayoutInflater.from(act).inflate(R.layout.item_new_conference_device, null);
        GridView device_list = (GridView) popupwindow_view
                .findViewById(R.id.device_list);
        final TextView sub_tel = (TextView) popupwindow_view.findViewById(R.id.sub_tel);
        TextView cancel = (TextView) popupwindow_view.findViewById(R.id.cancel);
        // A new adapter is built on every open and stored in the field, so the catalogue reply and
        // the confirm handler both use the latest one.
        addDeviceListAdapter = new AddDeviceListAdapter(addDeviceList, act);
        device_list.setAdapter(addDeviceListAdapter);
        popupWindowche = new PopupWindow(popupwindow_view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindowche.setTouchable(true);
        popupWindowche.setAnimationStyle(R.style.pop_anim_style);
        popupWindowche.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets every touch go on to the popup's normal handling.
                return false;
            }
        });
        popupWindowche.setBackgroundDrawable(ContextCompat.getDrawable(NewConferenceRoomActivity.this, R.color.hyaline));
        RxView.clicks(cancel).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                popupWindowche.dismiss();
            }
        });

        RxView.clicks(sub_tel).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The checked names are joined with commas and split again, so the entries
                // appended to deviceList are the comma-separated pieces of that text.
                String deviceText = "";
                ArrayList<String> list = addDeviceListAdapter.getCheckModel();
                if (list.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < list.size(); i++) {
                        if (i != list.size() - 1) {
                            builder.append(list.get(i));
                            builder.append(",");
                        } else {
                            builder.append(list.get(i));
                        }
                    }
                    deviceText = builder.toString();
                }

                if (!TextUtils.isEmpty(deviceText)) {
                    String[] a = deviceText.split(",");
                    for (int i = 0; i < a.length; i++) {
                        deviceList.add(a[i]);
                    }
                }

                // New names are appended and duplicates removed, keeping first positions; a grid
                // of [A, B] plus checked [B, C] becomes [A, B, C].
                List<String> uniqueList = getNewList(deviceList);
                deviceList.clear();
                deviceList.addAll(uniqueList);

                // The local device_list is the popup's grid, so the activity's grid is reached
                // through NewConferenceRoomActivity.this.
                NewConferenceRoomActivity.this.device_list.setAdapter(deviceListAdapter);
                deviceListAdapter.notifyDataSetChanged();

                popupWindowche.dismiss();
            }
        });

        int[] location = new int[2];
        view.getLocationOnScreen(location); // 获取点击View 的坐标位置
        popupWindowche.showAtLocation(view, Gravity.CENTER, 0, 0);
        // zhaozi is the dimming overlay: it fades in with the popup and is hidden again by the
        // dismiss listener.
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
     * Keeps the first occurrence of each value, in order, by a linear contains check per item. An
     * empty list gives an empty list, and a null element is kept once.
     */
    public static List<String> getNewList(List<String> oldList) {

        List<String> newList = new ArrayList<String>();
        String temp = null;

        for (int i = 0; i < oldList.size(); i++) {
            temp = oldList.get(i);//临时变量，就是我们要去掉的重复元素，每次循环都会更新

            if (!newList.contains(temp)) {//新集合中没有该元素，我们才存入
                newList.add(temp);
            }

        }

        return newList;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result for request 1000 is read, whatever the result code. It replaces
        // deptUserId and rowsBeans, and the next submit sends that deptUserId.
        if (data != null) {
            if (requestCode == 1000) {
                deptUserId = data.getStringExtra("userId");
                rowsBeans = (List<DeptAndDeptUser.DataBean.RowsBean>) data.getSerializableExtra("oldjson");
            }
        }
    }
}

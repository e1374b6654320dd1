/*
 * Shows a calendar and a list of meeting rooms for the chosen day, and reloads that list from the
 * server whenever the date or the filter popup changes. init wires the calendar, its paging arrows
 * and the filter button, then starts two requests: data() for rooms, filtered by selectDate,
 * selectTime, peopleNum and useDevice, and getDeviceList() for the device checklist shown in the
 * popup. Each response is parsed with Gson and copied into the list its adapter already holds
 * (choose or addDeviceList). Confirming the popup rewrites the filter fields and calls data()
 * again, and onMainEvent opens the edit screen for a row of choose by index.
 */
package com.telsaro.education.view.view.roomreservation;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.AddDeviceListAdapter;
import com.telsaro.education.view.adapter.RoomListAdpter;
import com.telsaro.education.view.model.DeviceList;
import com.telsaro.education.view.model.NDate;
import com.telsaro.education.view.model.RoomList;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.MyNumberPicker;
import com.telsaro.education.view.util.NetUtil;
import com.telsaro.education.view.util.TimeUtils;
import com.telsaro.education.view.util.calendarview.Miui10Calendar;
import com.telsaro.education.view.util.calendarview.OnCalendarChangedListener;
import com.jakewharton.rxbinding.view.RxView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ConferenceRoomReservationActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.last)
    ImageView last;
    @BindView(R.id.next)
    ImageView next;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.miui9Calendar)
    Miui10Calendar miui9Calendar;
    private RoomListAdpter roomListAdpter;
    /**
     * Backing list of roomListAdpter. It is cleared and refilled in place, never replaced, so the
     * adapter keeps seeing it. onMainEvent indexes into it, so it must match what the list is
     * showing.
     */
    private List<RoomList.DataBean.RowsBean> choose = new ArrayList<>();
    /**
     * Backing list of adddeviceListAdapter, refilled in place by deviceobserver in the same way as
     * choose.
     */
    private List<DeviceList.DataBean.RowsBean> addDeviceList = new ArrayList<>();
    private String userId;
    private String tokenKey;
    /**
     * selectTime is "HH:mm-HH:mm" once the popup is confirmed with an end time, and null before
     * that or after reset. peopleNum is the seat field text, null until the first confirm and
     * possibly empty.
     */
    private String selectTime, peopleNum;
    /**
     * Zero-padded year-month-day of the calendar selection, sent with every room query and passed
     * on to the edit screen.
     */
    private String selectDate;
    /**
     * Rebuilt on each filter tap; the popup's own listeners refer to this field to dismiss it.
     */
    private PopupWindow popupWindowche;
    private AddDeviceListAdapter adddeviceListAdapter;
    /**
     * Comma-joined ids of checked devices. It is null when confirm finds none checked, and empty
     * after reset.
     */
    private String useDevice;
    @BindView(R.id.right_chick_area)
    LinearLayout right_chick_area;
    @BindView(R.id.title_bg)
    LinearLayout title_bg;

    @Override
    protected int setLayout() {
        return R.layout.activity_conference_room_reservation;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Both values feed AesUtil.createToken before each request, so they must be loaded before
        // data() or getDeviceList() runs.
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");

        ExampleUtil.setBarColor(act);
        setTitle("会议预定", R.drawable.back_bai, R.drawable.btn_screen);
        setTitle("会议预定", R.color.white);

        // Looked up by the same id as the bound mRecyclerView, so the layout manager, divider and
        // adapter all land on one widget.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(act,DividerItemDecoration.VERTICAL));

        roomListAdpter = new RoomListAdpter();
        // The adapter holds choose itself, so observer only has to refill it and call
        // notifyDataSetChanged.
        roomListAdpter.setDataList(choose);
        recyclerView.setAdapter(roomListAdpter);

        // Built once and reused by every popup, so the loaded devices and the adapter's checks
        // carry over between openings.
        adddeviceListAdapter = new AddDeviceListAdapter(addDeviceList, act);

        // Initial query date, used until the calendar reports a change.
        selectDate = TimeUtils.formatDateTime(System.currentTimeMillis(), false);
        // Every date change, by click or by paging, updates the header, rebuilds selectDate and
        // reloads rooms; isClick is not consulted.
        miui9Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarDateChanged(NDate date, boolean isClick) {
                tv_month.setText(date.localDate.getMonthOfYear() + "月");
                tv_year.setText(date.localDate.getYear() + "年");

                String month = "";
                String day = "";
                // Pads to two digits, so month 3 and day 7 give "-03-07" while month 11 stays
                // "11".
                if (date.localDate.getMonthOfYear() <= 9) {
                    month = "0" + date.localDate.getMonthOfYear();
                } else {
                    month = date.localDate.getMonthOfYear() + "";
                }

                if (date.localDate.getDayOfMonth() <= 9) {
                    day = "0" + date.localDate.getDayOfMonth();
                } else {
                    day = date.localDate.getDayOfMonth() + "";
                }

                selectDate = date.localDate.getYear() + "-" + month + "-" + day;
                data();
            }

            @Override
            public void onCalendarStateChanged(boolean isMonthMode) {

            }
        });

        // The arrows only page the calendar; any date change that follows comes back through the
        // listener above.
        RxView.clicks(last).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                miui9Calendar.toLastPager();
            }
        });

        RxView.clicks(next).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                miui9Calendar.toNextPager();
            }
        });

        tv_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                miui9Calendar.toToday();
            }
        });

        //查看弹框
        RxView.clicks(right_chick_area).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                showPopWindowche(title_bg);
            }
        });

        // Both requests store their handle in the shared subscription field, so the second one
        // overwrites the first.
        data();
        getDeviceList();
    }

    /**
     * Shows a loading dialog, builds a fresh token and fetches devices on an io thread, delivering
     * to deviceobserver on the main thread. The dialog is closed in both onNext and onError.
     */
    public void getDeviceList() {
        loading("正在加载中");
        String access_token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).getDeviceList(access_token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deviceobserver);
    }

    /**
     * Reads the body as text, parses it as DeviceList and replaces addDeviceList only when the
     * status is "success". The adapter is notified either way, so a failed status leaves the old
     * rows on screen.
     */
    MyObserver<ResponseBody> deviceobserver = new MyObserver<ResponseBody>("ConferenceRoomReservationActivity.deviceobserver") {
        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                dialogDismiss();
                // Reading the body can throw IOException; it is printed, and the list and adapter
                // stay as they were.
                String string = responseBody.string();
                DeviceList deviceList = new Gson().fromJson(string, DeviceList.class);
                if (deviceList.getStatus().equals("success")) {
                    addDeviceList.clear();
                    addDeviceList.addAll(deviceList.getData().getRows());
                }
                adddeviceListAdapter.notifyDataSetChanged();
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
     * 获取会议室列表信息
     */
    public void data() {
        // Unlike getDeviceList, no loading dialog is shown here. On the first call selectTime,
        // peopleNum and useDevice are still null.
        String access_token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).getMeetingRoomListForSelect(access_token, -1, -1, selectDate, selectTime,peopleNum,useDevice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same pattern as deviceobserver for RoomList: choose is replaced only on "success" and the
     * adapter is always notified.
     */
    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("ConferenceRoomReservationActivity.observer") {
        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                String string = responseBody.string();
                RoomList roomList = new Gson().fromJson(string, RoomList.class);
                if (roomList.getStatus().equals("success")) {
                    choose.clear();
                    choose.addAll(roomList.getData().getRows());
                }
                roomListAdpter.notifyDataSetChanged();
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
     * Dispatches on the event's bus id: 19999 closes the screen, 20000 calls
     * ExampleUtil.showNoProject, and 20024 opens NewConferenceActivity.
     */
    @Override
    protected void onMainEvent(MyEvent event) {
        switch (event.getBus_id()) {
            case 19999:
                finish();
                break;
            case 20000:
                ExampleUtil.showNoProject(act);
                break;
            case 20024:
                // Sends the roomId of choose at the event's index, the source "edit" and the
                // current selectDate. The index must still be valid for choose at the time the
                // event is handled.
                Intent intent = new Intent(act, NewConferenceActivity.class);
                intent.putExtra("roomId", choose.get(event.getIndex()).getRoomId());
                intent.putExtra("source", "edit");
                intent.putExtra("selectDate", selectDate);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds a dialog with hour pickers from 8 to 23 and minute pickers from 0 to 59 for start and
     * end, all preset to the current time. Confirm checks that start is before end and writes
     * "HH:mm" into the two given text views.
     */
    private void showDateDialog(TextView time_visitors, TextView time_end_visitors) {
        Dialog dialog = new Dialog(act);
        View inflate = LayoutInflater.from(act).inflate(R.layout.date_dialog, null);
        Button dialog_btn_sure = (Button) inflate.findViewById(R.id.dialog_btn_sure);
        Button dialog_btn_cancel = (Button) inflate.findViewById(R.id.dialog_btn_cancel);
        MyNumberPicker start_branch = (MyNumberPicker) inflate.findViewById(R.id.start_branch);
        MyNumberPicker end_branch = (MyNumberPicker) inflate.findViewById(R.id.end_branch);
        MyNumberPicker start_time = (MyNumberPicker) inflate.findViewById(R.id.start_time);
        MyNumberPicker end_time = (MyNumberPicker) inflate.findViewById(R.id.end_time);


        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        // The value is set before the minimum; for the hour pickers NumberPicker raises a value
        // below the new minimum up to it, so at 06:40 both hour pickers open on 08 with minutes at
        // 40.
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

        // All four formatters pad to two digits, e.g. 5 shows as "05" and 12 as "12".
        start_time.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                String str = "";
                if (i < 10) {
                    str = "0" + i;
                } else {
                    str = String.valueOf(i);
                }
                return str;
            }
        });
        end_time.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                String str = "";
                if (i < 10) {
                    str = "0" + i;
                } else {
                    str = String.valueOf(i);
                }
                return str;
            }
        });
        start_branch.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                String str = "";
                if (i < 10) {
                    str = "0" + i;
                } else {
                    str = String.valueOf(i);
                }
                return str;
            }
        });
        end_branch.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                String str = "";
                if (i < 10) {
                    str = "0" + i;
                } else {
                    str = String.valueOf(i);
                }
                return str;
            }
        });

        // Blocking descendant focus keeps the pickers' inner text fields from taking focus, so
        // values change only by scrolling.
        start_branch.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        start_time.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        end_branch.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        end_time.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        setNumberPickerDividerColor(start_time);
        setNumberPickerDividerColor(start_branch);
        setNumberPickerDividerColor(end_branch);
        setNumberPickerDividerColor(end_time);

        // The content view is set on the window after show(), and the listeners below are attached
        // to views in that layout.
        dialog.show();
        dialog.setCancelable(true);
        dialog.getWindow().setContentView(inflate);
        dialog.getWindow().setGravity(Gravity.CENTER);


        dialog_btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int startHour = start_time.getValue();
                int endHour = end_time.getValue();
                int startMinute = start_branch.getValue();
                int endMinute = end_branch.getValue();
                String starthour = "";
                String endhour = "";
                String startminute = "";
                String endminute = "";
                if (startHour < 10) {
                    starthour = "0" + startHour;
                } else {
                    starthour = startHour + "";
                }
                if (endHour < 10) {
                    endhour = "0" + endHour;
                } else {
                    endhour = endHour + "";
                }
                if (startMinute < 10) {
                    startminute = "0" + startMinute;
                } else {
                    startminute = startMinute + "";
                }
                if (endMinute < 10) {
                    endminute = "0" + endMinute;
                } else {
                    endminute = endMinute + "";
                }


                // Hours are compared first, then minutes only when the hours match. For example
                // 10:30–10:30 gets the second message, 10:30–11:00 is accepted, and on any message
                // the dialog stays open.
                if (startHour > endHour) {
                    ToastUtil.show(act, "开始时间不能大于结束时间，请重新选择结束时间");
                } else if (startHour == endHour && startMinute >= endMinute) {
                    ToastUtil.show(act, "开始时间不能大于等于结束时间，请重新选择结束时间");
                } else {

                    dialog.dismiss();
                    time_visitors.setText(starthour + ":" + startminute);
                    time_end_visitors.setText(endhour + ":" + endminute);
                }
            }
        });
        dialog_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Inflates the filter layout into a focusable popup that fills the space from the bottom of
     * the anchor to the bottom of the screen, and wires its time row, backdrop, confirm and reset
     * actions.
     */
    private void showPopWindowche(View view) {

        View contentView = LayoutInflater.from(act).inflate(R.layout.dialog_screen, null);
        LinearLayout ll_line = contentView.findViewById(R.id.ll_line);
        LinearLayout ll_time_visitors = contentView.findViewById(R.id.ll_time_visitors);
        Button btn_reset = contentView.findViewById(R.id.btn_reset);
        Button btn_confirm = contentView.findViewById(R.id.btn_confirm);
        ScrollGridView device_list = contentView.findViewById(R.id.device_list);
        EditText seat_capacity = contentView.findViewById(R.id.seat_capacity);
        TextView time_visitors = contentView.findViewById(R.id.time_visitors);
        TextView time_end_visitors = contentView.findViewById(R.id.time_end_visitors);

        // The grid gets the shared device adapter, so it shows whatever getDeviceList has loaded
        // so far.
        device_list.setAdapter(adddeviceListAdapter);

        int[] position = new int[2];
        view.getLocationInWindow(position);
        int screenHeight = getWindowManager().getDefaultDisplay().getHeight();//获取屏幕高度
        // Height is screen height minus the anchor's bottom in the window, e.g. 1920 - 200 - 150 =
        // 1570 for an anchor at 200 that is 150 tall.
        popupWindowche = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, screenHeight - position[1] - view.getHeight(), true);
        popupWindowche.setTouchable(true);
        popupWindowche.setOutsideTouchable(true);
        popupWindowche.setAnimationStyle(R.style.pop_anim_style);
        // Returning false lets every touch go on to normal handling.
        popupWindowche.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // A background is set together with setOutsideTouchable, which lets a touch outside the
        // popup dismiss it.
        Drawable background1 = ContextCompat.getDrawable(this, R.color.hyaline);

        popupWindowche.setBackgroundDrawable(background1);

        // On API 24 the popup is placed by screen coordinates just under the anchor; on every
        // other level it is shown as a drop-down.
        if (Build.VERSION.SDK_INT == 24) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int cent = location[1];
            popupWindowche.showAtLocation(view, 0, 0, cent + view.getHeight());
        } else {
            popupWindowche.showAsDropDown(view);
        }
        // The chosen times go straight into this popup's text views; they become filters only on
        // confirm.
        ll_time_visitors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showDateDialog(time_visitors, time_end_visitors);
            }
        });
        ll_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindowche.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectTime changes only when an end time is shown, so with the end field empty
                // the previous value is kept. peopleNum is always taken, even when empty.
                if (!TextUtils.isEmpty(time_end_visitors.getText().toString())) {
                    selectTime = time_visitors.getText().toString() + "-" + time_end_visitors.getText().toString();
                }
                peopleNum = seat_capacity.getText().toString();

                // The adapter's checked ids pass through NewConferenceRoomActivity.getNewList
                // before being joined.
                List<String> checkModel = adddeviceListAdapter.getCheckModel();
                List<String> newList = NewConferenceRoomActivity.getNewList(checkModel);
                String deviceId = "";
                // Joins the checked ids into "id1,id2," and then drops the trailing comma. If
                // nothing is checked, deviceId stays empty and useDevice is cleared.
                for (int i = 0; i < newList.size(); i++) {
                    deviceId += newList.get(i) + ",";
                }
                if (deviceId.endsWith(",")) {
                    useDevice = deviceId.substring(0, deviceId.length() - 1);
                } else {
                    useDevice = null;
                }
                // Hides the keyboard the seat field may have opened before the list reloads and
                // the popup closes.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(btn_confirm.getWindowToken(), 0);
                data();
                popupWindowche.dismiss();
            }
        });
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the visible fields and the time, seat and device filters. The adapter's
                // checked devices stay as they are, and nothing reloads until confirm.
                time_visitors.setText("");
                time_end_visitors.setText("");
                seat_capacity.setText("");
                selectTime = null;
                peopleNum="";
                useDevice="";
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Uses reflection to find NumberPicker's private "mSelectionDivider" field and replace it with
     * a blue ColorDrawable. If no such field exists the loop ends without a change, and a failed
     * set is only printed; break stops after the first match.
     */
    private void setNumberPickerDividerColor(NumberPicker number_picker) {
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(number_picker, new ColorDrawable(ContextCompat.getColor(act ,R.color.blue)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}

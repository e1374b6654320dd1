/*
 * Builds and submits a visitor invitation. The visit place starts as the stored department name
 * plus room number, and the user can change it through a popup with a department list and a room
 * list, both filled by network calls. The user also picks a start time and a QR expiry time, types
 * or dictates the visit reason, and adds visitors by hand or from a picked contact. Visitors
 * collect in mlist, which backs the on-screen list. Submitting validates the fields, posts
 * everything with mlist as JSON, and on success opens ShareVisitorsActivity. Speech recognition
 * runs only while the talk button is held, and onEvent writes its results into the reason field.
 */
package com.telsaro.education.view.view;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.google.gson.Gson;
import com.telsaro.baselib.util.ModRoot;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.baselib.view.widget.ScrollEditText;
import com.telsaro.baselib.view.widget.ScrollListView;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.ChoiceVisitorleftBuildAdapter;
import com.telsaro.education.view.adapter.ChoicerightBuildAdapter;
import com.telsaro.education.view.adapter.VisitorNameAdapter;
import com.telsaro.education.view.model.ChoiceRoom;
import com.telsaro.education.view.model.Choiceaddress;
import com.telsaro.education.view.model.VisitorInformation;
import com.telsaro.education.view.model.VisitorName;
import com.telsaro.education.view.model.VisitorShareInformation;
import com.telsaro.education.view.model.Voice;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.AutoCheck;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.telsaro.education.view.util.TimeUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxAdapterView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.feezu.liuli.timeselector.TimeSelector;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements the speech EventListener so that recognizer callbacks arrive in onEvent.
 */
public class NewInvitationActivity extends BaseActivity implements EventListener {
    /**
     * Read from stored user data in init; together with userId it is passed to AesUtil.createToken
     * before every request.
     */
    String tokenKey;
    String userId;
    private String deptName;
    private String roomNumber;
    @BindView(R.id.place_visitors)
    TextView place_visitors;                                    //来访地点/对象
    @BindView(R.id.tv_person_contacts)
    TextView tv_person_contacts;                                //通讯录联系人按钮
    @BindView(R.id.zhaozi)
    View zhaozi;
    @BindView(R.id.time_visitors)
    TextView time_visitors;                                     //预约时间
    @BindView(R.id.time_end_visitors)
    TextView time_end_visitors;                                 //二维码失效时间
    @BindView(R.id.huishou)
    TextView huishou;                                           //回收文本
    @BindView(R.id.confirm)
    Button confirm;                                             //提交按钮
    @BindView(R.id.yuyinshuru)
    LinearLayout yuyinshuru;                                    //语音输入拖动布局
    @BindView(R.id.yuyin)
    TextView yuyin;                                             //语音输入按钮
    @BindView(R.id.shuohua)
    TextView shuohua;                                           //说话按钮
    @BindView(R.id.ll_huishuo)
    LinearLayout ll_huishuo;                                           //停止输入按钮
    @BindView(R.id.ll_reasons_visite)
    LinearLayout ll_reasons_visite;                                           //来访布局
    @BindView(R.id.ll_place_visitors)
    LinearLayout ll_place_visitors;                                           //来访地点布局
    @BindView(R.id.ll_time_visitors)
    LinearLayout ll_time_visitors;                                           //预约布局
    @BindView(R.id.ll_time_end_visitors)
    LinearLayout ll_time_end_visitors;                                           //失效布局
    @BindView(R.id.tv_shoot_person_contacts)
    TextView tv_shoot_person_contacts;                                                //拍摄访客信息
    @BindView(R.id.xianshi)
    TextView xianshi;
    @BindView(R.id.visitor_list)
    ScrollListView visitor_list;                                                //人员联系布列表
    @BindView(R.id.baclclick)
    LinearLayout baclclick;  //返回
    @BindView(R.id.ll_list_info)
    LinearLayout ll_list_info;  //人员信息布局
    @BindView(R.id.ll_line)
    TextView ll_line;  //人员信息的线
    @BindView(R.id.reasons_visite)
    ScrollEditText reasons_visite;
    private PopupWindow popupWindowche;
    private VisitorNameAdapter adapter;
    /**
     * Recomputed in visitorObserver as the sum of each visitor's number field, then passed to the
     * share screen.
     */
    private int sum = 0;                                        //total number of people
    /**
     * 左侧建筑布局的适配器
     */
    private ChoiceVisitorleftBuildAdapter choiceleftAdapter;

    /**
     * 右侧房间布局的适配器
     */
    private ChoicerightBuildAdapter choicerightAdapter;

    /**
     * 左侧建筑物数据
     */
    private List<Choiceaddress.DataBean.RowsBean> leftmlist = new ArrayList<>();

    /**
     * 右侧房间数据
     */
    private List<ChoiceRoom.DataBean.RowsBean> rightmlist = new ArrayList<>();


    /**
     * Department name of the currently chosen department row. It is put in front of a picked room
     * name, or shown alone when the department has no rooms.
     */
    String room;

    /**
     * 语音识别引擎
     */
    private EventManager asr;
    /**
     * Set on press and cleared on release of the talk button; onEvent restarts recognition on
     * asr.exit only while this is true.
     */
    private boolean islu = false;                   //是否正在按住说话
    /**
     * When true, printLog appends the current millisecond time to each log line.
     */
    private boolean logTime = true;                 //识别日志是否附带时间戳
    /**
     * False as initialised, so the offline decoder setting, loadOfflineEngine and
     * unloadOfflineEngine stay inactive unless it is changed.
     */
    private boolean enableOffline = false;          //是否启用离线识别
    /**
     * Snapshot of the reason text taken when talking starts or restarts. Each partial result is
     * appended to this snapshot, so a newer partial replaces the older one instead of stacking
     * after it.
     */
    private String yintext = "";                    //原始输入框的内容
    /**
     * Volatile because the background thread in init reads it in a loop while onMainEvent writes
     * it.
     */
    private volatile boolean isjianpan = true;                    //是否仍需隐藏键盘
    /**
     * Visitors added through the save popup. It backs the list adapter, is serialized as the
     * visitor name field on submit, and is cleared after a successful submit.
     */
    private List<VisitorName> mlist = new ArrayList<>();
    @Override
    protected int setLayout() {
        return R.layout.activity_new_invitation;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        deptName = PublicUtil.getUserData(act, "DEPTNAME");                   //获取房间信息
        roomNumber = PublicUtil.getUserData(act, "ROOMNUMBER");
        // Department and room number are joined with no separator; this text is submitted as the
        // place unless a room is picked.
        place_visitors.setText(deptName + roomNumber);
        choiceleftAdapter = new ChoiceVisitorleftBuildAdapter(leftmlist, act);
        choicerightAdapter = new ChoicerightBuildAdapter(rightmlist, act);
        adapter = new VisitorNameAdapter(mlist, act);
        adapter.setState(false);
        visitor_list.setAdapter(adapter);
        initPermission();                                                             //权限申请

        // The recognizer must exist before the talk button can call start() and stop(), and
        // registering this activity routes every recognizer callback to onEvent.
        asr = EventManagerFactory.create(this, "asr");
        asr.registerListener(this);
        RxView.clicks(baclclick).subscribe(new Action1<Void>() {                          //返回
            @Override
            public void call(Void aVoid) {
                closeKeyboard();
                finish();
            }
        });

        RxView.clicks(tv_person_contacts).subscribe(new Action1<Void>() {                 //通讯录联系人访客邀请
            @Override
            public void call(Void aVoid) {
                checkPermissions();
            }
        });
        RxView.clicks(ll_place_visitors).subscribe(new Action1<Void>() {                   //来访地点对象弹框
            @Override
            public void call(Void aVoid) {
                closeKeyboard();                                                            //关闭键盘
                showPopWindowche(ll_place_visitors);

            }
        });

        RxView.clicks(tv_shoot_person_contacts).subscribe(new Action1<Void>() {              //拍摄
            @Override
            public void call(Void aVoid) {
                showPopWindowchePhone(tv_shoot_person_contacts, "", "");

            }
        });
        RxView.clicks(confirm).subscribe(new Action1<Void>() {                            //提交
            @Override
            public void call(Void aVoid) {
                visitorInformation();
            }
        });
        RxView.clicks(yuyin).subscribe(new Action1<Void>() {                            //语音输入
            @Override
            public void call(Void aVoid) {
                closeKeyboard();//关闭键盘
                yuyinshuru.setVisibility(View.VISIBLE);
            }
        });

        RxView.clicks(ll_huishuo).subscribe(new Action1<Void>() {                            //语音回收
            @Override
            public void call(Void aVoid) {
                yuyinshuru.setVisibility(View.GONE);
            }
        });

        // The clicked position goes to showProject, which asks for confirmation before removing
        // that visitor.
        RxAdapterView.itemClicks(visitor_list).subscribe(
                new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        showProject(act, integer);                               //点击删除项
                    }
                }
        );

        //预约时间
        String now = TimeUtils.formatDateTime(System.currentTimeMillis(),true);
        // The current time is also used below as the earliest time the start picker offers.
        time_visitors.setText(now );
        RxView.clicks(ll_time_visitors).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                TimeSelector timeSelector= new TimeSelector(act, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        // The selector returns a labelled date like Y年M月D日 H时m分. This turns it
                        // into Y-M-D, four spaces, then H:m, with the minute label dropped.
                        String Time = time.replace("年", "-").replace("月", "-").replace("日", "    ").replace("时", ":").replace("分","");
                        time_visitors.setText(Time);
                        // The first 10 characters are taken as the date part, so any change to the
                        // start time resets the expiry to 18:30 on that same day.
                        String date=time_visitors.getText().toString().substring(0,10);
                        time_end_visitors.setText(date+" 18:30");
                    }
                }, now, "2050-12-31 23:59:59");
                timeSelector.setIsLoop(false);
                timeSelector.setMode(TimeSelector.MODE.YMDHM);
                timeSelector.show();
            }
        });

        //失效时间
        String end=TimeUtils.formatDateTime(System.currentTimeMillis(),false);
        // The default expiry is today at 18:30.
        time_end_visitors.setText(end+" 18:30");
        RxView.clicks(ll_time_end_visitors).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                String currentTime;
                // The expiry picker opens at the chosen start time, or at the current time if the
                // start field is empty.
                if (!TextUtils.isEmpty(time_visitors.getText().toString())){
                    currentTime=time_visitors.getText().toString();
                }else{
                    currentTime= TimeUtils.formatTime(System.currentTimeMillis(),true);
                }
                TimeSelector timeSelector = new TimeSelector(act, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        String Time = time.replace("年", "-").replace("月", "-").replace("日", "    ").replace("时", ":").replace("分","");
                        // Plain string comparison. It matches time order only while both strings
                        // share the same layout and zero-padded fields.
                        if (Time.compareTo(time_visitors.getText().toString())<0){
                            ToastUtil.show(act,"二维码失效时间不能小于访客预约时间");
                        }else{
                            time_end_visitors.setText(Time);
                        }

                    }
                }, currentTime, "2050-12-31 23:59:59");
                timeSelector.setIsLoop(false);
                timeSelector.setMode(TimeSelector.MODE.YMDHM);
                timeSelector.show();
            }
        });
        // Returning true for every event consumes the gesture. This is what lets the later
        // ACTION_UP arrive here, so that stop() runs on release.
        shuohua.setOnTouchListener(new View.OnTouchListener() {                          //语音识别事件
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Saves the existing reason text so that recognized speech is appended
                        // after it.
                        yintext = reasons_visite.getText().toString();
                        islu = true;
                        xianshi.setText("说话中···");
                        start();
                        break;
                    case MotionEvent.ACTION_UP:
                        islu = false;
                        xianshi.setText("按住说话");
                        stop();
                        break;
                }
                return true;
            }
        });


        if (enableOffline) {
            loadOfflineEngine(); // 测试离线命令词，请开启
        }
        // Keeps posting bus event 20008 until onMainEvent handles one and clears isjianpan, which
        // ends the loop.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 持续发送隐藏键盘事件，直到主线程处理后置 isjianpan 为 false
                while (isjianpan) {
                    RxBus.getDefault().post(new MyEvent(20008));
                }
            }
        }).start();
        // Starts the department load; its first row then triggers the room load.
        data();
    }

    public void checkPermissions() {
        // Contacts access is checked at runtime only from API 23; on older versions the picker
        // opens directly.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(act, Manifest.permission.READ_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request code 1234 is matched in onRequestPermissionsResult, which opens the
                // picker once the permission is granted.
                ActivityCompat.requestPermissions(act, new String[]{Manifest.permission.READ_CONTACTS}, 1234);
            } else {
                //去运行你的获取通讯录代码的方法
                intentToContact();
            }
        } else {
            intentToContact();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //如果权限返回1234的话，执行获取联系人方法，
        if (requestCode == 1234) {
            // An empty grantResults array counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                intentToContact();
            } else {
                Toast.makeText(act, "授权被禁止", Toast.LENGTH_SHORT).show();
            }
        }
        // Other request codes, including 123 from initPermission, are only passed to super.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void intentToContact() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Picking from phone entries makes the returned uri point to a row with display_name and
        // data1 columns. onActivityResult reads these for request code 1000.
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);           //设置intent的mime类型
        startActivityForResult(intent, 1000);
    }

    /**
     * 添加楼层信息
     */
    public void data() {
        // A new token is built for each request; the response goes to observerBuild.
        String data = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).chaxunByrepairAddress(
                data,
                -1,
                -1,
                "",
                "",
                "",
                "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerBuild);
    }

    /**
     * Requests the rooms of deptId, and observer appends them to rightmlist. The 20009 event path
     * clears that list first.
     */
    public void dataPerson(String deptId) {
        String data = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).demandByrepairAddress(
                data,
                -1,
                -1,
                deptId,
                "",
                "",
                "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    MyObserver<ResponseBody> observerBuild = new MyObserver<ResponseBody>("ChoiceAdressActivity.observerBuild") {
        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                String json = responseBody.string();
                Gson gson = new Gson();
                Choiceaddress choiceaddress = gson.fromJson(json, Choiceaddress.class);
                if (choiceaddress.getStatus().equals("success")) {
                    // Rows are appended, not replaced, so the left list grows with each data()
                    // call.
                    leftmlist.addAll(choiceaddress.getData().getRows());
                    choiceleftAdapter.notifyDataSetChanged();
                    // The first department is the default: its name goes into room and its rooms
                    // are requested at once.
                    room = choiceaddress.getData().getRows().get(0).getDeptName();
                    dataPerson(choiceaddress.getData().getRows().get(0).getDeptId());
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

    /**
     * 添加房间信息
     */
    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("choiceActivity.observer") {
        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                // Closes the loading dialog, if one is showing, before the body is read.
                dialogDismiss();
                String json = responseBody.string();
                Gson gson = new Gson();
                ChoiceRoom choiceroom = gson.fromJson(json, ChoiceRoom.class);
                if (choiceroom.getStatus().equals("success")) {
                    // A department with rooms fills the right list. One without rooms closes the
                    // popup and puts the bare department name into the place field.
                    if (choiceroom.getData().getRows().size() > 0) {
                        rightmlist.addAll(choiceroom.getData().getRows());
                        choicerightAdapter.notifyDataSetChanged();
                    } else {
                        if (popupWindowche != null) {
                            popupWindowche.dismiss();
                        }
                        place_visitors.setText(room);
                    }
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

    /**
     * 提交
     */
    public void visitorInformation() {
        String reasons = reasons_visite.getText().toString();
        String place = place_visitors.getText().toString();
        String time = time_visitors.getText().toString();
        String remarks = time_end_visitors.getText().toString();
        // The whole visitor list becomes one JSON array string, sent in the visitor name field.
        String names = new Gson().toJson(mlist);
        if (TextUtils.isEmpty(reasons)) {
            ToastUtil.show(act, "来访事由不能为空");
            return;
        }else if (reasons.length()>200){
            ToastUtil.show(act, "来访事由字数不能超过200字");
            return;
        }
        if (TextUtils.isEmpty(place)) {
            ToastUtil.show(act, "来访对象不能为空");
            return;
        }
        if (TextUtils.isEmpty(time)) {
            ToastUtil.show(act, "预约时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(remarks)) {
            ToastUtil.show(act, "二维码失效时间不能为空");
            return;
        }
        // At least one visitor must be added through the save popup.
        if (mlist.size()==0) {
            ToastUtil.show(act, "访客信息不能为空");
            return;
        }
        // The local remarks holds the expiry time, while the reason is sent as the remarks field.
        VisitorInformation visitorinformation = new VisitorInformation();
        visitorinformation.setVisitorAddress(place);                    //来访地点
        visitorinformation.setVisitorName(names);                       //来访人员
        visitorinformation.setVisitorTime(time);                        //预约时间
        visitorinformation.setVisitorRemarks(reasons);                  //来访事由
        visitorinformation.setVisitorEndTime(remarks);                  //二维码失效时间
        // The loading dialog is closed in visitorObserver, both in onNext and in onError.
        loading("正在加载中");
        String data = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.visitorApi(act).updatevisitorByVisitorInformation(
                data,
                visitorinformation
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(visitorObserver);

    }

    MyObserver<ModRoot> visitorObserver = new MyObserver<ModRoot>("NewInvitationActivity.visitorObserver") {
        @Override
        public void onNext(ModRoot root) {
            dialogDismiss();
            // Needs errorCode 0 and also a status of success after conversion; otherwise the
            // matching message is shown as a toast.
            if (root.getErrorCode() == 0) {
                sum=0;
                // Head count from the number strings; for example, visitors with "1" and "3" give
                // 4.
                for (int i=0;i<mlist.size();i++){
                    sum=sum+Integer.parseInt(mlist.get(i).getNumber());
                }
                // Round-trips the response through JSON to read it as VisitorShareInformation.
                VisitorShareInformation visitorinformation = new Gson().fromJson(new Gson().toJson(root), VisitorShareInformation.class);
                if (visitorinformation.getStatus().equals("success")) {
                    Intent intent = new Intent(act, ShareVisitorsActivity.class);
                    // The share screen receives the full response JSON, the head count and an
                    // empty id.
                    intent.putExtra("visitorInformation", new Gson().toJson(root));
                    intent.putExtra("sum",sum);                               //访客人数
                    intent.putExtra("id", "");
                    startActivity(intent);
                    // After the share screen starts, the reason and the visitor list are cleared,
                    // while the place and both times are kept.
                    reasons_visite.setText("");
                    sum=0;
                    mlist.clear();
                    jsonlist.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(act, visitorinformation.getMessage());
                }
            } else {
                ToastUtil.show(act, root.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
            ToastUtil.show(act, e.getMessage());
        }
    };

    /**
     * Builds a fresh popup each time, using the shared adapters so that already loaded rows appear
     * at once. Its height is two fifths of the screen, for example 768 px on a 1920 px display.
     */
    private void showPopWindowche(View v) {
        View contentView = LayoutInflater.from(act).inflate(R.layout.activity_choice, null);
        ListView leftlist = (ListView) contentView.findViewById(R.id.leftlist);
        ListView rightlist = (ListView) contentView.findViewById(R.id.rightlist);
        TextView tv_floor = (TextView) contentView.findViewById(R.id.tv_floor);
        tv_floor.setText("处室");
        leftlist.setAdapter(choiceleftAdapter);
        rightlist.setAdapter(choicerightAdapter);
        int height = getWindowManager().getDefaultDisplay().getHeight();
        popupWindowche = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height * 2 / 5, true);
        popupWindowche.setTouchable(true);
        popupWindowche.setAnimationStyle(R.style.pop_anim_style);
        popupWindowche.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;// 这里如果返回true的话，touch事件将被拦截
            }
        });
        // 要为popWindow设置一个背景才有效
        popupWindowche.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.hyaline));

        // 设置item的点击监听
        RxAdapterView.itemClicks(rightlist).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer position) {
                popupWindowche.dismiss();
                // When the department name equals the literal meeting room label, only the room
                // name is used; otherwise the department name is put in front of it.
                if (!TextUtils.isEmpty(room) && room.equals("会议室")) {
                    place_visitors.setText(rightmlist.get(position).getRoom());
                } else {
                    place_visitors.setText(room + rightmlist.get(position).getRoom());
                }

            }
        });
        //获取控件的位置信息
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        //在屏幕底部显示
        popupWindowche.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        // zhaozi is shown with the show_bg animation while the popup is open, and the dismiss
        // listener hides it again.
        zhaozi.setVisibility(View.VISIBLE);
        zhaozi.setAnimation(AnimationUtils.loadAnimation(this, R.anim.show_bg));
        popupWindowche.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                zhaozi.setAnimation(AnimationUtils.loadAnimation(act, R.anim.hide_bg));
                zhaozi.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理返回的data,获取选择的联系人信息
        if (requestCode == 1000 && data != null) {
            Uri uri = data.getData();
            String phone = null, contact = null;
            ContentResolver reContentResolverol = getContentResolver();
            if (uri != null) {
                Cursor cursor = reContentResolverol.query(uri, new String[]{"display_name", "data1"}, null, null, null);
                // When there are several rows, the values from the last row are kept.
                while (cursor.moveToNext()) {
                    //获取联系人姓名
                    contact = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                    phone = cursor.getString(cursor.getColumnIndex("data1"));
                }
                cursor.close();
                if (phone != null) {
                    // Dashes become spaces, then all spaces are removed, so "12-34 56" becomes
                    // "123456".
                    phone = phone.replaceAll("-", " ");
                    phone = phone.replaceAll(" ", "");
                }
                //联系人姓名赋予联系人姓名编辑框中
                showPopWindowchePhone(tv_person_contacts, phone, contact);

            }
        }
    }

    /**
     * 事件处理
     */
    @Override
    protected void onMainEvent(MyEvent event) {
        // Dispatches bus events by their id.
        switch (event.getBus_id()) {
            case 19999:
                finish();
                break;
            case 20000:
                ExampleUtil.showNoProject(act);
                break;
            case 20008:
                // 隐藏键盘
                if (!isjianpan) {
                    break;
                }
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(reasons_visite.getWindowToken(), 0);
                isjianpan = false;
                break;
            case 20009:
                // 选中左侧处室后加载对应房间
                rightmlist.clear();
                choicerightAdapter.notifyDataSetChanged();
                // The event index selects the department row. room is updated before the request,
                // so both the empty-rooms branch and the room picker use the new name.
                String deptId = leftmlist.get(event.getIndex()).getDeptId();
                room = leftmlist.get(event.getIndex()).getDeptName();
                dataPerson(deptId);
                break;
        }
    }

    /*语音解析*/
    private void start() {
        // 设置识别参数
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        // Decoder 2 is set only for offline use.
        if (enableOffline) {
            params.put("decoder", 2);
        }
        params.put("accept-audio-volume", false);

        // Runs AutoCheck over the same params. Its handler reacts only to message 100 and reads
        // the error message while holding a lock on the checker.
        new AutoCheck(getApplicationContext(), new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 100) {
                    AutoCheck autoCheck = (AutoCheck) msg.obj;
                    synchronized (autoCheck) {
                        autoCheck.obtainErrorMessage();
                    }
                }
            }
        }, enableOffline).checkAsr(params);

        String json = null;
        // The params map becomes the start JSON, for example {"accept-audio-volume":false} when
        // offline is off.
        json = new JSONObject(params).toString();
        asr.send("asr.start", json, null, 0, 0);
    }

    private void stop() {
        // Ends recognition; the asr.exit that follows restarts it only while islu is still true.
        asr.send("asr.stop", null, null, 0, 0);
    }

    /**
     * Loads the grammar from assets with decoder 2. onDestroy unloads it under the same flag.
     */
    private void loadOfflineEngine() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("decoder", 2);
        map.put("grammar", "assets://baidu_speech_grammar.bsg");
        String json = new org.json.JSONObject(map).toString();
        asr.send("asr.kws.load", json, null, 0, 0);
    }

    private void unloadOfflineEngine() {
        asr.send("asr.kws.unload", null, null, 0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any recognition that is still running once the activity is destroyed.
        asr.send("asr.cancel", "{}", null, 0, 0);
        if (enableOffline) {
            unloadOfflineEngine();
        }
    }

    /**
     * Requests only the permissions not yet granted, all at once with code 123. When all are
     * already granted, no request is made.
     */
    private void initPermission() {
        String permissions[] = {Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        ArrayList<String> toApplyList = new ArrayList<String>();

        for (String perm : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, perm)) {
                toApplyList.add(perm);
                // 进入到这里代表没有权限.
            }
        }
        String tmpList[] = new String[toApplyList.size()];
        if (!toApplyList.isEmpty()) {
            ActivityCompat.requestPermissions(this, toApplyList.toArray(tmpList), 123);
        }
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        String logTxt = "name: " + name;

        if (params != null && !params.isEmpty()) {
            logTxt += " ;params :" + params;
        }
        // A partial result puts its first candidate after yintext and moves the cursor to the end.
        // For example, "Meeting " plus "with staff" gives "Meeting with staff".
        if (name.equals("asr.partial")) {
            Voice voice = new Gson().fromJson(params, Voice.class);
            String listString = voice.getResults_recognition().get(0);
            reasons_visite.setText(yintext + listString);
            reasons_visite.setSelection(reasons_visite.getText().toString().length());

            // Semantic results are only added to the log text, taken from the data bytes at offset
            // for length.
            if (params.contains("\"nlu_result\"")) {
                if (length > 0 && data.length > 0) {
                    logTxt += ", 语义解析结果：" + new String(data, offset, length);
                }
            }
        } else if (data != null) {
            logTxt += " ;data length=" + data.length;
        }

        // 仍按住说话时，识别结束后继续下一轮识别
        if (name.equals("asr.exit")) {
            // While the button is still held, the text so far becomes the new snapshot, so the
            // next round appends after this round's words.
            if (islu) {
                yintext = reasons_visite.getText().toString();

                start();
            }
        }
        printLog(logTxt);
    }

    /**
     * Adds a newline and logs at info level, with the class name as the tag.
     */
    private void printLog(String text) {
        if (logTime) {
            text += "  ;time=" + System.currentTimeMillis();
        }
        text += "\n";
        Log.i(getClass().getName(), text);
    }

    /**
     * 添加访客
     */
    private void setMapValue(String string) {
        // Turns the JSON back into a VisitorName, adds it to mlist and refreshes the list.
        VisitorName visitorName = new Gson().fromJson(string, VisitorName.class);
        mlist.add(visitorName);
        adapter.notifyDataSetChanged();
    }
    /**
     * Keyed by phone string; deleting a visitor removes keys equal to that visitor's phone, and a
     * successful submit clears the map.
     */
    private Map<String, VisitorName> jsonlist = new HashMap<>();

    /**
     * 点击删除
     **/
    private void showProject(final Context context, final int position) {
        AlertDialog.Builder build = new AlertDialog.Builder(context);
        View layout = LayoutInflater.from(context).inflate(R.layout.my_entranceguaed_dialog, null);
        final TextView dialog_content = (TextView) layout.findViewById(R.id.dialog_content);
        final Button dialog_btn_sure = (Button) layout.findViewById(R.id.dialog_btn_sure);
        final Button dialog_btn_cancel = (Button) layout.findViewById(R.id.dialog_btn_cancel);
        final Dialog dialog = build.create();
        dialog.show();
        dialog.setCancelable(true);
        //设置内容
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog_btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes every key equal to the phone of the visitor at position.
                for (Iterator<String> iterator = jsonlist.keySet().iterator(); iterator.hasNext(); ) {
                    String mapValueString = iterator.next();
                    if (mapValueString.equals(mlist.get(position).getPhone())) {
                        iterator.remove();
                        jsonlist.remove(mapValueString);
                    }
                }

                // remove(Object) drops the first element equal to that visitor.
                mlist.remove(mlist.get(position));
                adapter.notifyDataSetChanged();
                dialog.dismiss();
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
     * 邀请访客逻辑
     **/
    private void showPopWindowchePhone(View v, String phone, String contact) {
        LayoutInflater inflater = LayoutInflater.from(act);
        View view = inflater.inflate(R.layout.item_pow_save_tel, null);
        LinearLayout layoutOne = view.findViewById(R.id.ll_car_number);
        final EditText car_number = view.findViewById(R.id.car_number);
        LinearLayout layoutTwo = view.findViewById(R.id.ll_contacts_name);
        final EditText contacts_name = view.findViewById(R.id.contacts_name);
        LinearLayout layoutThree = view.findViewById(R.id.ll_contacts_phone);
        final EditText contacts_phone = view.findViewById(R.id.contacts_phone);
        LinearLayout layoutFour = view.findViewById(R.id.ll_number);
        final EditText number = view.findViewById(R.id.number);
        TextView sub_tel = view.findViewById(R.id.sub_tel);
        TextView cancel = view.findViewById(R.id.cancel);
        popupWindowche = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        layoutOne.setVisibility(View.VISIBLE);
        contacts_name.setText(contact);
        contacts_phone.setText(phone);
        // The head count defaults to 1.
        number.setText("1");  //默认是一人
        popupWindowche.setTouchable(true);
        popupWindowche.setAnimationStyle(R.style.pop_anim_style);
        popupWindowche.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;// 这里如果返回true的话，touch事件将被拦截
            }
        });
        // 要为popWindow设置一个背景才有效
        popupWindowche.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.hyaline));
        // 关闭
        RxView.clicks(cancel).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Dismisses the popup and clears the name and phone fields.
                popupWindowche.dismiss();
                contacts_name.setText("");
                contacts_phone.setText("");
            }
        });
        //保存
        RxView.clicks(sub_tel).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The name is required, and the count must be present and at least 1; phone and
                // plate may be empty.
                if (TextUtils.isEmpty(contacts_name.getText().toString())) {
                    ToastUtil.show(act, "请输入联系人");
                    return;
                } else if (TextUtils.isEmpty(number.getText().toString())) {
                    ToastUtil.show(act, "请输入随行人数");
                    return;
                }else if (Integer.parseInt(number.getText().toString())<1) {
                    ToastUtil.show(act, "请输入正确的随行人数");
                    return;
                }


                // The visitor list section becomes visible once the first visitor is saved.
                ll_line.setVisibility(View.VISIBLE);
                ll_list_info.setVisibility(View.VISIBLE);
                popupWindowche.dismiss();


                VisitorName visitorName = new VisitorName();
                visitorName.setPhone(contacts_phone.getText().toString());
                visitorName.setName(contacts_name.getText().toString());
                visitorName.setNumber(number.getText().toString());
                visitorName.setPlate(car_number.getText().toString());
                // The visitor is serialized and handed to setMapValue, which parses it back before
                // adding it to mlist.
                String jsonBean = new Gson().toJson(visitorName);
                setMapValue(jsonBean);
            }
        });
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        //在屏幕中央显示
        popupWindowche.showAtLocation(v, Gravity.CENTER, 0, 0);
        // The same overlay as the room picker, hidden again in the dismiss listener.
        zhaozi.setVisibility(View.VISIBLE);
        zhaozi.setAnimation(AnimationUtils.loadAnimation(this, R.anim.show_bg));
        popupWindowche.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                zhaozi.setAnimation(AnimationUtils.loadAnimation(act, R.anim.hide_bg));
                zhaozi.setVisibility(View.GONE);
            }
        });
    }

}

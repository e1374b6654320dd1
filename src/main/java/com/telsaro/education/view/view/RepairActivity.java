/*
 * Lets the user fill in and submit a repair request: contact details, a repair category, a
 * building and room, a description typed or dictated by voice, and optional photos. On startup the
 * activity loads the building list, preselects the first building and loads its rooms. A popup
 * with two lists lets the user pick another building and then a room. Voice input streams partial
 * recognition results into the description box while a button is held. On submit, the form is
 * checked, any photos are uploaded first, and the returned paths are joined into the request sent
 * to the server.
 */
package com.telsaro.education.view.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.google.gson.Gson;
import com.telsaro.baselib.util.ImageSelectAdapter;
import com.telsaro.baselib.util.ImageUpload;
import com.telsaro.baselib.util.ImageUtil;
import com.telsaro.baselib.util.ModRoot;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.ImageSelectEvent;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.baselib.view.widget.ScrollEditText;
import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.ChoiceleftBuildAdapter;
import com.telsaro.education.view.adapter.ChoicerightBuildAdapter;
import com.telsaro.education.view.adapter.PushRepairImageAdapter;
import com.telsaro.education.view.model.ChoiceRoom;
import com.telsaro.education.view.model.Choiceaddress;
import com.telsaro.education.view.model.RepairInfo;
import com.telsaro.education.view.model.RepairReturnInfo;
import com.telsaro.education.view.model.Voice;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.AutoCheck;
import com.telsaro.education.view.util.Constants;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.KeyRadioGroupV2;
import com.telsaro.education.view.util.NetUtil;
import com.telsaro.education.view.util.Upload;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxAdapterView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Also receives speech-recognizer callbacks through onEvent, because it is registered as the
 * listener of the recognizer created in init.
 */
public class RepairActivity extends BaseActivity implements EventListener {
    @BindView(R.id.contacts_name)
    TextView contacts_name;
    @BindView(R.id.contacts_phone)
    EditText contacts_phone;
    @BindView(R.id.krg_main_2)
    KeyRadioGroupV2 mKeyRadioGroupV2;
    @BindView(R.id.it_competter)
    RadioButton it_competter;
    @BindView(R.id.it_net)
    RadioButton it_net;
    @BindView(R.id.it_mobile)
    RadioButton it_mobile;
    @BindView(R.id.it_printer)
    RadioButton it_printer;
    @BindView(R.id.it_other)
    RadioButton it_other;
    @BindView(R.id.xianshi)
    TextView xianshi;
    @BindView(R.id.area_address)
    TextView area_address;
    @BindView(R.id.ll_area_address)
    LinearLayout ll_area_address;
    @BindView(R.id.zhaozi)
    View zhaozi;
    @BindView(R.id.repair_content)
    ScrollEditText repair_content;
    @BindView(R.id.repair_images_list)
    ScrollGridView repair_images_list;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.property)
    RadioButton property;
    @BindView(R.id.property_water)
    RadioButton property_water;
    @BindView(R.id.property_electric)
    RadioButton property_electric;
    @BindView(R.id.property_wood)
    RadioButton property_wood;
    @BindView(R.id.property_conditioner)
    RadioButton property_conditioner;


    /**
     * Building and room popup, created anew by each call to showPopWindowche; the room loader also
     * dismisses it when a building has no rooms.
     */
    private PopupWindow popupWindowche;

    @BindView(R.id.huishou)
    TextView huishou;
    @BindView(R.id.shuohua)
    TextView shuohua;

    @BindView(R.id.yuyinshuru)
    LinearLayout yuyinshuru;

    @BindView(R.id.yuyin)
    TextView yuyin;

    @BindView(R.id.baclclick)
    LinearLayout baclclick;

    @BindView(R.id.ll_huishuo)
    LinearLayout ll_huishuo;
    @BindView(R.id.ll_repair_content)
    LinearLayout ll_repair_content;

    /**
     * Session token key and user id read from stored user data; each request combines them through
     * AesUtil.createToken.
     */
    String tokenKey;
    String userId;

    /**
     * Speech recognizer, sent string commands such as start, stop and cancel, with its results
     * coming back through onEvent.
     */
    private EventManager asr;

    /**
     * True only while the talk button is held down; onEvent reads it to decide whether to restart
     * recognition after the recognizer exits.
     */
    private boolean islu = false;
    private boolean logTime = true;
    /**
     * When false, start sends no decoder parameter and the offline grammar is neither loaded in
     * init nor unloaded in onDestroy.
     */
    private boolean enableOffline = false; // 测试离线命令词，需要改成true
    /**
     * Category code sent with the request. Its default of "1", together with repairItem "1",
     * matches the water button in the checked-change listener.
     */
    private String repair_type = "1";

    /**
     * Description text captured when the talk button is pressed; each partial result is appended
     * to it, so speech adds to typed text rather than replacing it.
     */
    private String yintext = "";
    private String repairItem = "1";
    /**
     * Stop flag for the background thread in init that keeps posting hide-keyboard events;
     * volatile so that thread sees the main thread setting it to false.
     */
    private volatile boolean isjianpan = true;
    private PushRepairImageAdapter adapter;
    /**
     * Image paths shown in the photo grid. While fewer than the adapter's limit, the last entry is
     * the Constants.DEF_IMG placeholder, so every path list is built with that entry skipped or
     * removed.
     */
    private List<String> picList = new ArrayList<>();
    private ChoicerightBuildAdapter choicerightAdapter;
    private   ChoiceleftBuildAdapter choiceleftAdapter;
    private String moblie;
    private String name;
    private String deptName;
    /**
     * Id of the chosen room row from the right list, filled only when a room is clicked in the
     * popup.
     */
    private String floorId;
    /**
     * Id of the first building returned by the building query, sent as the repair address id.
     */
    private String roomId;
    /**
     * Buildings shown in the popup's left list; event 20009 indexes into it.
     */
    private List<Choiceaddress.DataBean.RowsBean> leftmlist = new ArrayList<>();
    /**
     * Rooms of the current building shown in the right list; cleared before a different building's
     * rooms are loaded.
     */
    private List<ChoiceRoom.DataBean.RowsBean> rightmlist = new ArrayList<>();
    private String contactsPhone;
    private String repairContent;
    private String contactsName;
    private String floor;
    private String address;
    /**
     * Name of the current building, set from the first building on load and replaced when another
     * building is chosen in the popup.
     */
    private String room;
    private String areaAddress;

    @Override
    protected int setLayout() {
        return R.layout.activity_repair;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Reads the stored session and profile values first, because the contact fields, the
        // adapters and data() all use them.
        ExampleUtil.setBarColor(act);
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        moblie = PublicUtil.getUserData(act, "MOBLIE");
        name = PublicUtil.getUserData(act, "NAME");
        deptName = PublicUtil.getUserData(act, "DEPTNAME");
        // Starts the photo grid with only the placeholder entry.
        picList.add(Constants.DEF_IMG);
        repair_content.setFocusable(true);
        repair_content.setFocusableInTouchMode(true);
        repair_content.requestFocus();
        adapter = new PushRepairImageAdapter(picList, this);
        adapter.setStatus(true, false);
        repair_images_list.setAdapter(adapter);
        choiceleftAdapter = new ChoiceleftBuildAdapter(leftmlist, act);
        choicerightAdapter = new ChoicerightBuildAdapter(rightmlist, act);
        contacts_phone.setText(moblie);
        // The name field shows the user's name and department joined by two spaces, and push sends
        // this combined text as the contact name.
        contacts_name.setText(name + "  " + deptName);
        initPermission();
        // The recognizer must be created and this activity registered as its listener before the
        // talk button is used, because start and stop send commands to it.
        asr = EventManagerFactory.create(this, "asr");
        asr.registerListener(this);
        RxView.clicks(baclclick).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxView.clicks(confirm).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                closeKeyboard();
                push();

            }
        });
        RxView.clicks(ll_area_address).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                closeKeyboard();
                showPopWindowche(ll_area_address);
            }
        });

        // Maps each button to a pair of codes. The five property buttons give repairItem "1" with
        // types 5, 1, 2, 3, 4; the five IT buttons give repairItem "2" with types 10, 6, 7, 8, 9.
        // For example, the printer button sets "2" and "9".
        mKeyRadioGroupV2.setOnCheckedChangeListener(new KeyRadioGroupV2.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(KeyRadioGroupV2 group, int checkedId) {
                if (checkedId == R.id.property) {
                    repairItem = "1";
                    repair_type = "5";
                } else if (checkedId == R.id.property_water) {
                    repairItem = "1";
                    repair_type = "1";
                } else if (checkedId == R.id.property_electric) {
                    repairItem = "1";
                    repair_type = "2";
                } else if (checkedId == R.id.property_wood) {
                    repairItem = "1";
                    repair_type = "3";
                } else if (checkedId == R.id.property_conditioner) {
                    repairItem = "1";
                    repair_type = "4";
                } else if (checkedId == R.id.it_other) {
                    repairItem = "2";
                    repair_type = "10";
                } else if (checkedId == R.id.it_competter) {
                    repairItem = "2";
                    repair_type = "6";
                } else if (checkedId == R.id.it_net) {
                    repairItem = "2";
                    repair_type = "7";
                } else if (checkedId == R.id.it_mobile) {
                    repairItem = "2";
                    repair_type = "8";
                } else if (checkedId == R.id.it_printer) {
                    repairItem = "2";
                    repair_type = "9";
                }
            }
        });

        // The voice button hides the keyboard and shows the voice panel; tapping the collapse row
        // or the description box hides the panel again.
        RxView.clicks(yuyin).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                closeKeyboard();
                yuyinshuru.setVisibility(View.VISIBLE);
            }
        });


        RxView.clicks(ll_huishuo).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                yuyinshuru.setVisibility(View.GONE);
            }
        });
        RxView.clicks(repair_content).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                yuyinshuru.setVisibility(View.GONE);
            }
        });

        // Press starts a recognition session and release stops it. The description text is
        // captured on press so that partial results are appended to what is already there.
        // Returning true consumes the touch, which lets the release event reach this listener.
        shuohua.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        yintext = repair_content.getText().toString();
                        islu = true;
                        xianshi.setText("说话中···");
                        start();

                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        islu = false;
                        xianshi.setText("按住说话");
                        stop();

                        break;

                    }
                }

                return true;

            }
        });


        if (enableOffline) {
            loadOfflineEngine(); //测试离线命令词请开启
        }
        // 反复发送隐藏软键盘的事件，直到软键盘被隐藏
        new Thread(new Runnable() {
            @Override
            public void run() {

                while (isjianpan){
                    RxBus.getDefault().post(new MyEvent(20008));
                }
            }
        }).start();
        // Loads the buildings; their response then triggers the room load for the first building.
        data();
    }

    @Override
    protected void onMainEvent(MyEvent event) {
        switch (event.getBus_id()) {
            // A non-empty selection replaces the grid contents and re-adds the placeholder if
            // there is still room for more images; an empty or null result leaves the grid
            // unchanged.
            case 101:

                ImageSelectEvent imageSelectEvent1 = (ImageSelectEvent) event;
                if (imageSelectEvent1.getResult() != null && imageSelectEvent1.getResult().size() > 0) {
                    picList.clear();
                    picList.addAll(imageSelectEvent1.getResult());
                    if (picList.size() < adapter.getImgSize()) {
                        picList.add(Constants.DEF_IMG);
                    }

                    adapter.notifyDataSetChanged();
                }
                break;
            // The placeholder is removed so that only real paths are passed to doImageSelect, then
            // appended again so the grid keeps its add tile.
            case 10044:
                picList.remove(Constants.DEF_IMG);
                doImageSelect(picList);
                picList.add(Constants.DEF_IMG);
                break;
            case 20000:
                ExampleUtil.showNoProject(act);
                break;
            case 19999:
                finish();
                break;
            // Sleeps 300 ms on the thread delivering this event before hiding the keyboard, then
            // clears isjianpan so the posting loop in init ends and later 20008 events do nothing.
            case 20008:
                if (!isjianpan) {
                    break;
                }
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // 隐藏软键盘
                imm.hideSoftInputFromWindow(repair_content.getWindowToken(), 0);
                isjianpan = false;
                break;

            // Building chosen in the popup: clears the room list, records the building's name and
            // loads its rooms by the building id.
            case 20009:
                rightmlist.clear();
                String id = leftmlist.get(event.getIndex()).getId();
                room = leftmlist.get(event.getIndex()).getName();
                dataPerson(id);
                break;

        }
    }


    @Override
    public void onPermissionGrant(int requestCode, boolean isGrant) {
        if (isGrant) {
            switch (requestCode) {
                case 9001:
                    ImageUtil.imageSelect(this, new ImageSelectAdapter(9), imgList, true);
                    break;
            }
        } else {
            ToastUtil.show(act, "获取授权失败,code=" + requestCode);
        }
    }

    // ================== 语音识别 ========================

    /**
     * 开始录音，按下“按住说话”时调用，设置识别参数并发送开始事件。
     */
    private void start() {
        // LinkedHashMap keeps the parameters in insertion order when they are turned into the JSON
        // string for the start command.
        Map<String, Object> params = new LinkedHashMap<String, Object>();

        if (enableOffline) {
            params.put("decoder", 2);
        }
        params.put("accept-audio-volume", false);//不开启音量提示

        // 自动检测常规错误
        (new AutoCheck(getApplicationContext(), new Handler() {
            public void handleMessage(Message msg) {
                if (msg.what == 100) {
                    AutoCheck autoCheck = (AutoCheck) msg.obj;
                    synchronized (autoCheck) {
                        autoCheck.obtainErrorMessage();
                    }
                }
            }
        }, enableOffline)).checkAsr(params);

        // AutoCheck receives the same map before it is serialized, so the JSON holds the map as it
        // stands after checkAsr returns.
        String json = new JSONObject(params).toString();

        asr.send("asr.start", json, null, 0, 0);
    }

    /**
     * 手动停止录音，松开“按住说话”时调用。
     */
    private void stop() {
        asr.send("asr.stop", null, null, 0, 0);
    }

    /**
     * 加载离线资源（离线时使用）。
     */
    private void loadOfflineEngine() {
        Map<String, Object> offlineParams = new LinkedHashMap<String, Object>();
        offlineParams.put("decoder", 2);
        offlineParams.put("grammar", "assets://baidu_speech_grammar.bsg");
        asr.send("asr.kws.load", new JSONObject(offlineParams).toString(), null, 0, 0);
    }

    /**
     * 销毁时需要释放识别资源。
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 发送取消事件
        asr.send("asr.cancel", "{}", null, 0, 0);
        // 卸载离线资源释放内存
        if (enableOffline) {
            unloadOfflineEngine();
        }
    }

    /**
     * 卸载离线资源(离线时使用)
     */
    private void unloadOfflineEngine() {
        asr.send("asr.kws.unload", null, null, 0, 0);
    }

    /**
     * android 6.0 以上需要动态申请权限
     */
    private void initPermission() {
        String[] permissions = {Manifest.permission.RECORD_AUDIO,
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
        String[] tmpList = new String[toApplyList.size()];
        if (!toApplyList.isEmpty()) {
            ActivityCompat.requestPermissions(this, toApplyList.toArray(tmpList), 123);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // 权限申请结果不做处理
    }

    /**
     * 语音识别回调，处理识别结果并打印日志。
     * 运行在 EventManager 中的回调线程
     */
    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        // The log line is built from the event name and params, with the semantic result or the
        // data length added where present.
        String logTxt = "name: " + name;
        if (params != null && !params.isEmpty()) {
            logTxt += " ;params :" + params;
        }
        // Partial results are parsed from params as JSON, and the first recognition candidate is
        // appended to yintext. For example, typed text "Door " plus the partial "won't lock" sets
        // the box to "Door won't lock", and the cursor is moved to the end.
        if (name.equals("asr.partial")) {
            Voice pojo = new Gson().fromJson(params, Voice.class);
            repair_content.setText(yintext + pojo.getResults_recognition().get(0));
            repair_content.setSelection(repair_content.getText().toString().length());
            if (params.contains("\"nlu_result\"")) {
                if (length > 0 && data.length > 0) {
                    logTxt += ", 语义解析结果：" + new String(data, offset, length);
                }
            }
        } else if (data != null) {
            logTxt += " ;data length=" + data.length;
        }

        // 仍按住时识别结束则继续识别
        if (name.equals("asr.exit") && islu) {
            yintext = repair_content.getText().toString();
            start();
        }
        printLog(logTxt);
    }

    /**
     * Adds the current epoch milliseconds when logTime is set, and always a trailing newline, then
     * logs at info level under the class name.
     */
    private void printLog(String text) {

        if (logTime) {
            text += "  ;time=" + System.currentTimeMillis();
        }
        text += "\n";
        Log.i(getClass().getName(), text);


    }


    public void data() {
        // Requests the building list with the session token; the response is handled on the main
        // thread by observerBuild.
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).selectByrepairBuilding(token, -1, -1, "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerBuild);
    }

    MyObserver<ResponseBody> observerBuild = new MyObserver<ResponseBody>("ChoiceAdressActivity.observerBuild") {
        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                String string = responseBody.string();
                Choiceaddress choiceBuild = new Gson().fromJson(string, Choiceaddress.class);
                if (choiceBuild.getStatus().equals("success")) {
                    leftmlist.addAll(choiceBuild.getData().getRows());
                    choiceleftAdapter.notifyDataSetChanged();
                    room = choiceBuild.getData().getRows().get(0).getName();
                    roomId = choiceBuild.getData().getRows().get(0).getId();
                    dataPerson(choiceBuild.getData().getRows().get(0).getId());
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
     * Loads the rooms of the building with the given id; the result is added to rightmlist by
     * observer.
     */
    public void dataPerson(String id) {
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).demandByrepairAddress(token, -1, -1, "", "", "", id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("choiceActivity.observer") {
        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                dialogDismiss();
                String string = responseBody.string();
                ChoiceRoom choiceRoom = new Gson().fromJson(string, ChoiceRoom.class);
                if (choiceRoom.getStatus().equals("success")) {


                    if (choiceRoom.getData().getRows().size() > 0) {
                        rightmlist.addAll(choiceRoom.getData().getRows());
                        choicerightAdapter.notifyDataSetChanged();

                    } else if (popupWindowche != null) {
                        popupWindowche.dismiss();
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
     * Validates in a fixed order and stops at the first failure with a toast: contact name, phone
     * present, phone format, category, description. Only then does it show the loading dialog and
     * submit.
     */
    public void push() {
         contactsName = contacts_name.getText().toString();
         repairContent = repair_content.getText().toString();
         contactsPhone = contacts_phone.getText().toString();

        if (TextUtils.isEmpty(contactsName)) {
            ToastUtil.show(act, "请输入联系人姓名");
            return;
        }
        if (TextUtils.isEmpty(contactsPhone)) {
            ToastUtil.show(act, "请输入联系方式");
            return;
        }
        if (!PublicUtil.isMobile(contactsPhone)) {
            ToastUtil.show(act, "请输入正确的联系方式");
            return;
        }

        if (TextUtils.isEmpty(repairItem)) {
            ToastUtil.show(act, "请选择维修项目");
            return;
        }
        if (TextUtils.isEmpty(repairContent)) {
            ToastUtil.show(act, "请输入报修内容");
            return;
        }
        loading("提交中···");
        // A grid holding only the placeholder counts as having no photos. In that case the list is
        // emptied so pushRepairInfo sends an empty picture string, and the placeholder is restored
        // afterwards for the grid.
        if (picList.size() > 1) {
            List<File> imgList = new ArrayList<>();
            // Builds File objects from the real paths, skipping the placeholder, and uploads them;
            // the request itself is sent from ImgObserver only after the upload succeeds.
            for (String imgPath : picList) {
                if (imgPath.equals(Constants.DEF_IMG)) {
                    continue;
                }
                imgList.add(new File(imgPath));
            }

            Upload.upload1(imgList, ImgObserver, act);
        } else {
            picList.clear();
            pushRepairInfo();
            picList.add(Constants.DEF_IMG);
        }

    }

    MyObserver<ModRoot<ImageUpload>> ImgObserver = new MyObserver<ModRoot<ImageUpload>>("RepairActivity.ImgObserver") {
        @Override
        public void onNext(ModRoot<ImageUpload> uploadModRoot) {

            if (uploadModRoot.getErrorCode() == 0) {
                ImageUpload data = uploadModRoot.getData();
                if (data.getTotal() > 0) {

                    List<String> strings = new ArrayList<>();
                    for (ImageUpload.FileListBean fileListBean : data.getFileList()) {
                        if (fileListBean != null)
                            strings.add(fileListBean.getFilePath());
                    }
                    picList.clear();
                    if (strings.size() > 0) {
                        picList.addAll(strings);
                    }
                    pushRepairInfo();
                } else {
                    dialogDismiss();
                    ToastUtil.show(act, "图片上传失败!");
                }
            } else {
                dialogDismiss();
                ToastUtil.show(act, "图片上传失败!");
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }
    };

    /**
     * Joins picList with commas and no trailing comma, so ["a.jpg", "b.jpg"] gives "a.jpg,b.jpg"
     * and an empty list gives "". It then fills the request from the fields set by push and by the
     * popup and sends it.
     */
    public void pushRepairInfo() {
        String repairPicture = ""; // 报修的图片
        if (picList.size() > 0) {
            StringBuilder images = new StringBuilder();
            for (int i = 0; i < picList.size(); i++) {
                if (i != picList.size() - 1) {
                    images.append(picList.get(i));
                    images.append(",");
                } else {
                    images.append(picList.get(i));
                }
            }
            repairPicture = images.toString();
        }
        // 封装数据实体对象
        RepairInfo repairInfo = new RepairInfo();
        repairInfo.setRemarks(repairContent);
        repairInfo.setUserName(contactsName);
        repairInfo.setRepairPicture(repairPicture);
        repairInfo.setRepairItem(repairItem);
        repairInfo.setRepairType(repair_type);
        repairInfo.setUserPhone(contactsPhone);
        // The room row id goes in floorId and its "floor-room" text in the floor name, while the
        // building id and name go in the repair address fields.
        repairInfo.setFloorId(floorId);
        repairInfo.setFloorName(address);
        repairInfo.setRepairAddressId(roomId);
        repairInfo.setRepairAddressName(room);
        // 上传服务器
        String token = AesUtil.createToken(act, userId, tokenKey);

        subscription = NetUtil.api(act).updateRepairsInfo(token, repairInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pushObserver);
    }


    MyObserver<ModRoot> pushObserver = new MyObserver<ModRoot>("RepairActivity.pushObserver") {
        @Override
        public void onNext(ModRoot modRoot) {
            dialogDismiss();
            if (modRoot.getErrorCode() == 0) {
                RepairReturnInfo repairReturnInfo = new Gson().fromJson(new Gson().toJson(modRoot), RepairReturnInfo.class);
                if (repairReturnInfo.getStatus().equals("success")) {
                    ToastUtil.show(act, "提交成功！");
                    finish();
                } else {
                    ToastUtil.show(act, repairReturnInfo.getMessage());
                }
            } else {
                ToastUtil.show(act, modRoot.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }
    };

    /**
     * Attaches the shared adapters to fresh list views, so the popup shows whatever the building
     * and room lists hold at that moment.
     */
    private void showPopWindowche(final View anchorView) {
        View contentView = LayoutInflater.from(act).inflate(R.layout.activity_choice, null);
        ListView leftlist = (ListView) contentView.findViewById(R.id.leftlist);
        ListView rightlist = (ListView) contentView.findViewById(R.id.rightlist);

        leftlist.setAdapter(choiceleftAdapter);
        rightlist.setAdapter(choicerightAdapter);


        // The popup spans the full width and is two fifths of the screen height, for example 800
        // pixels on a 2000-pixel-high display.
        int timeHeight = getWindowManager().getDefaultDisplay().getHeight();
        popupWindowche = new PopupWindow(contentView, ViewGroup.LayoutParams.FILL_PARENT, timeHeight * 2 / 5, true);
        popupWindowche.setTouchable(true);
        popupWindowche.setAnimationStyle(R.style.pop_anim_style);
        popupWindowche.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // 不拦截触摸事件
                return false;
            }
        });

        Drawable drawable = ContextCompat.getDrawable(this, R.color.hyaline);
        popupWindowche.setBackgroundDrawable(drawable);

        // Picking a room closes the popup and stores the room's id and its "floor-room" text. The
        // address label then shows the building name followed by that text, for example "Library"
        // plus "3-301" gives "Library3-301".
        RxAdapterView.itemClicks(rightlist).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                popupWindowche.dismiss();
                floor = rightmlist.get(integer).getFloor();
                floorId = rightmlist.get(integer).getId();
                address = rightmlist.get(integer).getFloor() + "-" + rightmlist.get(integer).getRoom();
                area_address.setText(room + address);

            }
        });
        // The anchor's screen position is read into location, but the popup is shown at the bottom
        // of the window with zero offsets.
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        popupWindowche.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);

        // The dimming overlay fades in with the popup, and the dismiss listener fades it out and
        // hides it however the popup is closed.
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

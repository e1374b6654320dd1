/*
 * Screen for filing a free-form photo report: the user enters text by typing or by holding a
 * button for Baidu speech recognition, picks images, and picks a building and then a room in a
 * popup. The building list is loaded in init through data(), and its first row is preselected,
 * which loads that building's rooms through dataPerson(); later building choices arrive as bus
 * event 20009. Submitting runs push(), then Upload.upload1 with ImgObserver, then
 * pushSnapshotInfo() with pushObserver, which closes the screen on success. The fields room and
 * roomId hold the chosen building's name and id, while floorId and address hold the chosen room's
 * id and its "floor-room" label.
 */
package com.telsaro.education.view.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.telsaro.education.view.model.FreeShoot;
import com.telsaro.education.view.model.Voice;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.AutoCheck;
import com.telsaro.education.view.util.Constants;
import com.telsaro.education.view.util.ExampleUtil;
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

public class FreeShootPictureActivity extends BaseActivity implements EventListener {
    @BindView(R.id.baclclick)
    LinearLayout baclclick;
    @BindView(R.id.ll_repair_content)
    LinearLayout ll_repair_content;
    //随手拍里面的
    @BindView(R.id.repair_images_list)
    //上次摄像的照片
            ScrollGridView repair_images_list;
    @BindView(R.id.area_address)
    TextView area_address;//存放地点
    @BindView(R.id.ll_area_address)
    LinearLayout ll_area_address;//存放地点布局
    @BindView(R.id.huishou)
    TextView huishou;
    @BindView(R.id.repair_content )
    ScrollEditText repair_content ;//故障情况
//语音所需参数
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.shuohua)
    TextView shuohua;
    @BindView(R.id.xianshi)
    TextView xianshi;
    @BindView(R.id.yuyin)
    TextView yuyin;
    @BindView(R.id.ll_huishuo)
    LinearLayout ll_huishuo;
    @BindView(R.id.yuyinshuru)
    LinearLayout yuyinshuru;
    /**
     * True only while the press-to-talk button is held; onEvent reads it to decide whether to
     * restart recognition when a session exits.
     */
    private boolean islu=false;
    private EventManager asr;
    private boolean logTime = true;
    private boolean enableOffline = false; // 测试离线命令词，需要改成true
    /**
     * Text that was in the input box before the current recording; recognition results are
     * appended to it rather than replacing it.
     */
    private String yintext="";
    /**
     * Volatile because the background loop started in init reads it while the event handler clears
     * it.
     */
    private volatile boolean isjianpan=true;
    //接收参数
String tokenKey;
String userId;
    private String repairContent;
    //选择宿舍号 弹出框
    private PopupWindow popupWindowche;
    @BindView(R.id.zhaozi)
    View zhaozi;

    /**
     * Local image paths shown in the grid, normally ending with the Constants.DEF_IMG placeholder
     * that the adapter shows as the add tile; push treats a size of one as "placeholder only".
     */
    private List<String> picList = new ArrayList<>();
    private PushRepairImageAdapter adapter;//图片适配器
    //***************************选择地址===========
    private ChoiceleftBuildAdapter choiceleftAdapter;
    /**
     * Backs the building list (left) and the room list (right) in the popup; both are filled by
     * network callbacks and shared with the adapters created in init.
     */
    private List<Choiceaddress.DataBean.RowsBean> leftmlist = new ArrayList<>();
    private ChoicerightBuildAdapter choicerightAdapter;
    private List<ChoiceRoom.DataBean.RowsBean> rightmlist = new ArrayList<>();
    private String floor;//层
    private String room;//房间
    private String floorId;//
    private String roomId;//
    private String address;//地点
    private String areaAddress;//用户存放点

    @Override
    protected void init(Bundle savedInstanceState) {
        //修改状态栏颜色
        ExampleUtil.setBarColor(act);
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        //随手拍图片
        picList.add(Constants.DEF_IMG);
        adapter = new PushRepairImageAdapter(picList, this);
        adapter.setStatus(true, false);
        repair_images_list.setAdapter(adapter);
        choiceleftAdapter = new ChoiceleftBuildAdapter(leftmlist, act);
        choicerightAdapter = new ChoicerightBuildAdapter(rightmlist, act);
        // Speech needs RECORD_AUDIO among others, so the check runs before the recognizer is
        // created and used.
        initPermission();
        // 1. 初始化EventManager对象
        asr = EventManagerFactory.create(this, "asr");
        // 2. 注册自己的输出事件类
        asr.registerListener(this); //  EventListener 中 onEvent方法
        RxView.clicks(baclclick)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });
        // Hiding the keyboard first keeps it from covering the loading dialog and the toasts that
        // push() may show.
        RxView.clicks(confirm)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        //取消软件盘
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(repair_content.getWindowToken(), 0);
                        push();
                    }
                });
        //存放地点事件
        RxView.clicks(ll_area_address)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        //取消软件盘
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(repair_content.getWindowToken(), 0);
                        showPopWindowche(ll_area_address);
                    }
                });
        //输入框里面语音键盘点击事件
        RxView.clicks(yuyin)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        //取消软件盘
                        ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(repair_content.getWindowToken(),0);
                        yuyinshuru.setVisibility(View.VISIBLE);
                    }
                });
        //语音挥手点击事件
        RxView.clicks(ll_huishuo)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        yuyinshuru.setVisibility(View.GONE);
                    }
                });
        //点击输入框隐藏语音按钮
        RxView.clicks(repair_content)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        yuyinshuru.setVisibility(View.GONE);
                    }
                });
        //按住说话
        shuohua.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    yintext=repair_content.getText().toString();
                    islu=true;
                    xianshi.setText("说话中···");
                    start();
                } else if (action == MotionEvent.ACTION_UP) {
                    islu=false;
                    xianshi.setText("按住说话");
                    stop();
                }
                return true;
            }
        });
        // Offline grammar resources are loaded only when enableOffline is set, and onDestroy
        // unloads them under the same flag.
        if (enableOffline) {
            loadOfflineEngine();
        }
        //隐藏键盘
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (isjianpan){
                    RxBus.getDefault().post(new MyEvent(20008));
                }
            }
        }).start();
        // Starts the building request; its callback then triggers the room request for the first
        // building.
        data();
    }
    @Override
    protected void onMainEvent(MyEvent event) {
        switch (event.getBus_id()) {
            case 101://多图片选择
                // A multi-select result replaces the list; if fewer images than the adapter's
                // limit were chosen, the placeholder is appended again. For example, with a limit
                // of 9 and 3 chosen, the list holds 3 paths plus the placeholder.
                ImageSelectEvent mEvent = (ImageSelectEvent) event;
                if (mEvent.getResult() != null && mEvent.getResult().size() > 0) {
                    picList.clear();
                    picList.addAll(mEvent.getResult());
                    if (picList.size() < adapter.getImgSize()) {//如果没有达到最大则需要 "+"
                        picList.add(Constants.DEF_IMG);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case 10044://图片查看大图或删除 @自己报修
                // The placeholder is taken out so the viewer or deleter gets only real paths, then
                // it is put back at the end.
                picList.remove(Constants.DEF_IMG);
                doImageSelect(picList);
                picList.add(Constants.DEF_IMG);
                break;
            case 19999://关闭当前界面
                finish();
                break;
            case 20000:
                ExampleUtil.showNoProject(act);
                break;
            case 20008://隐藏键盘
                // Only the first 20008 event does anything; later ones from the loop are dropped
                // here.
                if (!isjianpan) {
                    break;
                }
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(repair_content.getWindowToken(),0);
                isjianpan=false;
                break;
            case 20009://选择宿舍楼
                // Clears the old building's rooms at once so they are not shown while the new
                // request is in flight. event.getIndex() is the position in leftmlist, and its row
                // becomes the current building.
                rightmlist.clear();
                choicerightAdapter.notifyDataSetChanged();
                String buildId = leftmlist.get(event.getIndex()).getId();
                room = leftmlist.get(event.getIndex()).getName();
                roomId = buildId;
                dataPerson(buildId);
                break;
            default:
                break;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            @NonNull int[] grantResults) {
    }

    @Override
    public void onPermissionGrant(int requestCode, boolean isGrant) {
        if (isGrant) {
            // Only request code 9001 leads to the image picker; any denial just shows the code in
            // a toast.
            if (requestCode == 9001) {
                ImageUtil.imageSelect(this, new ImageSelectAdapter(9), imgList, true);
            }
        } else {
            ToastUtil.show(act, "获取授权失败,code=" + requestCode);
        }
    }

    //语音需要的方法
    //开始录音
    private void start() {
        // A LinkedHashMap keeps insertion order for the JSON that is sent. decoder 2 is added only
        // in offline mode, and audio volume callbacks are turned off.
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        //简易灵活配置
        if (enableOffline) {
            params.put("decoder", 2);
        }
        //设置音量显示
        params.put("accept-audio-volume", false);
        // AutoCheck is given the same params before the start command is sent; its handler asks
        // for the error message only when it posts what == 100.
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
        String json = new JSONObject(params).toString();
        asr.send("asr.start", json, null, 0, 0);
    }

    //停止语音
    private void stop() {
        asr.send("asr.stop", null, null, 0, 0);
    }

    //输出结果
    @Override
//下面是语音识别结果
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        String logTxt = "name: " + name;

        if (params != null && !params.isEmpty()) {
            logTxt += " ;params :" + params;
        }
        if (name.equals("asr.partial")) {
            Voice voice = new Gson().fromJson(params, Voice.class);
            repair_content.setText(yintext+voice.getResults_recognition().get(0));
            repair_content.setSelection(repair_content.getText().toString().length());//光标移到输入框尾部
            // 一句话的临时识别结果

            if (params.contains("\"nlu_result\"")) {
                // 一句话的语义解析结果
                if (length > 0 && data.length > 0) {
                    logTxt += ", 语义解析结果：" + new String(data, offset, length);
                }
            }
        }else if (data != null) {
            logTxt += " ;data length=" + data.length;
        }
        //识别结束时仍按住说话，则继续录音
        if (name.equals("asr.exit")&&islu) {
            yintext=repair_content.getText().toString();
            //说话暂停继续存录
            start();
        }
        printLog(logTxt);

    }
    // 加载离线资源(离线时)
    private void loadOfflineEngine() {
        // Loads the keyword grammar from the app assets with the offline decoder; it is sent only
        // when enableOffline is true.
        Map params = new LinkedHashMap<String, Object>();
        params.put("decoder", 2);
        params.put("grammar", "assets://baidu_speech_grammar.bsg");
        String json = new JSONObject(params).toString();
        asr.send("asr.kws.load", json, null, 0, 0);
    }

    // 卸载离线资源(离线时)
    private void unloadOfflineEngine() {
        asr.send("asr.kws.unload", null, null, 0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any running recognition so no callbacks arrive after the screen is gone.
        asr.send("asr.cancel", "{}", null, 0, 0);
        if (enableOffline) {
            unloadOfflineEngine();
        }
    }

    private void initPermission() {
        String permissions[] = {Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        ArrayList<String> toApplyList = new ArrayList<String>();

        // Collects only the permissions not yet granted; if all are granted, no request is made.
        // Otherwise they are requested with code 123.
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

    private void printLog(String text) {
        // With logTime on, each line gets the current epoch milliseconds; the log tag is the class
        // name.
        if (logTime) {
            text += "  ;time=" + System.currentTimeMillis();
        }
        text += "\n";
        Log.i(getClass().getName(), text);

    }

    public void data() {
        // A token is built from the user id and stored token key for each request; -1, -1 and the
        // empty strings are passed as they stand.
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act)
                .selectByrepairBuilding(
                        token,
                        -1,
                        -1,
                        "",
                        "")//宿舍楼
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerBuild);
    }
    //宿舍楼下的房间
    public void dataPerson(String buildId) {
        // Asks for the rooms of one building; results arrive in observer, which either fills the
        // right list or treats the building as having no rooms.
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act)
                .demandByrepairAddress(
                        token,
                        -1,
                        -1,
                        "",
                        "",
                        "",
                        buildId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    /**
     * On a "success" status, the buildings are appended to the left list and the first row becomes
     * the current building (room and roomId), and its rooms are requested. A read error from the
     * body is only printed.
     */
    MyObserver<ResponseBody> observerBuild = new MyObserver<ResponseBody>("ChoiceAdressActivity.observerBuild") {
        @Override
        public void onNext(ResponseBody body) {
            try {
                String dat = body.string();
                Choiceaddress choiceaddress = new Gson().fromJson(dat, Choiceaddress.class);
                if (choiceaddress.getStatus().equals("success")){
                    leftmlist.addAll(choiceaddress.getData().getRows());
                    choiceleftAdapter.notifyDataSetChanged();
                    room = choiceaddress.getData().getRows().get(0).getName();
                    roomId = choiceaddress.getData().getRows().get(0).getId();
                    dataPerson(choiceaddress.getData().getRows().get(0).getId());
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
    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("choiceActivity.observer") {
        @Override
        public void onNext(ResponseBody body) {
            try {
                // Any loading dialog is dismissed before parsing. An empty room list means the
                // building is picked alone: the popup closes, the room id and label are cleared,
                // and only the building name is shown.
                dialogDismiss();
                String dat = body.string();
                ChoiceRoom choiceRoom = new Gson().fromJson(dat, ChoiceRoom.class);
                if (choiceRoom.getStatus().equals("success")){
                    if (choiceRoom.getData().getRows().size() > 0) {
                        rightmlist.addAll(choiceRoom.getData().getRows());
                        choicerightAdapter.notifyDataSetChanged();
                    } else {
                        if (popupWindowche != null) {
                            popupWindowche.dismiss();
                        }
                        floorId = null;
                        address = null;
                        area_address.setText(room);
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
    //随手拍
    public void push() {
        // repairContent is read as part of the empty check and later used by pushSnapshotInfo. The
        // checks run in order: text first, then at least one image besides the placeholder.
        areaAddress = area_address.getText().toString();
        if (TextUtils.isEmpty(repairContent = repair_content.getText().toString())) {
            ToastUtil.show(act, "请输入随手拍内容");
            return;
        }
        if (picList.size() == 1) {
            ToastUtil.show(act, "请上传随手拍图片");
            return;
        }
        loading("提交中···");
        // The placeholder is skipped, so only real local files are uploaded. The else branch runs
        // only for an empty list and sends text alone.
        if (picList.size() > 1) {//有图片提交
            List<File> fl = new ArrayList<>();
            for (String file : picList) {
                if (file.equals(Constants.DEF_IMG)) continue;
                fl.add(new File(file));
            }
            //上传图片
            Upload.upload1(fl, ImgObserver, act);
        } else {//没有图片提交，直接提交信息
            picList.clear();
            pushSnapshotInfo();
        }
    }

    /*
     * 功能:上传图片结果，成功后提交随手拍信息
     */
    MyObserver<ModRoot<ImageUpload>> ImgObserver = new MyObserver<ModRoot<ImageUpload>>("FreeShootPictureActivity.ImgObserver") {

        @Override
        public void onNext(@NonNull ModRoot<ImageUpload> modRoot) {
            // Submission goes ahead only when errorCode is 0 and total is above 0; null file
            // entries are skipped. In any other case the loading dialog is dismissed, with a toast
            // only when errorCode is non-zero.
            if (modRoot.getErrorCode() == 0) {
                ImageUpload data = modRoot.getData();
                if (data.getTotal() > 0) {
                    List<String> imgLst = new ArrayList<>();
                    for (ImageUpload.FileListBean fileBean : data.getFileList()) {
                        if (fileBean != null) {
                            imgLst.add(fileBean.getFilePath());
                        }
                    }
                    // While pushSnapshotInfo builds the request, picList holds server file paths
                    // instead of local paths and the "+" entry; the local list is restored after.
                    List<String> localList = new ArrayList<>(picList);
                    picList.clear();
                    if (imgLst.size() > 0) {
                        picList.addAll(imgLst);
                    }
                    pushSnapshotInfo();
                    // Putting the local paths back means that a rejected submission leaves the
                    // grid as it was, so the user can retry.
                    picList.clear();
                    picList.addAll(localList);
                } else {
                    dialogDismiss();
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

    /*
     * 功能:随手拍提交信息
     * @return: void
     */
    public void pushSnapshotInfo() {
        // Joins picList with commas and no trailing comma, for example ["a.jpg", "b.jpg"] gives
        // "a.jpg,b.jpg"; an empty list gives "".
        String imgStr = "";
        if (picList.size() > 0) {//有图片
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < picList.size(); i++) {
                if (i != picList.size() - 1) {
                    sb.append(picList.get(i));
                    sb.append(",");
                } else {
                    sb.append(picList.get(i));
                }
            }
            imgStr = sb.toString();
        }

        FreeShoot freeShoot=new FreeShoot();
        freeShoot.setContent(repairContent);
        // The building id and name go into the floor fields and the room id and "floor-room" label
        // go into the room fields; when the building had no rooms, the last two are null.
        freeShoot.setFloorId(roomId);
        freeShoot.setFloorName(room);
        freeShoot.setPictureUrl(imgStr);
        freeShoot.setRoomId(floorId);
        freeShoot.setRoomName(address);

        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act)
                .addSnapshot(
                        token,
                        freeShoot)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pushObserver);
    }

    MyObserver<ModRoot> pushObserver = new MyObserver<ModRoot>("FreeShootPictureActivity.pushObserver") {

        @Override
        public void onNext(@NonNull ModRoot modRoot) {
            // Only errorCode 0 closes the screen; any other code shows the server message and
            // keeps the user's input.
            dialogDismiss();
            if (modRoot.getErrorCode() == 0) {
                ToastUtil.show(act, "提交成功！");
                finish();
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
    //房间地址选择
    private void showPopWindowche(View ip) {
        //创建popupwindow的对象
        View contentView = LayoutInflater.from(act).inflate(R.layout.activity_choice, null);
        //获取控件
        ListView leftList = (ListView) contentView.findViewById(R.id.leftlist);
        ListView rightlist = (ListView) contentView.findViewById(R.id.rightlist);
        //添加数据
        leftList.setAdapter(choiceleftAdapter);
        rightlist.setAdapter(choicerightAdapter);
        //获取窗口的高度
        int height = this.getWindowManager().getDefaultDisplay().getHeight();
        // A new popup is built on each open and reuses the shared adapters, so lists that are
        // already loaded show at once. Its height is two fifths of the screen, for example 768 px
        // on a 1920 px screen, and it is focusable.
        popupWindowche = new PopupWindow(contentView,
                WindowManager.LayoutParams.FILL_PARENT, height * 2 / 5, true);
        //响应事件
        popupWindowche.setTouchable(true);
        //设置动画
        popupWindowche.setAnimationStyle(R.style.pop_anim_style);
        // Returning false lets every touch reach the popup's own handling.
        popupWindowche.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return false;
            }
        });
        //设置背景
        popupWindowche.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.hyaline));

        //item的点击事件
        RxAdapterView.itemClicks(rightlist)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        popupWindowche.dismiss();//关闭弹出框
                        floor = rightmlist.get(integer).getFloor();
                        floorId = rightmlist.get(integer).getId();
                        address = rightmlist.get(integer).getFloor() + "-" + rightmlist.get(integer).getRoom();
                        area_address.setText(room + rightmlist.get(integer).getFloor() + "-" + rightmlist.get(integer).getRoom());
                    }
                });
        int[] pos = new int[2];
        ip.getLocationOnScreen(pos);

        popupWindowche.showAtLocation(ip, Gravity.BOTTOM, 0, 0);//设置显示在底部中央位置
        // The dimming overlay is shown with the popup and hidden again in the dismiss listener,
        // whether the popup closes by a room pick, by an empty room list or by a touch outside.
        zhaozi.setVisibility(View.VISIBLE);
        zhaozi.setAnimation(AnimationUtils.loadAnimation(this, R.anim.show_bg));
        //设置消失事件
        popupWindowche.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                zhaozi.setAnimation(AnimationUtils.loadAnimation(act, R.anim.hide_bg));
                zhaozi.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected int setLayout() {
        // The layout supplied here must contain every view bound with @BindView above.
        return R.layout.activity_free_shoot_picture;
    }

}

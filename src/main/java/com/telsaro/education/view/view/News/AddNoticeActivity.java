/*
 * Lets a user compose and post a notice made of a title, a typed or dictated body, a notice type
 * picked from a bottom popup, a recipient range picked in another screen, a receipt-reminder
 * switch and images. Dictation runs through the speech EventManager: holding the talk button
 * starts recognition, each partial result is appended to the text captured at press time, and
 * releasing stops it. Submitting checks the title and type, uploads any chosen images first, then
 * builds a NoticeInfo from the server image paths and the form fields and posts it with a token.
 * picList is shared by the image grid, image selection and both submit paths, and keeps a DEF_IMG
 * placeholder as its last entry while the form is being edited.
 */
package com.telsaro.education.view.view.News;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.telsaro.education.view.adapter.ChoiceTypeAdapter;
import com.telsaro.education.view.adapter.PushRepairImageAdapter;
import com.telsaro.education.view.model.DeptAndDeptUser;
import com.telsaro.education.view.model.NoticeInfo;
import com.telsaro.education.view.model.StartTime;
import com.telsaro.education.view.model.Voice;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.AutoCheck;
import com.telsaro.education.view.util.Constants;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.telsaro.education.view.util.SwitchView;
import com.telsaro.education.view.util.Upload;
import com.telsaro.education.view.view.roomreservation.InsidePersonMeetActivity;
import com.jakewharton.rxbinding.view.RxView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AddNoticeActivity extends BaseActivity implements EventListener {

    /**
     * True only while the talk button is held down; onEvent reads it on asr.exit and restarts
     * recognition, so a long press keeps dictating across engine sessions.
     */
    private boolean islu = false;
    /**
     * When true, printLog adds the current millisecond time to each log line.
     */
    private boolean logTime = true;
    @BindView(R.id.ll_notice_type)
    LinearLayout ll_notice_type;
    /**
     * Gates every offline branch: decoder 2 in the start parameters, loading the grammar in init
     * and unloading it in onDestroy; it starts false and nothing shown sets it.
     */
    private boolean enableOffline = false;
    /**
     * Created in init; start, stop, cancel and the offline load and unload commands all go through
     * its send method, and its events come back to onEvent.
     */
    private EventManager asr;
    @BindView(R.id.yuyin)
    TextView yuyin;
    @BindView(R.id.shuohua)
    TextView shuohua;
    @BindView(R.id.xianshi)
    TextView xianshi;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.huishou)
    TextView huishou;
    @BindView(R.id.baclclick)
    LinearLayout baclclick;
    @BindView(R.id.notice_title)
    TextView notice_title;
    @BindView(R.id.notice_type)
    TextView notice_type;
    @BindView(R.id.send_range)
    TextView send_range;
    @BindView(R.id.ll_send_range)
    LinearLayout ll_send_range;
    @BindView(R.id.repair_images_list)
    ScrollGridView repair_images_list;

    private PushRepairImageAdapter adapter;
    @BindView(R.id.notice_content)
    ScrollEditText notice_content;
    @BindView(R.id.yuyinshuru)
    LinearLayout yuyinshuru;
    /**
     * Text already in the content box when dictation began; each partial result is shown as this
     * text plus the newly recognised phrase, so earlier text is kept.
     */
    private String yintext = "";
    /**
     * userId and tokenKey are read from stored user data in init and combined by AesUtil into the
     * request token in pushSnapshotInfo.
     */
    String userId;
    String tokenKey;
    @BindView(R.id.ll_huishuo)
    LinearLayout ll_huishuo;
    /**
     * Label of the chosen type; push refuses to submit while it is empty.
     */
    private String noticeType;

    @BindView(R.id.reminder_reception)
    SwitchView reminder_reception;
    /**
     * Sent as isReceive: "1" while the reminder switch is on, which is the starting value, and "0"
     * once it is turned off.
     */
    private String type = "1";
    /**
     * Volatile because the background thread started in init loops on it while the main event
     * handler clears it.
     */
    private volatile boolean isjianpan = true;
    /**
     * Local file paths plus a trailing DEF_IMG slot while editing; during submit it briefly holds
     * server paths or nothing at all.
     */
    private List<String> picList = new ArrayList<>();
    private String noticetitle;
    private String repairContent;
    /**
     * Recipient id string returned by the range picker; push replaces an empty value with "全部"
     * before sending.
     */
    private String deptUserId;
    /**
     * The previous selection from the range picker, handed back to it as oldjson on the next open;
     * null before the first pick.
     */
    private List<DeptAndDeptUser.DataBean.RowsBean> rowsBeans;
    @BindView(R.id.zhaozi)
    View zhaozi;
    /**
     * The three notice type labels; init copies them into timeList and then wraps each one as a
     * StartTime row for the type popup.
     */
    public String[] start_time_text = {"紧急通知", "会议通知", "普通讲座通知"};

    /**
     * Recreated each time the type popup opens; event 20019 dismisses whichever instance was
     * opened last.
     */
    private PopupWindow popupWindowche;
    private ArrayList<String> username;

    @Override
    protected int setLayout() {
        return R.layout.activity_add_notice;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        ExampleUtil.setBarColor(act);

        // Both values must be loaded before any submit, since pushSnapshotInfo builds its token
        // from them.
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");

        //照片
        picList.add(Constants.DEF_IMG);
        // The list starts with only the DEF_IMG placeholder, so the grid has one cell before any
        // image is chosen.
        adapter = new PushRepairImageAdapter(picList, this);
        adapter.setStatus(true, false);
        repair_images_list.setAdapter(adapter);
        // The adapter is bound to startTime while it is still empty; the loop below fills that
        // same list and notifyDataSetChanged then publishes the three rows.
        choiceTypeAdapter = new ChoiceTypeAdapter(startTime, act);

        // Permissions are requested up front, before the talk button can be used.
        initPermission();

        for (int i = 0; i < start_time_text.length; i++) {
            timeList.add(start_time_text[i]);
        }


        // This check always passes here, because timeList has just received the three labels.
        if (timeList.size() > 0) {
            for (int i = 0; i < timeList.size(); i++) {
                StartTime startTime1 = new StartTime();
                startTime1.setText(timeList.get(i));
                startTime.add(startTime1);
            }
        }
        choiceTypeAdapter.notifyDataSetChanged();
        // Creating the manager with "asr" and registering this activity sends every recognition
        // event to onEvent; onDestroy removes the registration.
        asr = EventManagerFactory.create(this, "asr");
        asr.registerListener(this); //  EventListener 中 onEvent方法


        // The listener sets the switch state itself as well as the flag, so the view and type stay
        // in step.
        reminder_reception.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                view.setOpened(true);
                type = "1";
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.setOpened(false);
                type = "0";
            }
        });
        //返回键
        RxView.clicks(baclclick).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        //选择通知类型
        RxView.clicks(ll_notice_type).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                showPopWindowche(ll_notice_type);
            }
        });
        //选择发送范围
        RxView.clicks(ll_send_range).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // On the first open rowsBeans and deptUserId are still null; on later opens the
                // picker gets the earlier selection back.
                Intent intent = new Intent(act, InsidePersonMeetActivity.class);
                intent.putExtra("oldjson", (Serializable) rowsBeans);
                intent.putExtra("deptId", deptUserId);
                intent.putExtra("FROM", "send_range");
                // Request code 1001 is matched in onActivityResult, which reads back userId,
                // username and oldjson.
                startActivityForResult(intent, 1001);
            }
        });
        //提交按钮
        RxView.clicks(confirm).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(notice_content.getWindowToken(), 0); //强制隐藏键盘
                push();
            }
        });

        //语音按钮
        RxView.clicks(yuyin).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(notice_content.getWindowToken(), 0); //强制隐藏键盘
                // Hiding the keyboard first keeps it and the voice panel from showing at the same
                // time.
                yuyinshuru.setVisibility(View.VISIBLE);
            }
        });

        //语音按钮回收
        RxView.clicks(ll_huishuo).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                yuyinshuru.setVisibility(View.GONE);
            }
        });


        //编辑内容点击事件
        RxView.clicks(notice_content).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Tapping the text box closes the voice panel so typing takes over.
                yuyinshuru.setVisibility(View.GONE);

            }
        });

        //语音输入
        shuohua.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // DOWN snapshots the current text and starts recognition, UP stops it, and other
                // actions are ignored; returning true takes the whole gesture, so the UP event
                // reaches this listener.
                int action = motionEvent.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:

                        yintext = notice_content.getText().toString();
                        islu = true;
                        xianshi.setText("说话中···");
                        start();
                        break;
                    case MotionEvent.ACTION_UP:
                        islu = false;
                        xianshi.setText("按住说话");
                        stop();
                        break;
                    default:
                        break;
                }
                return true;
            }
        });


        // 加载离线命令词引擎
        if (enableOffline) {
            // Runs only when enableOffline is set, so the grammar is loaded once per screen.
            loadOfflineEngine();
        }

        // 持续发送事件，直到键盘被隐藏
        new Thread(new Runnable() {
            // Posts event 20008 on RxBus again and again until isjianpan turns false; the first
            // 20008 handled while the flag is still true waits 300 ms, hides the keyboard and
            // clears the flag, which ends this loop.
            @Override
            public void run() {
                while (isjianpan) {
                    RxBus.getDefault().post(new MyEvent(20008));
                }
            }
        }).start();


    }


    //监听设定
    @Override
    protected void onMainEvent(MyEvent event) {
        // Bus ids: 101 carries an ImageSelectEvent with picked paths, 10044 opens the picker,
        // 19999 closes the screen, 20000 calls ExampleUtil.showNoProject, 20019 carries a chosen
        // type row and 20008 hides the keyboard.
        switch (event.getBus_id()) {
            case 101:
                ImageSelectEvent evt = (ImageSelectEvent) event;
                // A null or empty result leaves the grid as it was; otherwise the list is replaced
                // and the slot is added back only below adapter.getImgSize(), so with a limit of
                // 9, picking 4 gives 5 entries and picking 9 leaves no add slot.
                if (evt.getResult() != null && evt.getResult().size() > 0) {
                    picList.clear();
                    picList.addAll(evt.getResult());
                    if (picList.size() < adapter.getImgSize()) {
                        picList.add(Constants.DEF_IMG);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case 10044:
                // The placeholder is taken out so doImageSelect receives only real paths, then put
                // back at the end; remove(Object) drops the first matching entry.
                picList.remove(Constants.DEF_IMG);
                doImageSelect(picList);
                picList.add(Constants.DEF_IMG);
                break;
            case 19999:
                finish();
                break;
            case 20000:
                ExampleUtil.showNoProject(act);
                break;
            case 20019:
                // event.getIndex() is a row in startTime; popupWindowche is assigned only in
                // showPopWindowche, so this case relies on the popup having been opened.
                popupWindowche.dismiss();
                noticeType = startTime.get(event.getIndex()).getText();
                notice_type.setText(startTime.get(event.getIndex()).getText());
                break;
            case 20008:
                // Copies of 20008 that arrive after the flag is cleared do nothing.
                if (!isjianpan) {
                    break;
                }
                try {
                    // Waits 300 ms on the handling thread before hiding the keyboard.
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(notice_content.getWindowToken(), 0);  //强制隐藏键盘
                isjianpan = false;
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onPermissionGrant(int code, boolean allPerGranted) {
        // Only code 9001 is acted on when every permission was granted, opening the image picker
        // with a limit of 9; any refusal shows the request code in a toast.
        if (allPerGranted) {
            switch (code) {
                case 9001:
                    ImageUtil.imageSelect(this, new ImageSelectAdapter(9), imgList, true);
                    break;
            }
        } else {
            ToastUtil.show(act, "获取授权失败,code=" + code);
        }
    }

    // 发送开始事件
    @SuppressLint("ClickableViewAccessibility")
    private void start() {
        // 拼接识别参数
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        // Offline decoding is requested only when enableOffline is set, while accept-audio-volume
        // false is always sent.
        if (enableOffline) {
            map.put("decoder", 2);
        }
        map.put("accept-audio-volume", false);
        // 检查识别参数配置
        @SuppressLint("HandlerLeak")
        AutoCheck autoCheck = new AutoCheck(getApplicationContext(), new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 100) {
                    AutoCheck autoCheck = (AutoCheck) msg.obj;
                    synchronized (autoCheck) {
                        String message = autoCheck.obtainErrorMessage();
                    }
                }
            }
        }, enableOffline);
        autoCheck.checkAsr(map);

        // LinkedHashMap keeps insertion order, so the JSON lists the parameters in the order they
        // were put.
        String json = new JSONObject(map).toString();

        // 开始识别
        asr.send("asr.start", json, null, 0, 0);
    }


    // 发送停止事件
    private void stop() {
        // Stop takes no parameters; it is sent when the talk button is released.
        asr.send("asr.stop", null, null, 0, 0);
    }

    // 加载离线资源(离线时使用)
    private void loadOfflineEngine() {
        // Loads the grammar file from the app assets with decoder 2; called only when
        // enableOffline is set.
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("decoder", 2);
        map.put("grammar", "assets://baidu_speech_grammar.bsg");
        asr.send("asr.kws.load", new JSONObject(map).toString(), null, 0, 0);
    }

    // 卸载离线资源(离线时使用)
    private void unloadOfflineEngine() {
        // Counterpart of loadOfflineEngine, sent from onDestroy under the same flag.
        asr.send("asr.kws.unload", null, null, 0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 取消识别
        asr.send("asr.cancel", "{}", null, 0, 0);
        if (enableOffline) {
            unloadOfflineEngine();
        }
        asr.unregisterListener(this);

    }

    // 申请语音识别所需的动态权限
    private void initPermission() {
        String permissions[] = {Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        ArrayList<String> toApplyList = new ArrayList<String>();

        // Only permissions not yet granted are collected; if all are already granted no request is
        // made, otherwise they go out in one request with code 123.
        for (String perm : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, perm)) {
                toApplyList.add(perm);
                // 进入到这里代表没有权限.

            }
        }
        // The array is sized to the list, so toArray fills it in place.
        String tmpList[] = new String[toApplyList.size()];
        if (!toApplyList.isEmpty()) {
            ActivityCompat.requestPermissions(this, toApplyList.toArray(tmpList), 123);
        }

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        // Every event adds a line to the log, and only asr.partial and asr.exit change the screen.
        String logTxt = "name: " + name;
        if (params != null && !params.isEmpty()) {
            logTxt += " ;params :" + params;
        }


        // params is parsed as Voice and its first candidate is appended to yintext, with the caret
        // moved to the end; e.g. yintext "会议" and partial "下午三点" show "会议下午三点", and the next
        // partial rebuilds from yintext, replacing the previous one.
        if (name.equals("asr.partial")) {
            Gson gson = new Gson();
            Voice voice = gson.fromJson(params, Voice.class);
            notice_content.setText(yintext + voice.getResults_recognition().get(0));
            notice_content.setSelection(notice_content.getText().toString().length());


            if (params.contains("\"nlu_result\"")) {
                // 一句话的语义解析结果
                if (length > 0 && data.length > 0) {
                    logTxt += ", 语义解析结果：" + new String(data, offset, length);
                }
            }
        } else if (data != null) {
            logTxt += " ;data length=" + data.length;
        }

        // On asr.exit while the button is still held, the current box text becomes the new yintext
        // and recognition restarts, so text from the ended session is kept and the new one appends
        // after it.
        if (name.equals("asr.exit")) { // name的值是事件预定义

            if (islu) {
                yintext = notice_content.getText().toString();
                start();
            }


        }

        printLog(logTxt);

    }

    private void printLog(String text) {
        // E.g. "name: asr.exit" becomes "name: asr.exit  ;time=<millis>" and then gains a line
        // break.
        if (logTime) {
            text += "  ;time=" + System.currentTimeMillis();
        }
        text += "\n";
        Log.i(getClass().getName(), text);
    }
    //----------------------------------------------------------------------------------------提交数据的代码

    public void push() {
        // Fields are read first; the range default is set before validation, then title and type
        // are checked in that order, and the loading dialog appears only once both pass.
        noticetitle = notice_title.getText().toString();
        repairContent = notice_content.getText().toString();
        if (TextUtils.isEmpty(deptUserId)) {
            deptUserId = "全部";
        }
        if (TextUtils.isEmpty(noticetitle)) {
            ToastUtil.show(act, "请输入通知公告标题");
            return;
        }
        if (TextUtils.isEmpty(noticeType)) {
            ToastUtil.show(act, "请选择通知公告类型");
            return;
        }
        loading("提交中···");
        // More than one entry means at least one real image next to the placeholder; e.g. [a.jpg,
        // b.jpg, DEF_IMG] uploads two files.
        if (picList.size() > 1) {
            List<File> files = new ArrayList<>();
            for (String str : picList) {
                if (str.equals(Constants.DEF_IMG)) {
                    continue;
                }
                files.add(new File(str));
            }

            // The result goes to ImgObserver, which posts the notice; the loading dialog is closed
            // by that observer's failure branches or by pushObserver.
            Upload.upload1(files, ImgObserver, act);
        } else {
            // No images: clearing the list makes pushSnapshotInfo send an empty imgs string; the
            // add slot is put back afterwards.
            picList.clear();
            pushSnapshotInfo();
            picList.add(Constants.DEF_IMG);
        }


    }

    MyObserver<ModRoot<ImageUpload>> ImgObserver = new MyObserver<ModRoot<ImageUpload>>("AddNoticeActivity.ImgObserver") {
        @Override
        public void onNext(ModRoot<ImageUpload> mod) {
            // Only a zero error code with a positive total leads to posting; null entries in the
            // file list are skipped.
            if (mod.getErrorCode() == 0) {
                ImageUpload data = mod.getData();
                if (data.getTotal() > 0) {
                    List<String> temppath = new ArrayList<>();
                    List<ImageUpload.FileListBean> files = data.getFileList();
                    for (ImageUpload.FileListBean filelist : files) {
                        if (filelist != null) {
                            temppath.add(filelist.getFilePath());
                        }
                    }
                    // Local paths are replaced by the server paths returned, and the placeholder
                    // is dropped, before the notice is posted; the local list is restored after.
                    List<String> localPaths = new ArrayList<>(picList);
                    picList.clear();
                    if (temppath.size() > 0) {
                        picList.addAll(temppath);
                    }
                    // pushSnapshotInfo builds imgStr from picList before it returns, so restoring
                    // the local paths right after the call does not change the request.
                    pushSnapshotInfo();
                    picList.clear();
                    picList.addAll(localPaths);
                } else {
                    // Zero files reported: the dialog closes with no post and no message.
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

    public void pushSnapshotInfo() {
        String imgStr = "";
        // Entries are joined with commas and no trailing comma: ["p1","p2"] gives "p1,p2", one
        // entry gives just that path, and an empty list gives "".
        if (picList.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < picList.size(); i++) {
                if (i != picList.size() - 1) {
                    stringBuilder.append(picList.get(i)).append(",");
                } else {
                    stringBuilder.append(picList.get(i));
                }
            }
            imgStr = stringBuilder.toString();
        }

        NoticeInfo snapshotInfo = new NoticeInfo();
        // repairContent and noticetitle are filled by push, so this method expects push to have
        // run first.
        snapshotInfo.setContent(repairContent);
        snapshotInfo.setIsReceive(type);
        snapshotInfo.setTitle(noticetitle);
        snapshotInfo.setImgs(imgStr);
        snapshotInfo.setUserIds(deptUserId);
        snapshotInfo.setNoticeType(noticeType);


        String token = AesUtil.createToken(act, userId, tokenKey);
        // The request runs on the io scheduler and its result is delivered on the main thread to
        // pushObserver.
        subscription = NetUtil.api(act).createNoticeInfo(token, snapshotInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pushObserver);

    }

    MyObserver<ModRoot> pushObserver = new MyObserver<ModRoot>("AddNoticeActivity.pushObserver") {
        @Override
        public void onNext(ModRoot mod) {
            // The dialog closes on success, on a server error code and on a failed request; only
            // success closes the screen.
            dialogDismiss();
            if (mod.getErrorCode() == 0) {
                ToastUtil.show(act, "提交成功！");
                finish();
            } else {
                ToastUtil.show(act, mod.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }
    };


    //----------------------------------------------------------------------------------------------pop里的逻辑处理
    private ChoiceTypeAdapter choiceTypeAdapter;
    /**
     * Rows shown in the type popup; the index carried by event 20019 refers to this list.
     */
    private List<StartTime> startTime = new ArrayList<>();
    /**
     * Holds a copy of the labels, used only to build the startTime rows.
     */
    private List<String> timeList = new ArrayList<>();


    @SuppressLint("CheckResult")
    private void showPopWindowche(View view) {
        // Each call inflates a new view and a new PopupWindow bound to the shared adapter, so the
        // popup keeps no state of its own between opens.
        View popupView = LayoutInflater.from(act).inflate(R.layout.show_worker_dialog, null);
        final ListView listView = popupView.findViewById(R.id.my_workerlist);
        final TextView title_text = popupView.findViewById(R.id.title_text);
        listView.setAdapter(choiceTypeAdapter);
        title_text.setText("选择通知类型");
        int height = this.getWindowManager().getDefaultDisplay().getHeight();
        // The height is two fifths of the display height, e.g. 1920 px gives 768 px; the last
        // argument makes the popup focusable.
        popupWindowche = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, (height * 2) / 5, true);
        //设置popup可触摸
        popupWindowche.setTouchable(true);
        //添加动画效果
        popupWindowche.setAnimationStyle(R.style.pop_anim_style);
        // Returning false lets every touch continue to the popup's normal handling.
        popupWindowche.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //不拦截触摸事件
                return false;
            }
        });
        popupWindowche.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.hyaline));//将背景设置为透明
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The popup is placed at the bottom of the window whatever the anchor's position.
        popupWindowche.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // zhaozi is shown with show_bg while the popup is open; the dismiss listener hides it with
        // hide_bg however the popup closes.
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

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 with returned data is handled; coming back without data keeps the
        // earlier range.
        if (data != null) {
            switch (requestCode) {
                case 1001:
                    deptUserId = data.getStringExtra("userId");
                    username = data.getStringArrayListExtra("username");
                    rowsBeans = (List<DeptAndDeptUser.DataBean.RowsBean>) data.getSerializableExtra("oldjson");
                    String list_name = "";
                    for (int i = 0; i < username.size(); i++) {
                        list_name = list_name + username.get(i);
                    }
                    // The label shows only the count, e.g. three names give "已选3人".
                    send_range.setText("已选" + username.size() + "人");
                    break;
            }
        }
    }
}

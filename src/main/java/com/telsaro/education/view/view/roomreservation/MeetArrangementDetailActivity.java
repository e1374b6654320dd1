/*
 * Shows one meeting's details, loaded by the id passed in the intent, and lets the user either
 * accept the service or assign staff to it. init reads the stored credentials and intent extras,
 * sets up the adapters and click handlers, then starts two requests: the meeting detail and the
 * staff list for workType. Every request builds a token with AesUtil from userId and tokenKey,
 * runs on the io scheduler and delivers to one of the observer fields on the main thread. The
 * observers fill the lists shared with the adapters (bxList, deviceList, workerlist). The worker
 * popup writes workerId, and the action button reads it before it submits an arrangement.
 */
package com.telsaro.education.view.view.roomreservation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.DevicesAdapter;
import com.telsaro.education.view.adapter.MeetArrangementWorkerAdapter;
import com.telsaro.education.view.adapter.PushRepairImageAdapter;
import com.telsaro.education.view.model.LoginOut;
import com.telsaro.education.view.model.MeetingDetails;
import com.telsaro.education.view.model.Worker;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MeetArrangementDetailActivity extends BaseActivity {
    @BindView(R.id.baclclick)
    LinearLayout baclclick;
    @BindView(R.id.zhaozi)
    View zhaozi;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.theme)
    TextView theme;
    @BindView(R.id.book_address)
    TextView book_address;
    @BindView(R.id.book_time)
    TextView book_time;
    @BindView(R.id.content_img)
    TextView content_img;
    @BindView(R.id.book_images_list)
    ScrollGridView book_images_list;
    @BindView(R.id.ll_btn)
    LinearLayout ll_btn;
    @BindView(R.id.arrangment)
    Button arrangment;
    @BindView(R.id.originator)
    TextView originator;
    @BindView(R.id.originator_department)
    TextView originator_department;
    @BindView(R.id.attendee)
    TextView attendee;
    @BindView(R.id.attendee_department)
    TextView attendee_department;
    @BindView(R.id.device_list)
    ScrollGridView device_list;
    @BindView(R.id.device_other)
    TextView device_other;
    @BindView(R.id.maintenance_worker)
    TextView maintenance_worker;
    @BindView(R.id.ll_theme)
    LinearLayout ll_theme;
    @BindView(R.id.ll_book_time)
    LinearLayout ll_book_time;
    @BindView(R.id.ll_repair_images_list)
    LinearLayout ll_repair_images_list;
    @BindView(R.id.ll_maintenance_worker)
    LinearLayout ll_maintenance_worker;
    /**
     * id, type, workType and title come from intent extras in init. workerId stays null until the
     * worker popup is confirmed with at least one row ticked.
     */
    private String tokenKey, userId, id, type, workType, title,workerId,workerPhone,workerName;
    /**
     * bxList, deviceList and workerlist are the same list objects their adapters display, so the
     * observers only append to them and then notify the adapter.
     */
    private List<String> bxList = new ArrayList<>();
    private List<Worker.DataBean.RowsBean> workerlist = new ArrayList<>();
    private List<String> deviceList = new ArrayList<>();//设备
    private PushRepairImageAdapter bxadapter;
    private DevicesAdapter devicesAdapter;
    private MeetArrangementWorkerAdapter workerAdapter;
    /**
     * A new PopupWindow is created and stored here each time showPopWindowche runs.
     */
    private PopupWindow popupWindowche;
    @Override
    protected int setLayout() {
        return R.layout.activity_meet_arrangement_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        // The token key and user id are read from stored user data and reused by every request's
        // AesUtil.createToken call.
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        workType = getIntent().getStringExtra("workType");
        title = getIntent().getStringExtra("title");
        // The type extra must be present, because a missing extra leaves type null and equals
        // throws here. Type "5" is accept mode: the button gets the accept label, the worker row
        // is disabled and the plain title is shown. Any other type is arrange mode: the worker row
        // is enabled and the title gets the "详情" suffix.
        if (type.equals("5")){
            arrangment.setText("接单");
            ll_maintenance_worker.setEnabled(false);
            title_text.setText(title);
        }else {
            arrangment.setText("安排");
            ll_maintenance_worker.setEnabled(true);
            title_text.setText(title+"详情");
        }
        // The image grid starts with setStatus(true, false). The detail observer switches it to
        // (false, true) once attachment URLs have been added.
        bxadapter = new PushRepairImageAdapter(bxList, this, "bx");//维修
        bxadapter.setStatus(true, false);//维修
        book_images_list.setAdapter(bxadapter);
        devicesAdapter = new DevicesAdapter(deviceList, this);
        devicesAdapter.setStatus(true);
        device_list.setAdapter(devicesAdapter);//设备
        // The worker adapter gets no list here. setDataList hands it workerlist only when the
        // popup opens.
        workerAdapter = new MeetArrangementWorkerAdapter(act);

        RxView.clicks(baclclick).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        // In accept mode the tap sends receiveService straight away. Otherwise an empty or null
        // workerId shows a prompt to pick staff first, and meetingArrange is not called.
        RxView.clicks(arrangment).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (type.equals("5")){
                    receiveService();
                }else {
                    if (TextUtils.isEmpty(workerId)){
                        ToastUtil.show(act,"请先选择工作人员！");
                    }else {
                        meetingArrange();
                    }
                }
            }
        });

        RxView.clicks(ll_maintenance_worker).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                showPopWindowche(ll_maintenance_worker);
            }
        });
        // Both requests start together and both assign subscription, so the field ends up holding
        // the worker-list request. Only data() shows the loading dialog, but each observer calls
        // dialogDismiss, so the first response to arrive closes it.
        data();
        demandByWorkerController(workType);
    }

    /**
     * Parses the raw body as MeetingDetails. The views are filled only when status is "success". A
     * failure to read the body shows a load-failed toast.
     */
    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("MeetArrangementDetailActivity.observer") {
        @Override
        public void onNext(ResponseBody body) {
            try {
                dialogDismiss();
                Gson gson = new Gson();
                String str = body.string();
                MeetingDetails meetingDetails = gson.fromJson(str, MeetingDetails.class);
                if (meetingDetails.getStatus().equals("success")) {
                    theme.setText(meetingDetails.getData().getMeetingName());
                    book_address.setText("会议地点："+meetingDetails.getData().getRoomName());
                    book_time.setText("会议时间："+meetingDetails.getData().getMeetingTime());
                    content_img.setText(meetingDetails.getData().getMeetingContent());
                    // Publisher and organization are shown as name followed by the organization in
                    // parentheses, e.g. "Name(Org)".
                    originator.setText(meetingDetails.getData().getPublisherName()+"("+meetingDetails.getData().getOrganizationName()+")");
                    originator_department.setText(meetingDetails.getData().getOrganizationName());
                    attendee.setText(meetingDetails.getData().getTotalNumber()+"");
                    // The count and the names are joined with no separator, so totalNumber 12 and
                    // tldNames "A,B" show as "12A,B".
                    attendee_department.setText(meetingDetails.getData().getTotalNumber()+meetingDetails.getData().getTldNames());
                    // The extra-device note is shown only when getRe returns text. Otherwise the
                    // view is cleared and hidden, so it takes up no space.
                    if (!TextUtils.isEmpty(meetingDetails.getData().getRe())){
                        device_other.setText(meetingDetails.getData().getRe());
                        device_other.setVisibility(View.VISIBLE);
                    }else {
                        device_other.setText("");
                        device_other.setVisibility(View.GONE);
                    }
                    String sgName = "";
                    String wxName = "";
                    // Each property service is written as name and tel with nothing between them,
                    // and entries are separated by four spaces with none after the last. For
                    // example ("A","1") and ("B","2") give "A1    B2". An empty list leaves sgName
                    // as "".
                    if (meetingDetails.getData().getPropertyServices().size() > 0) {
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < meetingDetails.getData().getPropertyServices().size(); i++) {
                            if (i != meetingDetails.getData().getPropertyServices().size() - 1){
                                stringBuilder.append(meetingDetails.getData().getPropertyServices().get(i).getName());
                                stringBuilder.append(meetingDetails.getData().getPropertyServices().get(i).getTel());
                                stringBuilder.append("    ");
                            }else {
                                stringBuilder.append(meetingDetails.getData().getPropertyServices().get(i).getName());
                                stringBuilder.append(meetingDetails.getData().getPropertyServices().get(i).getTel());
                            }
                        }
                        sgName = stringBuilder.toString();
                    }
                    // Builds wxName from the device services in the same way as sgName.
                    if (meetingDetails.getData().getDeviceServices().size() > 0) {
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < meetingDetails.getData().getDeviceServices().size(); i++) {
                            if (i != meetingDetails.getData().getDeviceServices().size() - 1) {
                                stringBuilder.append(meetingDetails.getData().getDeviceServices().get(i).getName());
                                stringBuilder.append(meetingDetails.getData().getDeviceServices().get(i).getTel());
                                stringBuilder.append("    ");
                            }else {
                                stringBuilder.append(meetingDetails.getData().getDeviceServices().get(i).getName());
                                stringBuilder.append(meetingDetails.getData().getDeviceServices().get(i).getTel());
                            }

                        }
                        wxName = stringBuilder.toString();

                    }
                    // repairWorker "3" selects the property-service text, and any other non-empty
                    // value selects the device-service text.
                    if (!TextUtils.isEmpty(meetingDetails.getData().getRepairWorker())){
                        if (meetingDetails.getData().getRepairWorker().equals("3")){
                            maintenance_worker.setText(sgName);
                        }else {
                            maintenance_worker.setText(wxName);
                        }
                    }
                    // This check runs after the repairWorker one, so type "1" or "2" overrides
                    // what was set above. Any other type keeps the earlier choice.
                    if (!TextUtils.isEmpty(type)){
                        if (type.equals("1")){
                            maintenance_worker.setText(sgName);
                        }else if (type.equals("2")){
                            maintenance_worker.setText(wxName);
                        }
                    }

                    String attachment = meetingDetails.getData().getAttach();
                    if (!TextUtils.isEmpty(attachment)) {
                        String[] attachs = attachment.split(",");
                        for (int i = 0; i < attachs.length; i++) {
                            if (attachs[i].startsWith("http://") || attachs[i].startsWith("https://")) {
                                bxList.add(attachs[i]);
                            } else {
                                bxList.add(OtherNetCenter.host("http://campus-service.example" + attachs[i]));
                            }
                        }
                        // The adapter mode is switched and the grid refreshed only when at least
                        // one attachment was present, so a meeting with no attachments keeps the
                        // initial mode.
                        bxadapter.setStatus(false, true);
                        bxadapter.notifyDataSetChanged();
                    }
                    //设备
                    String deviceattachment = meetingDetails.getData().getDevices();
                    // The devices field is also comma-separated, and each piece is added as one
                    // entry in the device grid.
                    if (!TextUtils.isEmpty(deviceattachment)){
                        String[] device = deviceattachment.split(",");
                        for (int i = 0; i < device.length; i++) {
                            deviceList.add(device[i]);
                        }
                        devicesAdapter.notifyDataSetChanged();
                    }

                }
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.show(act,"加载失败！");
            }
        }

        @Override
        public void onError(Throwable e) {
            // Errors go to MyObserver's own handling first. The loading dialog is dismissed
            // afterwards so it does not stay on screen.
            super.onError(e);
            dialogDismiss();
        }
    };

    /**
     * Shows the loading dialog, then requests the meeting detail for id. The response is handled
     * by observer.
     */
    public void data() {
        loading("正在加载中");
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).meetingDetails(token, id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Two levels of checks: errorCode must be 0, and then the status read through LoginOut must be
     * "success". Only then does the screen toast success and finish. Otherwise the message comes
     * from LoginOut or ModRoot, depending on which check failed.
     */
    MyObserver<ModRoot> receiveService = new MyObserver<ModRoot>("MeetArrangementDetailActivity.receiveService") {
        @Override
        public void onNext(ModRoot mods) {
            dialogDismiss();
            if (mods.getErrorCode() == 0){
                Gson gson = new Gson();
                // ModRoot is serialized back to JSON and read as LoginOut, so the fields are
                // matched by their JSON names.
                LoginOut loginOut = gson.fromJson(gson.toJson(mods), LoginOut.class);
                if (loginOut.getStatus().equals("success")){
                    ToastUtil.show(act,"接单成功！");
                    finish();
                }else {
                    ToastUtil.show(act,loginOut.getMessage());
                }
            }else {
                ToastUtil.show(act,mods.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }
    };

    /**
     * Sends the accept request for id. No loading dialog is opened here, although the observer
     * still calls dialogDismiss.
     */
    public void receiveService(){
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).receiveService(token, id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(receiveService);
    }

    /**
     * Same result handling as receiveService, with a different success toast. On success the
     * activity finishes.
     */
    MyObserver<ModRoot> arrangeObserver = new MyObserver<ModRoot>("MeetArrangementDetailActivity.arrangeObserver") {
        @Override
        public void onNext(ModRoot mods) {
            dialogDismiss();
            if (mods.getErrorCode() == 0){
                Gson gson = new Gson();
                LoginOut loginOut = gson.fromJson(gson.toJson(mods), LoginOut.class);
                if (loginOut.getStatus().equals("success")){
                    ToastUtil.show(act,"提交成功！");
                    finish();
                }else {
                    ToastUtil.show(act,loginOut.getMessage());
                }
            }else {
                ToastUtil.show(act,mods.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }
    };

    public void meetingArrange(){
        String token = AesUtil.createToken(act, userId, tokenKey);
        // workerId is sent as the JSON array string built by the popup, together with the meeting
        // id and the current type.
        subscription = NetUtil.api(act).meetingArrange(token, id,workerId,type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(arrangeObserver);
    }

    /**
     * Appends the returned rows to workerlist, which the popup adapter displays. A status other
     * than "success" is ignored without a message, and a body read error is only printed.
     */
    MyObserver<ResponseBody> workObserver = new MyObserver<ResponseBody>("MeetArrangementDetailActivity.workObserver") {
        @Override
        public void onNext(ResponseBody body) {
            try {
                dialogDismiss();
                String str = body.string();
                Worker worker = new Gson().fromJson(str,Worker.class);
                if (worker.getStatus().equals("success")){
                    workerlist.addAll(worker.getData().getRows());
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

    public void demandByWorkerController(String workType){
        String token = AesUtil.createToken(act, userId, tokenKey);
        // The worker type comes from the intent's workType extra. The other arguments are fixed in
        // this call.
        subscription = NetUtil.api(act).demandByWorkerController(token,-1,-1,"","",workType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(workObserver);
    }

    /**
     * Builds the staff picker. Each call inflates a fresh layout but reuses workerAdapter and
     * workerlist, so ticks kept by the adapter's map carry over between openings.
     */
    private void showPopWindowche(final View parent) {
        final View view = LayoutInflater.from(act).inflate(R.layout.show_meet_worker_dialog, null);
        final RecyclerView my_workerlist = (RecyclerView) view.findViewById(R.id.my_workerlist);
        TextView confirm = (TextView) view.findViewById(R.id.confirm);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        my_workerlist.setLayoutManager(new LinearLayoutManager(this));
        my_workerlist.setHasFixedSize(true);
        my_workerlist.setAdapter(workerAdapter);
        workerAdapter.setDataList(workerlist);
        int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // The popup is as wide as the screen and two fifths of the screen high, e.g. 1920 px tall
        // gives 768 px. The true flag makes it focusable.
        popupWindowche = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, screenHeight * 2 / 5, true);
        popupWindowche.setTouchable(true);
        // 设置动画
        popupWindowche.setAnimationStyle(R.style.pop_anim_style);
        popupWindowche.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截   // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // 如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法dismiss弹框
        popupWindowche.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.hyaline));

        RxView.clicks(cancel).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                popupWindowche.dismiss();
            }
        });

        RxView.clicks(confirm).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                popupWindowche.dismiss();
                // The map is keyed by position in workerlist. Positions with no entry are skipped,
                // and so are entries that are false. Rows are taken in list order, so a staff list
                // that changes after ticking would shift which rows count as selected.
                Map<Integer, Boolean> hashids = workerAdapter.getMap();
                List<String> names = new ArrayList<>();
                List<String> ids = new ArrayList<>();
                for (int i = 0; i < workerlist.size(); i++) {
                    if (hashids.get(i) != null) {
                        if (hashids.get(i)) {
                            String str = workerlist.get(i).getName()+workerlist.get(i).getPhone();
                            ids.add(workerlist.get(i).getId());//id
                            names.add(str);//姓名+电话
                        }
                    }
                }

                // The picked entries are joined with commas and nothing after the last one, e.g.
                // "A1,B2". With none picked the worker text is cleared to "".
                String workername = "";
                if (names.size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < names.size(); i++) {
                        if (i != names.size() - 1){
                            stringBuilder.append(names.get(i));
                            stringBuilder.append(",");
                        }else {
                            stringBuilder.append(names.get(i));
                        }
                    }
                    workername = stringBuilder.toString();
                }
                maintenance_worker.setText(workername);
                // workerId holds the ticked ids as a JSON array string, e.g. ids "12" and "34"
                // give ["12","34"]. Confirming with nothing ticked clears it, so the arrange click
                // handler asks for a worker again.
                workerId = ids.isEmpty() ? null : new Gson().toJson(ids);
            }
        });

        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        // 显示popupWindow
        popupWindowche.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // zhaozi is shown with the show animation while the popup is open. The dismiss listener
        // hides it again, whether the popup closes through cancel, confirm, an outside tap or
        // Back.
        zhaozi.setVisibility(View.VISIBLE);
        zhaozi.setAnimation(AnimationUtils.loadAnimation(this, R.anim.show_bg));
        /**
         * 隐藏蒙层
         */
        popupWindowche.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                zhaozi.setAnimation(AnimationUtils.loadAnimation(act, R.anim.hide_bg));
                zhaozi.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onMainEvent(MyEvent event) {
        // This local id hides the meeting id field inside this method. Bus id 19999 closes the
        // screen, 20000 calls ExampleUtil.showNoProject, and any other id is ignored.
        int id = event.getBus_id();
        switch (id) {
            case 19999:
                finish();
                break;
            case 20000:
                ExampleUtil.showNoProject(act);
                break;
        }
    }

}

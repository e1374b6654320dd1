/*
 * Shows one repair request, picked by the "id" extra, and lets the user act on it based on the
 * "repairstatus" and "FROM" extras. init sets the title, row visibility and button label for each
 * status and source pair, wires the clicks, then starts two independent requests. data() loads the
 * request details, and its observer then asks for the worker list; repairsFlow() loads the step
 * history. The bottom button calls either orderReceiving() or push(). For status "6", push() first
 * uploads the finish images through ImgObserver and then calls pushRepairInfo(), and both submit
 * paths end in an observer that closes the screen on success. The adapters, the event-bus handler
 * and the upload path all share wgList and bxList, and wgList may hold a Constants.DEF_IMG
 * placeholder that the submit path removes before sending.
 */
package com.telsaro.education.view.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telsaro.baselib.util.ImageSelectAdapter;
import com.telsaro.baselib.util.ImageUpload;
import com.telsaro.baselib.util.ImageUtil;
import com.telsaro.baselib.util.ModRoot;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.OtherNetCenter;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.ImageSelectEvent;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.baselib.view.ImageDisplayActivity;
import com.telsaro.baselib.view.widget.ScrollEditText;
import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.baselib.view.widget.ScrollListView;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.PushRepairImageAdapter;
import com.telsaro.education.view.adapter.StepViewAdapter;
import com.telsaro.education.view.adapter.WorkerAdapter;
import com.telsaro.education.view.model.MyStepInfoBean;
import com.telsaro.education.view.model.Repair;
import com.telsaro.education.view.model.RepairInfo;
import com.telsaro.education.view.model.RepairReturnInfo;
import com.telsaro.education.view.model.Worker;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.Constants;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.telsaro.education.view.util.Upload;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxAdapterView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Uses act, subscription, loading(), dialogDismiss(), doImageSelect() and imgList, which it
 * inherits, and overrides the event and permission callbacks of its base class.
 */
public class RepairDetailActivity extends BaseActivity {

    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.repair_content)
    ScrollEditText repair_content;
    @BindView(R.id.ll_repair_images_list)
    LinearLayout ll_repair_images_list;
    @BindView(R.id.repair_images_list)
    ScrollGridView repair_images_list;
    @BindView(R.id.ll_contacts_name)
    LinearLayout ll_contacts_name;
    @BindView(R.id.contacts_name)
    TextView contacts_name;
    @BindView(R.id.contacts_phone)
    EditText contacts_phone;
    /**
     * Tapping this row opens the worker picker, but init enables the row only for status "1" with
     * no source, because a disabled view delivers no clicks.
     */
    @BindView(R.id.ll_maintenance_worker)
    LinearLayout ll_maintenance_worker;
    /**
     * Visible only in the branch that enables the worker row, as a cue that the row can be tapped.
     */
    @BindView(R.id.next_bg)
    TextView next_bg;
    @BindView(R.id.maintenance_worker)
    TextView maintenance_worker;
    @BindView(R.id.ll_finish_images_list)
    LinearLayout ll_finish_images_list;
    @BindView(R.id.finish_images_list)
    ScrollGridView finish_images_list;
    @BindView(R.id.baclclick)
    LinearLayout baclclick;
    @BindView(R.id.finish)
    Button finish;
    @BindView(R.id.maintenance_item)
    TextView maintenance_item;
    @BindView(R.id.ll_btn)
    LinearLayout ll_btn;
    @BindView(R.id.maintenance_worker_phone)
    TextView maintenance_worker_phone;
    /**
     * Circular avatar of the person who filed the request; tapping it opens picList in
     * ImageDisplayActivity.
     */
    @BindView(R.id.news_item2_img)
    ImageView news_item2_img;
    @BindView(R.id.repair_number)
    TextView repair_number;
    /**
     * tokenKey and userId come from stored user data, and AesUtil.createToken combines them again
     * before every request.
     */
    private String tokenKey;
    private String userId;
    /**
     * The "FROM" extra, which selects a branch in init: "yingyong", "wode", or empty or absent;
     * any other value reaches the final else.
     */
    private String type;
    private String id;
    /**
     * Status string from the launching screen; push() and pushRepairInfo() decide which update to
     * send from it.
     */
    private String repairstatus;
    /**
     * Tag from the last bus event 10044, either "wg" or "bx"; a later event 101 uses it to decide
     * which list the selected images replace.
     */
    private String from;
    /**
     * bxadapter shows bxList in the repair-image grid and wgadapter shows wgList in the
     * finish-image grid.
     */
    private PushRepairImageAdapter bxadapter, wgadapter;
    private List<String> bxList = new ArrayList<>();
    /**
     * Finish images, held as local paths or server URLs; in status "6" it usually ends with
     * Constants.DEF_IMG as an add slot.
     */
    private List<String> wgList = new ArrayList<>();
    /**
     * Filled by workObserver and shown through workerAdapter in the picker popup; position clicks
     * index into it directly.
     */
    private List<Worker.DataBean.RowsBean> workerlist = new ArrayList<>();
    private WorkerAdapter workerAdapter;
    /**
     * Built again every time showPopWindowche runs; the item-click handler dismisses it.
     */
    private PopupWindow popupWindowche;
    @BindView(R.id.steplist)
    ScrollListView steplist;
    private StepViewAdapter stepViewAdapter;
    /**
     * Holds the avatar URL only when the server returned a non-empty one, so an empty list makes
     * the avatar tap show a toast instead.
     */
    private List<String> picList = new ArrayList<>();
    private ArrayList<MyStepInfoBean.DataBean> stepInfoBeans = new ArrayList<>();
    /**
     * 维修工名字
     */
    private String workerName;
    /**
     * 维修工ID
     */
    private String workerId;
    /**
     * 维修工电话
     */
    private String workerPhone;
    /**
     * Dim overlay shown with an animation while the worker popup is open and hidden again when the
     * popup is dismissed.
     */
    @BindView(R.id.zhaozi)
    View zhaozi;

    @Override
    protected int setLayout() {
        return R.layout.activity_repair_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        type = getIntent().getStringExtra("FROM");
        id = getIntent().getStringExtra("id");
        repairstatus = getIntent().getStringExtra("repairstatus");
        // The chain matches status and source together, so status "1" with "wode" and status "1"
        // with no source take different branches. Any unmatched pair, including a null status,
        // falls to the final else, which leaves the worker row, the finish grid and the button
        // label as the layout defines them.
        if ("1".equals(repairstatus) && "yingyong".equals(type)) {
            title_text.setText("报修派工");
            ll_maintenance_worker.setVisibility(View.GONE);
            ll_finish_images_list.setVisibility(View.GONE);
            finish.setText("派工");
            ll_maintenance_worker.setEnabled(false);
            next_bg.setVisibility(View.GONE);
            ll_btn.setVisibility(View.GONE);
            news_item2_img.setVisibility(View.GONE);
            maintenance_worker_phone.setVisibility(View.GONE);
        } else if ("2".equals(repairstatus) && "yingyong".equals(type)) {
            title_text.setText("报修接单");
            ll_maintenance_worker.setVisibility(View.VISIBLE);
            ll_finish_images_list.setVisibility(View.GONE);
            ll_maintenance_worker.setEnabled(false);
            next_bg.setVisibility(View.GONE);
            news_item2_img.setVisibility(View.VISIBLE);
            ll_btn.setVisibility(View.GONE);
            maintenance_worker_phone.setVisibility(View.VISIBLE);
            finish.setText("接单");
        } else if ("3".equals(repairstatus) && "yingyong".equals(type)) {
            title_text.setText("报修详情");
            ll_maintenance_worker.setVisibility(View.VISIBLE);
            ll_finish_images_list.setVisibility(View.VISIBLE);
            ll_maintenance_worker.setEnabled(false);
            ll_btn.setVisibility(View.GONE);
            next_bg.setVisibility(View.GONE);
            news_item2_img.setVisibility(View.VISIBLE);
            maintenance_worker_phone.setVisibility(View.VISIBLE);
        } else if ("4".equals(repairstatus) && "yingyong".equals(type)) {
            title_text.setText("报修详情");
            ll_maintenance_worker.setVisibility(View.VISIBLE);
            ll_finish_images_list.setVisibility(View.VISIBLE);
            ll_maintenance_worker.setEnabled(false);
            ll_btn.setVisibility(View.GONE);
            next_bg.setVisibility(View.GONE);
            news_item2_img.setVisibility(View.VISIBLE);
            maintenance_worker_phone.setVisibility(View.VISIBLE);
        } else if ("5".equals(repairstatus) && "yingyong".equals(type)) {
            title_text.setText("报修详情");
            ll_maintenance_worker.setVisibility(View.GONE);
            ll_finish_images_list.setVisibility(View.GONE);
            ll_maintenance_worker.setEnabled(false);
            ll_btn.setVisibility(View.GONE);
            next_bg.setVisibility(View.GONE);
            news_item2_img.setVisibility(View.GONE);
            maintenance_worker_phone.setVisibility(View.GONE);
        } else if ("6".equals(repairstatus) && "yingyong".equals(type)) {
            // Adds the add-image placeholder before the adapters are built below, so the finish
            // grid starts with one tappable slot; all three status-"6" branches do this.
            wgList.add(Constants.DEF_IMG);
            title_text.setText("报修完工");
            ll_maintenance_worker.setVisibility(View.VISIBLE);
            ll_finish_images_list.setVisibility(View.GONE);
            ll_maintenance_worker.setEnabled(false);
            next_bg.setVisibility(View.GONE);
            news_item2_img.setVisibility(View.VISIBLE);
            ll_btn.setVisibility(View.GONE);
            maintenance_worker_phone.setVisibility(View.VISIBLE);
            finish.setText("完工");
        } else if ("1".equals(repairstatus) && TextUtils.isEmpty(type)) {
            title_text.setText("报修派工");
            ll_maintenance_worker.setVisibility(View.VISIBLE);
            ll_finish_images_list.setVisibility(View.GONE);
            finish.setText("派工");
            // Only this branch enables the worker row and shows next_bg, so only here can the user
            // pick a worker; push() then refuses to submit until one is chosen.
            ll_maintenance_worker.setEnabled(true);
            next_bg.setVisibility(View.VISIBLE);
            news_item2_img.setVisibility(View.GONE);
            maintenance_worker_phone.setVisibility(View.GONE);
        } else if ("2".equals(repairstatus) && TextUtils.isEmpty(type)) {
            title_text.setText("报修接单");
            ll_maintenance_worker.setVisibility(View.VISIBLE);
            ll_finish_images_list.setVisibility(View.VISIBLE);
            ll_maintenance_worker.setEnabled(false);
            next_bg.setVisibility(View.GONE);
            news_item2_img.setVisibility(View.VISIBLE);
            maintenance_worker_phone.setVisibility(View.VISIBLE);
            finish.setText("接单");
        } else if ("6".equals(repairstatus) && TextUtils.isEmpty(type)) {
            wgList.add(Constants.DEF_IMG);
            title_text.setText("报修完工");
            ll_maintenance_worker.setVisibility(View.VISIBLE);
            ll_finish_images_list.setVisibility(View.VISIBLE);
            ll_maintenance_worker.setEnabled(false);
            next_bg.setVisibility(View.GONE);
            news_item2_img.setVisibility(View.VISIBLE);
            maintenance_worker_phone.setVisibility(View.VISIBLE);
            finish.setText("完工");
        } else if ("3".equals(repairstatus) && TextUtils.isEmpty(type)) {
            title_text.setText("报修详情");
            ll_maintenance_worker.setVisibility(View.VISIBLE);
            ll_finish_images_list.setVisibility(View.VISIBLE);
            ll_maintenance_worker.setEnabled(false);
            ll_btn.setVisibility(View.GONE);
            next_bg.setVisibility(View.GONE);
            news_item2_img.setVisibility(View.VISIBLE);
            maintenance_worker_phone.setVisibility(View.VISIBLE);
        } else if ("4".equals(repairstatus) && TextUtils.isEmpty(type)) {
            title_text.setText("报修详情");
            ll_maintenance_worker.setVisibility(View.VISIBLE);
            ll_finish_images_list.setVisibility(View.VISIBLE);
            ll_maintenance_worker.setEnabled(false);
            ll_btn.setVisibility(View.GONE);
            next_bg.setVisibility(View.GONE);
            news_item2_img.setVisibility(View.VISIBLE);
            maintenance_worker_phone.setVisibility(View.VISIBLE);
        } else if ("5".equals(repairstatus) && TextUtils.isEmpty(type)) {
            title_text.setText("报修详情");
            ll_maintenance_worker.setVisibility(View.GONE);
            ll_finish_images_list.setVisibility(View.GONE);
            ll_maintenance_worker.setEnabled(false);
            ll_btn.setVisibility(View.GONE);
            next_bg.setVisibility(View.GONE);
            news_item2_img.setVisibility(View.GONE);
            maintenance_worker_phone.setVisibility(View.GONE);
        } else if ("1".equals(repairstatus) && "wode".equals(type)) {
            title_text.setText("我的报修");
            ll_maintenance_worker.setVisibility(View.GONE);
            ll_finish_images_list.setVisibility(View.GONE);
            finish.setText("撤销");
            ll_maintenance_worker.setEnabled(false);
            ll_btn.setVisibility(View.VISIBLE);
            next_bg.setVisibility(View.GONE);
            news_item2_img.setVisibility(View.VISIBLE);
            maintenance_worker_phone.setVisibility(View.VISIBLE);
        } else if ("2".equals(repairstatus) && "wode".equals(type)) {
            title_text.setText("我的报修");
            ll_maintenance_worker.setVisibility(View.VISIBLE);
            ll_finish_images_list.setVisibility(View.GONE);
            ll_maintenance_worker.setEnabled(false);
            finish.setText("接单");
            ll_btn.setVisibility(View.GONE);
            next_bg.setVisibility(View.GONE);
            news_item2_img.setVisibility(View.VISIBLE);
            maintenance_worker_phone.setVisibility(View.VISIBLE);
        } else if ("6".equals(repairstatus) && "wode".equals(type)) {
            wgList.add(Constants.DEF_IMG);
            title_text.setText("我的报修");
            ll_maintenance_worker.setVisibility(View.VISIBLE);
            ll_finish_images_list.setVisibility(View.GONE);
            ll_maintenance_worker.setEnabled(false);
            finish.setText("完工");
            ll_btn.setVisibility(View.GONE);
            next_bg.setVisibility(View.GONE);
            news_item2_img.setVisibility(View.VISIBLE);
            maintenance_worker_phone.setVisibility(View.VISIBLE);
        } else if ("3".equals(repairstatus) && "wode".equals(type)) {
            title_text.setText("报修详情");
            ll_maintenance_worker.setVisibility(View.VISIBLE);
            ll_finish_images_list.setVisibility(View.VISIBLE);
            ll_maintenance_worker.setEnabled(false);
            ll_btn.setVisibility(View.GONE);
            next_bg.setVisibility(View.GONE);
            news_item2_img.setVisibility(View.VISIBLE);
            maintenance_worker_phone.setVisibility(View.VISIBLE);
        } else if ("4".equals(repairstatus) && "wode".equals(type)) {
            title_text.setText("报修详情");
            ll_maintenance_worker.setVisibility(View.VISIBLE);
            ll_finish_images_list.setVisibility(View.VISIBLE);
            ll_maintenance_worker.setEnabled(false);
            ll_btn.setVisibility(View.GONE);
            next_bg.setVisibility(View.GONE);
            news_item2_img.setVisibility(View.VISIBLE);
            maintenance_worker_phone.setVisibility(View.VISIBLE);
        } else if ("5".equals(repairstatus) && "wode".equals(type)) {
            title_text.setText("报修详情");
            ll_maintenance_worker.setVisibility(View.GONE);
            ll_finish_images_list.setVisibility(View.GONE);
            ll_maintenance_worker.setEnabled(false);
            ll_btn.setVisibility(View.GONE);
            next_bg.setVisibility(View.GONE);
            news_item2_img.setVisibility(View.VISIBLE);
            maintenance_worker_phone.setVisibility(View.VISIBLE);
        } else {
            title_text.setText("报修详情");
            ll_maintenance_worker.setEnabled(false);
            ll_btn.setVisibility(View.GONE);
            next_bg.setVisibility(View.GONE);
            news_item2_img.setVisibility(View.GONE);
            maintenance_worker_phone.setVisibility(View.GONE);
        }

        // Both grids start with the flag pair (true, false); observer switches a grid to (false,
        // true) once it fills that grid from server pictures.
        wgadapter = new PushRepairImageAdapter(wgList, this, "wg");
        wgadapter.setStatus(true, false);
        finish_images_list.setAdapter(wgadapter);
        bxadapter = new PushRepairImageAdapter(bxList, this, "bx");
        bxadapter.setStatus(true, false);
        repair_images_list.setAdapter(bxadapter);

        // Created here but attached to a ListView only when the popup opens, so worker rows that
        // arrive earlier are already in place.
        workerAdapter = new WorkerAdapter(workerlist, act);
        stepViewAdapter = new StepViewAdapter(stepInfoBeans, act);
        steplist.setAdapter(stepViewAdapter);

        RxView.clicks(baclclick).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxView.clicks(ll_maintenance_worker).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                showPopWindowche(ll_maintenance_worker);
            }
        });
        // Status "2" always goes to orderReceiving whatever the source; any other status goes to
        // push(), which does nothing unless the status is "1" or "6".
        RxView.clicks(finish).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!TextUtils.isEmpty(repairstatus) && "2".equals(repairstatus)) {
                    orderReceiving();
                } else {
                    push();
                }
            }
        });
        RxView.clicks(news_item2_img).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // picList holds at most the one avatar URL added by observer, so the viewer opens
                // only after the details have loaded with an avatar.
                if (picList.size() > 0) {
                    Intent intent = new Intent(act, ImageDisplayActivity.class);
                    intent.putStringArrayListExtra("urls", (ArrayList<String>) picList);
                    intent.putExtra("index", 1);
                    intent.putExtra("push", false);
                    startActivity(intent);
                } else {
                    ToastUtil.show(act, "该用户暂无头像");
                }
            }
        });
        // The two requests run at the same time and both assign subscription, so afterwards the
        // field refers to the step-history request.
        data();
        repairsFlow();
    }

    public void data() {
        // Success does not close this dialog. It closes after the worker list requested from this
        // response arrives, on a failed or unreadable response, or in an onError.
        loading("正在加载中");
        String token = AesUtil.createToken(act, userId, tokenKey);
        // observer parses the raw body itself with Gson and fills the views from the first
        // returned row.
        subscription = NetUtil.api(act)
                .selectBySearchRepairsInfo(token, -1, -1, id, "", "false", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Shows no loading dialog and does not touch it; a failure just leaves the step list empty.
     */
    public void repairsFlow() {
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act)
                .repairsFlow(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(repairsFlow);
    }

    /**
     * observer calls this with the repair's getRepairItem() value. workObserver closes the dialog
     * that data() opened.
     */
    public void demandByWorkerController(String workerId) {
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act)
                .demandByWorkerController(token, -1, -1, "", "", workerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(workObserver);
    }

    /**
     * Example: status "6" with wgList [a.jpg, b.jpg, DEF_IMG] uploads two files; with only
     * [DEF_IMG] it submits an empty finish-picture string at once.
     */
    public void push() {
        // This pair must be tested before the plain status-"1" case below, which would also match
        // it and would then demand a worker.
        if ("1".equals(repairstatus) && "wode".equals(type)) {
            pushRepairInfo();
        } else if ("1".equals(repairstatus)) {
            // workerName is set only by choosing a row in the worker popup, so it is still null
            // until the user picks someone.
            if (TextUtils.isEmpty(workerName)) {
                ToastUtil.show(act, "请选择工作人员");
                return;
            } else {
                pushRepairInfo();
            }
        } else if ("6".equals(repairstatus)) {
            // The loading dialog appears only on this path; the status-"1" paths submit without
            // one, and pushObserver's dismiss then has nothing to close.
            loading("提交中···");
            // More than one entry means at least one real image next to the placeholder, or
            // several server URLs that observer loaded in place of it.
            if (wgList.size() > 1) {
                List<File> fileList = new ArrayList<>();
                for (String imgPath : wgList) {
                    if (imgPath.equals(Constants.DEF_IMG)) {
                        continue;
                    }
                    fileList.add(new File(imgPath));
                }
                // ImgObserver receives the upload result, swaps wgList for the returned paths and
                // then calls pushRepairInfo.
                Upload.upload1(fileList, ImgObserver, act);
            } else {
                // The list is cleared so the joined finish-picture string is empty rather than the
                // placeholder, and the placeholder is restored afterwards so the grid keeps its
                // add slot.
                wgList.clear();
                pushRepairInfo();
                wgList.add(Constants.DEF_IMG);
            }
        }
    }

    /**
     * Joins wgList with commas, so [u1, u2] becomes "u1,u2" and an empty list gives "". Only the
     * status-"6" update uses that string.
     */
    public void pushRepairInfo() {
        String wg = "";
        if (wgList.size() > 0) {
            StringBuilder wgbuilder = new StringBuilder();
            for (int i = 0; i < wgList.size(); i++) {
                if (i != wgList.size() - 1) {
                    wgbuilder.append(wgList.get(i));
                    wgbuilder.append(",");
                } else {
                    wgbuilder.append(wgList.get(i));
                }
            }
            wg = wgbuilder.toString();
        }
        RepairInfo repairInfo = new RepairInfo();
        // Status mapping: "1" with "wode" sends "5"; any other "1" sends "2" plus the chosen
        // worker's name, id and phone; "6" sends "3" plus the finish pictures. Any other status
        // sends only the id.
        if ("1".equals(repairstatus) && "wode".equals(type)) {
            repairInfo.setRepairStatus("5");
        } else if ("1".equals(repairstatus)) {
            repairInfo.setRepairStatus("2");
            repairInfo.setWorkerName(workerName);
            repairInfo.setWorkerId(workerId);
            repairInfo.setWorkerPhone(workerPhone);
        } else if ("6".equals(repairstatus)) {
            repairInfo.setRepairStatus("3");
            repairInfo.setFinishPicture(wg);
        }
        repairInfo.setId(id);
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act)
                .updateRepairsInfo(token, repairInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pushObserver);
    }

    //接单
    public void orderReceiving() {
        // No loading dialog is opened here, although the orderReceiving observer dismisses one.
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act)
                .orderReceiving(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderReceiving);
    }

    //    上传图片
    MyObserver<ModRoot<ImageUpload>> ImgObserver = new MyObserver<ModRoot<ImageUpload>>("RepairActivity.ImgObserver") {
        @Override
        public void onNext(ModRoot<ImageUpload> data) {
            // A zero error code with a positive total counts as success; anything else closes the
            // dialog push() opened and shows the upload-failure toast.
            if (data.getErrorCode() == 0) {
                ImageUpload upload = data.getData();
                if (upload.getTotal() > 0) {
                    List<String> urlList = new ArrayList<>();
                    // Null entries in the returned file list are skipped, so urlList can be
                    // shorter than the total.
                    for (ImageUpload.FileListBean file : upload.getFileList()) {
                        if (file != null) {
                            urlList.add(file.getFilePath());
                        }
                    }
                    // The placeholder and local paths are dropped here; if no entry had a path,
                    // wgList stays empty and the finish picture sent is "".
                    wgList.clear();
                    if (urlList.size() > 0) {
                        wgList.addAll(urlList);
                    }
                    // The dialog stays open while the update runs, and pushObserver closes it.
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
     * 提交观察者
     */
    MyObserver<ModRoot> pushObserver = new MyObserver<ModRoot>("RepairActivity.pushObserver") {
        @Override
        public void onNext(ModRoot data) {
            // The dialog is closed before the result is checked, so it goes away on both success
            // and failure.
            dialogDismiss();
            if (data.getErrorCode() == 0) {
                // The parsed ModRoot is serialized and read back as RepairReturnInfo to get its
                // status and message fields.
                Gson gson = new Gson();
                String json = gson.toJson(data);
                RepairReturnInfo returnInfo = gson.fromJson(json, RepairReturnInfo.class);
                // Only "success" closes the screen; any other status shows the server message and
                // keeps the screen open for another try.
                if (returnInfo.getStatus().equals("success")) {
                    ToastUtil.show(act, "提交成功！");
                    finish();
                } else {
                    ToastUtil.show(act, returnInfo.getMessage());
                }
            } else {
                ToastUtil.show(act, data.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }
    };

    /**
     * 接单观察者
     */
    MyObserver<ModRoot> orderReceiving = new MyObserver<ModRoot>("RepairActivity.orderReceiving") {
        @Override
        public void onNext(ModRoot data) {
            // Same handling as pushObserver: the dialog closes, and only a "success" status toasts
            // and finishes the screen.
            dialogDismiss();
            if (data.getErrorCode() == 0) {
                Gson gson = new Gson();
                String json = gson.toJson(data);
                RepairReturnInfo returnInfo = gson.fromJson(json, RepairReturnInfo.class);
                if (returnInfo.getStatus().equals("success")) {
                    ToastUtil.show(act, "提交成功！");
                    finish();
                } else {
                    ToastUtil.show(act, returnInfo.getMessage());
                }
            } else {
                ToastUtil.show(act, data.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }
    };

    /**
     * 数据观察者
     */
    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("RepairDetailActivity.observer") {
        // Parses the detail response and fills the screen from its first row; then, on success, it
        // chains into the worker-list request, which will close the dialog.
        @Override
        public void onNext(ResponseBody data) {
            try {
                String result = data.string();
                Gson gson = new Gson();
                Repair repair = gson.fromJson(result, Repair.class);
                if (repair.getStatus().equals("success")) {
                    contacts_name.setText(repair.getData().getRows().get(0).getUserName());
                    contacts_phone.setText(repair.getData().getRows().get(0).getUserPhone());
                    // Maps repair-type codes "1" to "10" onto display labels such as 水 for "1" and
                    // 空调 for "4". An unknown code leaves the label as the layout set it.
                    switch (repair.getData().getRows().get(0).getRepairType()) {
                        case "1":
                            maintenance_item.setText("水");
                            break;
                        case "2":
                            maintenance_item.setText("电");
                            break;
                        case "3":
                            maintenance_item.setText("木");
                            break;
                        case "4":
                            maintenance_item.setText("空调");
                            break;
                        case "5":
                            maintenance_item.setText("物业其他");
                            break;
                        case "6":
                            maintenance_item.setText("电脑");
                            break;
                        case "7":
                            maintenance_item.setText("网络");
                            break;
                        case "8":
                            maintenance_item.setText("电话");
                            break;
                        case "9":
                            maintenance_item.setText("打印机");
                            break;
                        case "10":
                            maintenance_item.setText("IT其他");
                            break;
                        default:
                            break;
                    }
                    repair_content.setText(repair.getData().getRows().get(0).getRemarks());
                    contacts_name.setText(repair.getData().getRows().get(0).getUserName());
                    maintenance_worker.setText(repair.getData().getRows().get(0).getWorkerName());
                    maintenance_worker_phone.setText(repair.getData().getRows().get(0).getWorkerPhone());
                    repair_number.setText(repair.getData().getRows().get(0).getSerialNumber());

                    // Loads the avatar with a circle crop; a failed or empty URL shows the
                    // img_touxiang drawable instead.
                    Glide.with(RepairDetailActivity.this.act)
                            .load(repair.getData().getRows().get(0).getFileUrl())
                            .fitCenter()
                            .dontAnimate()
                            .bitmapTransform(new CropCircleTransformation(act))
                            .error(R.drawable.img_touxiang)
                            .into(news_item2_img);
                    if (!TextUtils.isEmpty(repair.getData().getRows().get(0).getFileUrl())) {
                        picList.add(repair.getData().getRows().get(0).getFileUrl());
                    }
                    String bxpic = repair.getData().getRows().get(0).getRepairPicture();
                    if (!TextUtils.isEmpty(bxpic)) {
                        // Example: "a.jpg,b.jpg" gives two entries, each prefixed with the fixed
                        // base address and passed through OtherNetCenter.host. They are appended,
                        // so bxList keeps anything already in it.
                        String[] bxArray = bxpic.split(",");
                        for (int i = 0; i < bxArray.length; i++) {
                            bxList.add(OtherNetCenter.host("http://campus-service.example" + bxArray[i]));
                        }
                        // Switches the grid to the (false, true) flag pair once server images are
                        // shown.
                        bxadapter.setStatus(false, true);
                        bxadapter.notifyDataSetChanged();
                    }
                    String wgpic = repair.getData().getRows().get(0).getFinishPicture();
                    if (!TextUtils.isEmpty(wgpic)) {
                        String[] wgArray = wgpic.split(",");
                        for (int i = 0; i < wgArray.length; i++) {
                            // Removes the add slot before adding server images; after the first
                            // pass the placeholder is gone and this call removes nothing.
                            wgList.remove(Constants.DEF_IMG);
                            wgList.add(OtherNetCenter.host("http://campus-service.example" + wgArray[i]));
                        }
                        wgadapter.setStatus(false, true);
                        wgadapter.notifyDataSetChanged();
                    }
                    // The dialog stays open here, because workObserver closes it when the worker
                    // list arrives.
                    demandByWorkerController(repair.getData().getRows().get(0).getRepairItem());
                } else {
                    // A non-success status closes the dialog and leaves the fields empty; the
                    // chained worker request is not made.
                    dialogDismiss();
                }
            } catch (IOException e) {
                e.printStackTrace();
                dialogDismiss();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }
    };

    /**
     * 步骤流数据观察者
     */
    MyObserver<ResponseBody> repairsFlow = new MyObserver<ResponseBody>("RepairDetailActivity.repairsFlow") {
        // Replaces the step list with the server's steps on "success"; any other status leaves the
        // previous steps in place.
        @Override
        public void onNext(ResponseBody data) {
            try {
                String result = data.string();
                Gson gson = new Gson();
                MyStepInfoBean stepInfoBean = gson.fromJson(result, MyStepInfoBean.class);
                if (stepInfoBean.getStatus().equals("success")) {
                    stepInfoBeans.clear();
                    stepInfoBeans.addAll(stepInfoBean.getData());
                    stepViewAdapter.notifyDataSetChanged();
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
     * 获取维修工观察者
     */
    MyObserver<ResponseBody> workObserver = new MyObserver<ResponseBody>("RepairDetailActivity.workObserver") {
        @Override
        public void onNext(ResponseBody data) {
            try {
                // The dialog is closed first, so it goes away even if reading or parsing the body
                // fails.
                dialogDismiss();
                String result = data.string();
                Gson gson = new Gson();
                Worker worker = gson.fromJson(result, Worker.class);
                if (worker.getStatus().equals("success")) {
                    // Rows are appended, not replaced; data() runs once per screen, so the list is
                    // normally filled just once.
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

    @Override
    protected void onMainEvent(MyEvent event) {
        // Bus ids: 19999 closes the screen, 10044 starts image selection for a grid, 101 carries
        // the selection result, and 20000 calls ExampleUtil.showNoProject.
        switch (event.getBus_id()) {
            case 19999:
                finish();
                break;
            case 10044:
                from = event.getMsg();
                if (!TextUtils.isEmpty(from) && from.equals("wg")) {
                    // Example: [x.jpg, DEF_IMG] is passed to doImageSelect as [x.jpg], and the
                    // placeholder is then appended again so the grid keeps its add slot.
                    wgList.remove(Constants.DEF_IMG);
                    doImageSelect(wgList);
                    wgList.add(Constants.DEF_IMG);
                } else if (!TextUtils.isEmpty(from) && from.equals("bx")) {
                    doImageSelect(bxList);
                }
                break;
            case 101:
                // Bus id 101 is expected to arrive as an ImageSelectEvent; the target list comes
                // from from, set by the last 10044 event.
                ImageSelectEvent imgEvent = (ImageSelectEvent) event;
                if (!TextUtils.isEmpty(from) && from.equals("wg")) {
                    if (imgEvent.getResult() != null && imgEvent.getResult().size() > 0) {
                        wgList.clear();
                        wgList.addAll(imgEvent.getResult());
                        // Example: if getImgSize() returns 3, picking 2 images gives [a, b,
                        // DEF_IMG], but picking 3 leaves no add slot.
                        if (wgList.size() < wgadapter.getImgSize()) {
                            wgList.add(Constants.DEF_IMG);
                        }
                        wgadapter.notifyDataSetChanged();
                    }
                } else if (!TextUtils.isEmpty(from) && from.equals("bx")) {
                    // A null or empty result leaves bxList unchanged, which is the same rule the
                    // finish grid uses.
                    if (imgEvent.getResult() != null && imgEvent.getResult().size() > 0) {
                        bxList.clear();
                        bxList.addAll(imgEvent.getResult());
                        bxadapter.notifyDataSetChanged();
                    }
                }
                break;
            case 20000:
                //项目挂了
                ExampleUtil.showNoProject(act);
                break;
        }
    }

    @Override
    public void onPermissionGrant(int requestCode, boolean granted) {
        if (granted) {
            switch (requestCode) {
                case 9001: {
                    boolean onlyDir = true;
                    int count = 9;
                    // Request 9001 starts the image picker with a limit of 9 and onlyDir set to
                    // true, passing the inherited imgList.
                    ImageUtil.imageSelect(this, new ImageSelectAdapter(count), imgList, onlyDir);
                }
                break;
            }
        } else {
            // Any denied request only shows a toast with its request code.
            ToastUtil.show(act, "获取授权失败,code=" + requestCode);
        }
    }

    /***************显示popWindow***************************/
    private void showPopWindowche(View view) {
        // Inflates a fresh layout and PopupWindow each time, but reuses workerAdapter, so rows
        // that arrive while the popup is open appear after notifyDataSetChanged.
        View dialogview = LayoutInflater.from(act).inflate(R.layout.show_worker_dialog, null);
        ListView my_workerlist = (ListView) dialogview.findViewById(R.id.my_workerlist);
        my_workerlist.setAdapter(workerAdapter);
        // Height is two fifths of the display height; for a 1920-pixel display that is 1920 * 2 /
        // 5 = 768.
        int h = getWindowManager().getDefaultDisplay().getHeight();
        popupWindowche = new PopupWindow(dialogview, ViewGroup.LayoutParams.MATCH_PARENT, h * 2 / 5, true);
        popupWindowche.setTouchable(true);
        popupWindowche.setAnimationStyle(R.style.pop_anim_style);
        // Returning false lets every touch go on to normal handling inside the popup.
        popupWindowche.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;

            }
        });
        popupWindowche.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.hyaline));
        RxAdapterView.itemClicks(my_workerlist).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer position) {
                popupWindowche.dismiss();
                // Stores the picked worker's name, phone and id for pushRepairInfo; the row then
                // shows name and phone joined with no separator.
                workerName = workerlist.get(position).getName();
                workerPhone = workerlist.get(position).getPhone();
                workerId = workerlist.get(position).getId();
                maintenance_worker.setText(workerlist.get(position).getName() + workerlist.get(position).getPhone());
            }
        });
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        //显示在窗口底部
        popupWindowche.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        zhaozi.setVisibility(View.VISIBLE);
        zhaozi.setAnimation(AnimationUtils.loadAnimation(this, R.anim.show_bg));
        popupWindowche.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The hide animation is applied before the overlay is hidden, paired with the show
                // animation used when the popup opens.
                zhaozi.setAnimation(AnimationUtils.loadAnimation(act, R.anim.hide_bg));
                zhaozi.setVisibility(View.GONE);
            }
        });
    }
}

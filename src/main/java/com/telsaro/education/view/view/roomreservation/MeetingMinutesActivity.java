/*
 * Collects images of meeting minutes, uploads them, and submits their server paths together with
 * the meeting id. picList holds local image paths, plus a trailing Constants.DEF_IMG placeholder
 * whenever there is room for more images. The confirm button calls push, which sends the real
 * files through Upload.upload1 to ImgObserver; that observer calls addMeetingInfo with the server
 * paths, and pushObserver closes the screen once the submission succeeds. Selection events update
 * picList while the screen is open.
 */
package com.telsaro.education.view.view.roomreservation;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telsaro.baselib.util.ImageUpload;
import com.telsaro.baselib.util.ModRoot;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.ImageSelectEvent;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.PushRepairImageAdapter;
import com.telsaro.education.view.model.AddMeetingInfo;
import com.telsaro.education.view.model.LoginOut;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.Constants;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.telsaro.education.view.util.Upload;
import com.jakewharton.rxbinding.view.RxView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MeetingMinutesActivity extends BaseActivity {

    @BindView(R.id.baclclick)
    LinearLayout baclclick;
    @BindView(R.id.zhaozi)
    View zhaozi;
    @BindView(R.id.repair_images_list)
    ScrollGridView repair_images_list;
    @BindView(R.id.confirm)
    Button confirm;

    private PushRepairImageAdapter adapter;
    /**
     * Starts with only the placeholder entry, so a list of one entry means no image has been
     * chosen yet.
     */
    private List<String> picList = new ArrayList<>();
    private String tokenKey;
    private String userId;
    /**
     * Meeting id taken from the launching intent's "id" extra and sent with the minutes.
     */
    private String id;

    @Override
    protected int setLayout() {
        return R.layout.activity_meeting_minutes;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        id = getIntent().getStringExtra("id");
        picList.add(Constants.DEF_IMG);
        adapter = new PushRepairImageAdapter(picList, this);
        adapter.setStatus(true, false);
        repair_images_list.setAdapter(adapter);
        RxView.clicks(baclclick).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxView.clicks(confirm).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                push();
            }
        });
    }

    @Override
    protected void onMainEvent(MyEvent event) {
        switch (event.getBus_id()) {
            case 20000:
                ExampleUtil.showNoProject(act);
                break;
            case 101:
                ImageSelectEvent imageSelectEvent = (ImageSelectEvent) event;
                // A null or empty selection leaves the list as it was; otherwise the new selection
                // replaces it completely.
                if (imageSelectEvent.getResult() != null && imageSelectEvent.getResult().size() > 0) {
                    picList.clear();
                    picList.addAll(imageSelectEvent.getResult());
                    // The placeholder is appended only below the adapter's image limit; for
                    // example, with a limit of 9, three chosen images give four entries, and nine
                    // give no placeholder.
                    if (picList.size() < adapter.getImgSize()) {
                        picList.add(Constants.DEF_IMG);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case 19999:
                finish();
                break;
            case 10044:
                // The placeholder is taken out so doImageSelect receives only real paths, and it
                // is put back afterwards.
                picList.remove(Constants.DEF_IMG);
                doImageSelect(picList);
                picList.add(Constants.DEF_IMG);
                break;
        }
    }

    public void push() {
        // A list of one entry is treated as holding only the placeholder, so nothing is uploaded.
        if (picList.size() == 1) {
            ToastUtil.show(act, "请上传会议纪要图片");
        } else {
            loading("提交中···");
            if (picList.size() > 1) {
                List<File> imgfileList = new ArrayList<>();
                for (String s : picList) {
                    // The placeholder is skipped and every other entry is turned into a File from
                    // its local path.
                    if (!s.equals(Constants.DEF_IMG)) {
                        File file = new File(s);
                        imgfileList.add(file);
                    }
                }
                Upload.upload1(imgfileList, ImgObserver, act);
            } else {
                picList.clear();
                addMeetingInfo();
            }
        }
    }

    public void addMeetingInfo() {
        // An empty list yields an empty record string.
        String record = "";
        if (picList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            // Entries are joined with commas and no trailing comma; for example, "a.jpg" and
            // "b.jpg" give "a.jpg,b.jpg".
            for (int i = 0; i < picList.size(); i++) {
                if (i != picList.size() - 1) {
                    sb.append(picList.get(i)).append(",");
                } else {
                    sb.append(picList.get(i));
                }
            }
            record = sb.toString();
        }
        AddMeetingInfo meetingInfo = new AddMeetingInfo();
        meetingInfo.setRecord(record);
        meetingInfo.setMeetingId(id);
        String token = AesUtil.createToken(act, userId, tokenKey);
        Observable<ModRoot> infoObservable = NetUtil.api(act).addMeetingInfo(token, meetingInfo);
        // The submission result arrives on the main thread in pushObserver, which also closes the
        // loading dialog.
        subscription = infoObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(pushObserver);
    }

    MyObserver<ModRoot<ImageUpload>> ImgObserver = new MyObserver<ModRoot<ImageUpload>>("MeetingMinutesActivity.ImgObserver") {

        @Override
        public void onNext(ModRoot<ImageUpload> modRoot) {
            // A non-zero error code counts as an upload failure: the dialog closes and nothing is
            // submitted.
            if (modRoot.getErrorCode() == 0) {
                ImageUpload data = modRoot.getData();
                // When the server reports no files, the dialog closes and no submission is sent.
                if (data.getTotal() > 0) {
                    List<String> pics = new ArrayList<>();
                    List<ImageUpload.FileListBean> fileList = data.getFileList();
                    for (ImageUpload.FileListBean fileListBean : fileList) {
                        // Null entries in the file list are skipped, so only real server paths are
                        // collected.
                        if (fileListBean != null) {
                            pics.add(fileListBean.getFilePath());
                        }
                    }
                    // addMeetingInfo reads picList, so the server paths briefly replace the local
                    // ones; the record string is built before addMeetingInfo returns, and the
                    // local paths with their placeholder are restored right after.
                    List<String> localPics = new ArrayList<>(picList);
                    picList.clear();
                    if (pics.size() > 0) {
                        picList.addAll(pics);
                    }
                    // The loading dialog stays open until pushObserver receives the submission
                    // result.
                    addMeetingInfo();
                    picList.clear();
                    picList.addAll(localPics);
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
            // Only the dialog is closed; picList keeps its local paths, so pressing confirm again
            // uploads everything once more.
            dialogDismiss();
        }
    };

    MyObserver<ModRoot> pushObserver = new MyObserver<ModRoot>("MeetingMinutesActivity.pushObserver") {

        @Override
        public void onNext(ModRoot modRoot) {
            dialogDismiss();
            if (modRoot.getErrorCode() == 0) {
                // The response is turned back into JSON and parsed as LoginOut to read its status
                // and message; the screen closes only when the error code is 0 and the status is
                // "success".
                LoginOut data = new Gson().fromJson(new Gson().toJson(modRoot), LoginOut.class);
                if (data.getStatus().equals("success")) {
                    ToastUtil.show(act, "提交成功！");
                    finish();
                } else {
                    ToastUtil.show(act, data.getMessage());
                }
            } else {
                ToastUtil.show(act, modRoot.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failed submission closes the dialog and keeps the screen open with its local
            // images.
            dialogDismiss();
        }
    };
}

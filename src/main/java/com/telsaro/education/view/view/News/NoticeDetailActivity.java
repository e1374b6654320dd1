/*
 * Shows one notice's title, content and attached images, and lets an approver accept or reject it.
 * init reads the token key and user id from stored user data and the notice id from the launching
 * intent, wires the back, accept and reject clicks, then calls data(). The reply to data() goes to
 * observer, which fills the views and picList. Accepting sets type to "1" and calls
 * approveNoticeInfo at once; rejecting sets type to "2" and opens a popup that collects a reason
 * before the same call. pushObserver handles the approval reply, while id and type are shared
 * fields read when each request is built.
 */
package com.telsaro.education.view.view.News;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telsaro.baselib.util.ModRoot;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.OtherNetCenter;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.ImageSelectEvent;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.PushRepairImageAdapter;
import com.telsaro.education.view.model.CommentList;
import com.telsaro.education.view.model.DeptAndDeptUser;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.Constants;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NoticeDetailActivity extends BaseActivity {

    @BindView(R.id.baclclick)
    LinearLayout baclclick;
    @BindView(R.id.notice_title)
    TextView notice_title;
    @BindView(R.id.notice_content)
    TextView notice_content;
    @BindView(R.id.btn_sure)
    Button btn_sure;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.ll_btn)
    LinearLayout ll_btn;
    @BindView(R.id.repair_images_list)
    ScrollGridView repair_images_list;



    @BindView(R.id.zhaozi)
    View zhaozi;

    /**
     * Read once in init and passed to AesUtil.createToken before every request, so neither request
     * can be built before init has run.
     */
    String tokenKey,userId;

    /**
     * Rejection-reason popup; a new one is built and stored here each time the reject button is
     * pressed.
     */
    private PopupWindow popupWindowche;//请假弹框

    private List<DeptAndDeptUser.DataBean.RowsBean> rowsBeans;

    /**
     * Notice id from the "id" intent extra, sent with both the detail request and the approval
     * request.
     */
    private String id;

    /**
     * Decision sent by approveNoticeInfo: "1" after the accept button, "2" after the reject
     * button. It is read from this field rather than passed in, so it must be set before the
     * request is built.
     */
    private String type="0";

    /**
     * The adapter receives this same list, so edits made here appear after notifyDataSetChanged.
     * Constants.DEF_IMG entries act as an extra tile next to the real paths.
     */
    private List<String> picList = new ArrayList<>();//照片路径
    private PushRepairImageAdapter adapter;
    @Override
    protected int setLayout() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        id=getIntent().getStringExtra("id");
        // The adapter starts with setStatus(true,false) and is switched to setStatus(false,true)
        // once the server returns images.
        adapter = new PushRepairImageAdapter(picList, this);
        adapter.setStatus(true,false);
        repair_images_list.setAdapter(adapter);


        RxView.clicks(baclclick).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Hides the soft keyboard before finishing so it does not stay open over the next
                // screen.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(baclclick.getWindowToken(), 0);
                finish();
            }
        });

        RxView.clicks(btn_sure).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Accepting sends the request immediately with an empty reason.
                type="1";
                approveNoticeInfo("");
            }
        });
        RxView.clicks(btn_cancel).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The request is sent only from the popup's confirm button; dismissing the popup
                // sends nothing and leaves type at "2".
                type="2";
                showLeavePopWindowche(btn_cancel);
            }
        });

        // Runs last, after the adapter is attached, because the reply writes into picList and
        // notifies the adapter.
        data();
    }

    @Override
    protected void onMainEvent(MyEvent event) {
        int bus_id = event.getBus_id();
        switch (bus_id) {
            case 20000://无权限
                ExampleUtil.showNoProject(act);
                break;
            case 19999:
                finish();
                break;
            case 101://选择完图片后
                ImageSelectEvent imageSelectEvent = (ImageSelectEvent)event;
                // A null or empty selection returns early and leaves the current list untouched.
                if (imageSelectEvent.getResult() == null || imageSelectEvent.getResult().size() <= 0)return;
                List<String> newList = imageSelectEvent.getResult();
                picList.clear();
                picList.addAll(newList);
                // The DEF_IMG tile is re-added only below the adapter's limit, e.g. with a limit
                // of 3, two picked paths become path, path, DEF_IMG, while three picked paths stay
                // at three.
                if (picList.size() < adapter.getImgSize()) picList.add(Constants.DEF_IMG);
                adapter.notifyDataSetChanged();
                break;
            case 10044://打开图片选择
                // Drops the first DEF_IMG entry so the selector receives only real paths, then
                // appends it back afterwards.
                picList.remove(Constants.DEF_IMG);
                doImageSelect(picList);
                picList.add(Constants.DEF_IMG);
                break;
        }
    }

    public void data(){
        // The loading dialog is closed in observer's onNext or onError.
        loading("正在加载中");
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).noticeInfoDetail(token,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Parses the body into CommentList with Gson and fills the views only when status is
     * "success"; other statuses leave the screen as it is.
     */
    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("CommentDetailActivity.observer") {
        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                // Dismissed before reading the body so the dialog closes even when string() throws
                // IOException.
                dialogDismiss();
                String json = responseBody.string();
                CommentList baseBean = ( new Gson()).fromJson(json, CommentList.class);
                if (baseBean.getStatus().equals("success")){
                    notice_title.setText(baseBean.getData().getTitle());
                    notice_content.setText(baseBean.getData().getContent());

                    // The button row appears only when isApprove is "true" and status is "0"; for
                    // example, isApprove "true" with status "1" hides it.
                    if (baseBean.getData().getIsApprove().equals("true")&&baseBean.getData().getStatus().equals("0")){
                        ll_btn.setVisibility(View.VISIBLE);
                    }else {
                        ll_btn.setVisibility(View.GONE);
                    }
                    String imgs=baseBean.getData().getImgs();
                    if (!TextUtils.isEmpty(imgs)){
                        // Comma-separated names: "a.jpg,b.jpg" yields two entries, each prefixed
                        // with the image base and passed through OtherNetCenter.host before being
                        // appended to picList.
                        String img[] = imgs.split(",");
                        for (int i = 0; i < img.length; i++) {
                            picList.add(OtherNetCenter.host("http://images.example"+img[i]));
                        }
                        // Changes the adapter's status only when the server actually sent images.
                        adapter.setStatus(false,true);
                        adapter.notifyDataSetChanged();
                    }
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
     * Builds a fresh token and sends id, the current type and the reason; the reply goes to
     * pushObserver and the subscription field is replaced.
     */
    public void approveNoticeInfo(String reason){
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).approveNoticeInfo(token,id,type,reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pushObserver);
    }

    /**
     * errorCode 0 shows a success toast and closes the screen; any other code shows the server's
     * message and keeps the screen open so the user can try again.
     */
    MyObserver<ModRoot> pushObserver = new MyObserver<ModRoot>("AddNoticeActivity.pushObserver") {
        @Override
        public void onNext(ModRoot baseBean) {
            dialogDismiss();
            if (baseBean.getErrorCode() == 0) {
                ToastUtil.show(act, "提交成功！");
                finish();
            } else {
                ToastUtil.show(act, baseBean.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }
    };

    /**
     * The popup is full width and two fifths of the display height, e.g. 768 px on a 1920 px
     * display. It is focusable so the EditText can take input, and it dims the window to 0.5 until
     * dismissed.
     */
    private void showLeavePopWindowche(final View view) {
        View contentView = LayoutInflater.from(act).inflate(
                R.layout.dialog_leave, null);
        RelativeLayout re_sign = contentView.findViewById(R.id.re_sign);
        final EditText et_leave = contentView.findViewById(R.id.et_leave);
        Button dialog_btn_cancel = contentView.findViewById(R.id.dialog_btn_cancel);
        Button dialog_btn_sure = contentView.findViewById(R.id.dialog_btn_sure);

        int height = this.getWindowManager().getDefaultDisplay().getHeight();
        SpannableString ss = new SpannableString("请输入驳回原因");
        et_leave.setHint(ss);
        popupWindowche = new PopupWindow(contentView,
                RelativeLayout.LayoutParams.MATCH_PARENT, height * 2 / 5, true);
        setBackgroundAlpha(0.5f);
        popupWindowche.setTouchable(true);
        popupWindowche.setOutsideTouchable(true);

        popupWindowche.setAnimationStyle(R.style.pop_anim_style);
        popupWindowche.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        popupWindowche.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.hyaline));
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        popupWindowche.showAtLocation(view, Gravity.CENTER, 0, 0);

        popupWindowche.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Restores full opacity however the popup closes: cancel button, outside tap or
                // back.
                setBackgroundAlpha(1f);

            }
        });

        dialog_btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindowche.dismiss();
            }
        });

        dialog_btn_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty reason shows a toast and keeps the popup open; otherwise the request is
                // sent, the keyboard is hidden, and the popup stays until a successful reply
                // finishes the screen.
                if (TextUtils.isEmpty(et_leave.getText().toString())) {
                    ToastUtil.show(act,"请输入驳回理由！");
                } else {
                    approveNoticeInfo(et_leave.getText().toString());
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(notice_content.getWindowToken(), 0);
                }
            }
        });
    }


    /**
     * Changes the alpha of the whole activity window. It is used at 0.5 while the popup shows and
     * at 1 when the popup is dismissed.
     */
    public void setBackgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = act.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        act.getWindow().setAttributes(lp);
    }
}

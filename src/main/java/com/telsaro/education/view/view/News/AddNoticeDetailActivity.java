/*
 * Shows one notice, loaded by the id in the launching intent, and lets the user post comments and
 * send a feedback reply. init reads the stored token and user id, wires the click handlers and
 * calls data(). The response handler fills the views and sets the shared state: noticeType,
 * status, feedList and picList. After a successful comment or feedback, the screen reloads through
 * data(). Leaving by the back area or the back key is blocked by the feedback dialog only while
 * status is "1" and feedList is empty.
 */
package com.telsaro.education.view.view.News;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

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
import com.telsaro.education.view.adapter.PushRepairImageAdapter;
import com.telsaro.education.view.model.CommentList;
import com.telsaro.education.view.util.AesUtil;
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

public class AddNoticeDetailActivity extends BaseActivity {
    /**
     * tokenKey and userId are read once in init. Every request combines them into a fresh token
     * through AesUtil.createToken.
     */
    private String tokenKey;
    private String userId;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.dept_name)
    TextView dept_name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.like_count)
    TextView like_count;
    @BindView(R.id.num_count)
    TextView num_count;

    @BindView(R.id.notice_content)
    TextView notice_content;

    @BindView(R.id.reply_send)
    Button replySend;
    @BindView(R.id.reply_content)
    EditText reply_content;
    @BindView(R.id.left_click_area)
    LinearLayout left_click_area;
    @BindView(R.id.repair_images_list)
    ScrollGridView repair_images_list;
    /**
     * The notice id from the intent extra "id". It is sent with every request and passed to the
     * comment and receiver list screens.
     */
    private String id;
    /**
     * noticeType and status come from the last successful load. option holds the chosen feedback
     * reply and keeps its value across dialog openings.
     */
    private String noticeType, option,status;
    /**
     * The adapter holds this same list, so onNext clears and refills it in place.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Holds at most one entry, the feedback from the last load. A non-empty list means the user
     * has already replied.
     */
    private List<CommentList.DataBean.FeedbackBean> feedList = new ArrayList<>();
    private PushRepairImageAdapter adapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        id = getIntent().getStringExtra("id");
        setTitle("通知公告", R.drawable.back_bai, 0);
        setTitle("通知公告", R.color.white);
        // The adapter starts with setStatus(true, false). It is switched to (false, true) once a
        // load returns images.
        adapter = new PushRepairImageAdapter(picList, this);
        adapter.setStatus(true, false);
        repair_images_list.setAdapter(adapter);
        RxView.clicks(replySend).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                addNoticeComment();
            }
        });
        RxView.clicks(left_click_area).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // status "1" with no feedback opens the reply dialog. Any other status, or
                // existing feedback, finishes the screen. Before the first load, status is null,
                // so the check also finishes the screen.
                if (feedList.size() > 0 || !"1".equals(status)) {
                    finish();
                } else {
                    showProject(act);
                }


            }
        });

        RxView.clicks(num_count).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(act, CommentDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);

            }
        });
        RxView.clicks(like_count).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(act, ReceiveListActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);

            }
        });
        // Initial load. Its result arrives later on the main thread through observer.
        data();
    }

    public void data() {
        // The token is regenerated on each call rather than cached.
        String Tokens = AesUtil.createToken(act, userId, tokenKey);
        // The request runs on the io scheduler and the result is observed on the main thread so
        // the views can be updated. The subscription field is overwritten on each call.
        subscription = NetUtil.api(act).noticeInfoDetail(Tokens, id).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * One observer instance is reused for the first load and every reload.
     */
    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("CommentDetailActivity.observer") {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                // Reads the response body as a string. An IOException here is only logged in the
                // catch below, and the views stay as they were.
                String string = responseBody.string();
                CommentList mod = new Gson().fromJson(string, CommentList.class);
                // Only a "success" status updates the screen. Any other status leaves the views
                // and the shared state untouched.
                if (mod.getStatus().equals("success")) {
                    title.setText(mod.getData().getTitle());
                    dept_name.setText(mod.getData().getPublisher());
                    time.setText(mod.getData().getCreateTime());
                    // Appending "" turns the count into a String. Passing an int to setText would
                    // be taken as a resource id.
                    like_count.setText(mod.getData().getReadNum() + "");
                    num_count.setText(mod.getData().getCommentNum() + "");
                    notice_content.setText(mod.getData().getContent());
                    noticeType = mod.getData().getNoticeType();
                    status = mod.getData().getStatus();
                    // Clearing first keeps feedList to zero or one entry, however many reloads
                    // happen.
                    feedList.clear();
                    if (mod.getData().getFeedback() != null) {
                        feedList.add(mod.getData().getFeedback());
                    }
                    picList.clear();
                    // imgs is a comma-separated list of paths. For example, "/a.jpg,/b.jpg"
                    // becomes two entries, each prefixed with the fixed host and passed through
                    // OtherNetCenter.host.
                    String imgs = mod.getData().getImgs();
                    if (!TextUtils.isEmpty(imgs)) {
                        String[] pics = imgs.split(",");
                        for (int i = 0; i < pics.length; i++) {
                            picList.add(OtherNetCenter.host("http://campus.example" + pics[i]));
                        }
                        // The adapter's status change and refresh happen only when images are
                        // present.
                        adapter.setStatus(false, true);
                        adapter.notifyDataSetChanged();
                    }

                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Handles the result of posting a comment. Both outcomes dismiss the loading dialog that
     * addNoticeComment opened.
     */
    MyObserver<ModRoot> addnoticeComment = new MyObserver<ModRoot>("CommentDetailActivity.addnoticeComment") {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }

        @Override
        public void onNext(ModRoot modRoot) {
            dialogDismiss();
            // Error code 0 means success. The keyboard is hidden, the input is cleared, and data()
            // reloads so the new counts appear.
            if (modRoot.getErrorCode() == 0) {
                ToastUtil.show(act, "评论成功！");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(replySend.getWindowToken(), 0);
                reply_content.setText("");
                data();

            } else {
                ToastUtil.show(act, modRoot.getMessage());
            }
        }
    };

    public void addNoticeComment() {
        // The loading dialog opens before the empty check, so the empty branch must dismiss it.
        loading("正在加载中");
        String Tokens = AesUtil.createToken(act, userId, tokenKey);
        // Only an empty string is rejected. Text made only of spaces is sent.
        if (TextUtils.isEmpty(reply_content.getText().toString())) {
            dialogDismiss();
            ToastUtil.show(act, "评论内容不能为空！");
        } else {
            subscription = NetUtil.api(act).addNoticeComment(Tokens, id, reply_content.getText().toString()).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(addnoticeComment);

        }

    }

    /**
     * Builds a new reply dialog from item_pow_notice on every call. The options offered depend on
     * noticeType.
     */
    private void showProject(Context context) {
        AlertDialog.Builder ab = new AlertDialog.Builder(context);
        View layout = LayoutInflater.from(context).inflate(R.layout.item_pow_notice, null);

        RadioGroup maintenance_item = (RadioGroup) layout.findViewById(R.id.maintenance_item);

        RadioButton know = (RadioButton) layout.findViewById(R.id.know);
        RadioButton received = (RadioButton) layout.findViewById(R.id.received);
        RadioButton participation = (RadioButton) layout.findViewById(R.id.participation);
        RadioButton no_participation = (RadioButton) layout.findViewById(R.id.no_participation);
        TextView sub_tel = (TextView) layout.findViewById(R.id.sub_tel);

        final Dialog dialog = ab.create();
        // The layout is installed on the window after show(), replacing the content the dialog set
        // up while showing.
        dialog.show();
        dialog.setCancelable(true);
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setGravity(Gravity.CENTER);

        // Maps the checked radio id to the reply text stored in option. It is registered before
        // the defaults below, so their setChecked calls also pass through it.
        maintenance_item.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // 单选选择监听
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.know) {
                    option = "知悉";
                } else if (checkedId == R.id.received) {
                    option = "收到";
                } else if (checkedId == R.id.participation) {
                    option = "参加";
                } else if (checkedId == R.id.no_participation) {
                    option = "不参加";
                }
            }
        });
        // If noticeType is empty or matches no case, no default is checked and option keeps its
        // earlier value. On the first opening that value is null, so submitting asks for a choice.
        if (!TextUtils.isEmpty(noticeType))

            switch (noticeType) {
                // This case and the third one use the same setup: three choices, with the second
                // preselected. The middle case shows only the first choice.
                case "会议通知":
                    received.setChecked(true);
                    option = "收到";
                    know.setVisibility(View.GONE);
                    received.setVisibility(View.VISIBLE);
                    participation.setVisibility(View.VISIBLE);
                    no_participation.setVisibility(View.VISIBLE);
                    break;
                case "紧急通知":
                    know.setChecked(true);
                    option = "知悉";
                    know.setVisibility(View.VISIBLE);
                    received.setVisibility(View.GONE);
                    participation.setVisibility(View.GONE);
                    no_participation.setVisibility(View.GONE);
                    break;
                case "普通讲座通知":
                    received.setChecked(true);
                    option = "收到";
                    know.setVisibility(View.GONE);
                    received.setVisibility(View.VISIBLE);
                    participation.setVisibility(View.VISIBLE);
                    no_participation.setVisibility(View.VISIBLE);
                    break;

            }


        // Submitting needs a chosen option. The dialog closes before the request starts.
        sub_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(option)) {
                    ToastUtil.show(act, "请选择回复内容");
                } else {
                    dialog.dismiss();
                    addFeedBack(option);
                }


            }
        });

    }

    // 反馈
    MyObserver<ModRoot> addFeedBack = new MyObserver<ModRoot>("CommentDetailActivity.addFeedBack") {
        @Override
        public void onNext(ModRoot modRoot) {
            dialogDismiss();
            if (modRoot.getErrorCode() == 0) {
                ToastUtil.show(act, "回复成功！");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(replySend.getWindowToken(), 0);
                reply_content.setText("");
                data();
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
     * runStatus is sent together with the current noticeType, so noticeType should already be
     * loaded.
     */
    public void addFeedBack(String runStatus) {
        loading("正在加载中");
        String Tokens = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).addFeedBack(Tokens, id, noticeType, runStatus, "").subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(addFeedBack);


    }

    /**
     * BaseActivity inflates this layout.
     */
    @Override
    protected int setLayout() {
        return R.layout.acitivity_add_notice_detail;
    }

    /**
     * The hardware back key uses the same rule as the back area. Returning true consumes the key,
     * so the default back handling never runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (feedList.size() > 0 || !"1".equals(status)) {
                finish();
            } else {
                showProject(act);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Bus id 19999 closes the screen, 20000 calls ExampleUtil.showNoProject, and other ids are
     * ignored.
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
        }
    }
}

/*
 * Shows one notice's details and its comment thread, and lets the user post a reply. init reads
 * the stored token key and user id and the "id" extra, binds the adapter to mlist, wires the send
 * button and then calls data(). data() fetches the detail on the io scheduler, and observer fills
 * the header views and refills mlist on the main thread. A post goes through addNoticeComment and
 * its observer addnoticeComment; on success the input is cleared and data() runs again, so the
 * list reloads. Both requests assign the same inherited subscription field, so each new request
 * replaces the stored reference.
 */
package com.telsaro.education.view.view.News;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telsaro.baselib.util.ModRoot;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.baselib.view.widget.ScrollListView;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.CommentDetailAdapter;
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

/**
 * 描述：评论详情
 */

public class CommentDetailActivity extends BaseActivity {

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
    @BindView(R.id.reply_content)
    EditText reply_content;
    @BindView(R.id.reply_send)
    Button replySend;
    @BindView(R.id.list)
    ScrollListView list;

    /**
     * Notice id taken from the "id" intent extra; it is sent with both the detail request and the
     * comment request.
     */
    private String id;
    /**
     * Read once in init; each request passes it with userId to AesUtil.createToken, so a fresh
     * token is built per call.
     */
    private String tokenKey;
    private String userId;
    private CommentDetailAdapter commentDetailAdapter;
    /**
     * Owned by the adapter from init onward; it is cleared and refilled in place, never
     * reassigned, so the adapter keeps seeing the same list.
     */
    private List<CommentList.DataBean.CommentListBean> mlist = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        id = getIntent().getStringExtra("id");
        setTitle("评论", R.drawable.back_bai, 0);
        setTitle("评论", R.color.white);
        commentDetailAdapter = new CommentDetailAdapter(mlist,act);
        list.setAdapter(commentDetailAdapter);
        // Every click on send runs addNoticeComment; this click subscription is not stored in the
        // subscription field.
        RxView.clicks(replySend).subscribe(new Action1<Void>() {
            @Override
            public void call(Void unused) {
                addNoticeComment();
            }
        });
        // Runs after the adapter is set, so observer always finds commentDetailAdapter ready when
        // results arrive.
        data();
    }

    @Override
    protected int setLayout() {
        return R.layout.acitivity_comment_detail;
    }

    /**
     * Loads the notice detail and its comments; the response is handled by observer on the main
     * thread.
     */
    public void data() {
        String token = AesUtil.createToken(act, userId, tokenKey);

        subscription = NetUtil.api(act)
                .noticeInfoDetail(token,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("CommentDetailActivity.observer") {
        @Override
        public void onNext(ResponseBody body) {
            try {
                String string = body.string();
                CommentList mod = new Gson().fromJson(string, CommentList.class);
                // Only a status of "success" updates the header and list; any other status leaves
                // the views and mlist as they were.
                if (mod.getStatus().equals("success")) {

                    title.setText(mod.getData().getTitle());
                    dept_name.setText(mod.getData().getPublisher());
                    time.setText(mod.getData().getCreateTime());
                    like_count.setText(mod.getData().getReadNum() + "");
                    num_count.setText(mod.getData().getCommentNum() + "");
                    mlist.clear();
                    // Replaces the whole comment list, so a reload after posting shows the
                    // server's current list, not an appended copy.
                    mlist.addAll(mod.getData().getCommentList());

                }
                // Runs even when the status is not "success", which simply redraws the unchanged
                // list.
                commentDetailAdapter.notifyDataSetChanged();
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.show(act, "加载失败，请稍后重试");
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };


    /**
     * Sends the text in reply_content as a comment on notice id; the result is handled by
     * addnoticeComment.
     */
    public void addNoticeComment() {
        // The loading dialog opens before the empty check, so the empty branch must dismiss it
        // itself.
        loading("正在加载中");
        String token = AesUtil.createToken(act, userId, tokenKey);
        // Only a zero-length text is rejected; text made only of spaces passes and is sent.
        if(TextUtils.isEmpty(reply_content.getText().toString())){
            ToastUtil.show(act,"评论内容不能为空！");
            dialogDismiss();
        } else {
        subscription = NetUtil
                .api(act)
                .addNoticeComment(token, id,reply_content.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addnoticeComment);}
    }

    /**
     * Handles the post result; it dismisses the loading dialog on both success and error.
     */
    MyObserver<ModRoot> addnoticeComment = new MyObserver<ModRoot>("CommentDetailActivity.addnoticeComment") {
        @Override
        public void onNext(ModRoot mod) {
            dialogDismiss();
            // An error code of 0 counts as success; any other code shows the server's message and
            // keeps the typed text.
            if (mod.getErrorCode() == 0) {
                    ToastUtil.show(act, "评论成功！");

                // Hides the keyboard using the send button's window token before the input is
                // cleared.
                InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(replySend.getWindowToken(), 0);
                reply_content.setText("");
                // Reloads the detail so the new comment and updated comment count appear.
                data();


            } else {
                ToastUtil.show(act, mod.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            // The parent handler runs first, then the dialog opened by addNoticeComment is closed.
            super.onError(e);
            dialogDismiss();
        }
    };


    @Override
    protected void onMainEvent(MyEvent mag) {
        // Bus id 19999 closes this screen and 20000 calls ExampleUtil.showNoProject; any other id
        // is ignored.
        switch (mag.getBus_id()){
            case 19999:
                finish();
                break;
            case 20000:
                ExampleUtil.showNoProject(act);
                break;
        }
    }
}

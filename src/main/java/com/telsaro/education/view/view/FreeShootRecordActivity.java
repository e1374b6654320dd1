/*
 * Shows a pull-to-refresh list of snapshot posts and lets the user comment, reply or toggle a
 * like. init wires the title, the add button, and the refresh and load-more listeners.
 * selectSnapshot fetches records on the io scheduler, and observer replaces mlist, which the
 * adapter shares, then notifies it. Row actions arrive as bus events in onMainEvent, which either
 * open a reused popup for text input or call addOrDeleteLike; the comment and like observers
 * reload the list on success. isFlage decides whether a loading dialog accompanies a fetch:
 * onResume sets it true, while a successful comment or like sets it false for a silent reload.
 */
package com.telsaro.education.view.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telsaro.baselib.util.ModRoot;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.baselib.view.widget.LoadMoreListView;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.FreeShootRecordAdapter;
import com.telsaro.education.view.model.FreeShoot;
import com.telsaro.education.view.model.FreeShootRecord;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FreeShootRecordActivity extends BaseActivity {
    @BindView(R.id.list)
    LoadMoreListView list;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.right_chick_area)
    LinearLayout right_chick_area;
    @BindView(R.id.iv_no_data)
    TextView iv_no_data;
    private PopupWindow pw;
    private View view = null;
    private FreeShootRecordAdapter adapter;
    private String tokenKey;
    private String userId;
    /**
     * Same list instance the adapter was built with, so clearing and refilling it in observer
     * followed by notifyDataSetChanged updates the screen.
     */
    private List<FreeShootRecord.DataBean.RowsBean> mlist = new ArrayList<>();
    /**
     * Server-side total from the last successful fetch; load-more compares it with mlist.size() to
     * decide whether more rows exist.
     */
    private int count;
    private int page = 1;
    private int pagesize = 10;
    private String from;
    private String myId;
    private InputMethodManager mInputManager;
    private String nInputContentText;
    /**
     * True only between onResume and the next successful comment or like; a fetch shows and hides
     * the loading dialog only while it is set.
     */
    private boolean isFlage;
    /**
     * Row index of the last like tap, set in onMainEvent and used by likeObserver to scroll back
     * to that row after reloading.
     */
    private int position;
    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 1000;
    /**
     * Reply target set by event 20012; pushSnapshotInfo reads it only when status is "2".
     */
    private FreeShootRecord.DataBean.RowsBean.RevertSnapshotBean bean;

    // Returns true when at least MIN_DELAY_TIME ms have passed since the previous call
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isAllowClick;
        if (currentTime - lastClickTime >= MIN_DELAY_TIME) {
            isAllowClick = true;
        } else {
            isAllowClick = false;
        }
        // lastClickTime moves on every call, even a rejected one, so a rapid series keeps being
        // rejected: calls at 0, 600 and 1300 ms after a quiet period return true, false, false,
        // because each gap is measured from the previous call rather than the last accepted one.
        // The timestamp is static, so all instances share it.
        lastClickTime = currentTime;
        return isAllowClick;
    }

    @Override
    protected int setLayout() {
        return R.layout.acitivity_free_shoot_record;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        from = getIntent().getStringExtra("FROM");
        // FROM equal to "wode" selects the personal title; any other value, including a missing
        // extra, gives the community title. The same value decides myId in selectSnapshot.
        if ("wode".equals(from)) {
            setTitle("我的随手拍", R.drawable.back_bai, R.drawable.add);
            setTitle("我的随手拍", R.color.white);
        } else {
            setTitle("厅友社区", R.drawable.back_bai, R.drawable.add);
            setTitle("厅友社区", R.color.white);
        }
        adapter = new FreeShootRecordAdapter(mlist, act);
        list.setAdapter(adapter);
        // The add area opens FreeShootPictureActivity; onResume reloads the list when this screen
        // comes back to the front.
        RxView.clicks(right_chick_area).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(act, FreeShootPictureActivity.class);
                intent.putExtra("FROM", "suishoupai");
                startActivity(intent);
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh resets the paging fields and refetches; observer replaces the
                // whole list rather than appending to it.
                page = 1;
                pagesize = 10;
                selectSnapshot();
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.blue);
        list.setOnRefreshListener(new LoadMoreListView.OnRefreshListener() {
            @Override
            public void onLoadingMore() {
                // More rows are requested only while the last reported total exceeds the rows
                // held; otherwise the footer is just closed so the list stops waiting.
                if (count > mlist.size()) {
                    page++;
                    pagesize = 10;
                    selectSnapshot();
                } else {
                    list.loadMoreComplete();
                }
            }
        });

    }

    public void selectSnapshot() {
        // myId becomes "true" for the personal list and "false" otherwise, and it is sent with the
        // request.
        if ("wode".equals(from)) {
            myId = "true";
        } else {
            myId = "false";
        }
        if (isFlage) {
            loading("正在获取中");
        }
        // A fresh token is built for each request from the stored user id and token key, as in the
        // other network calls here.
        String token = AesUtil.createToken(
                act, userId, tokenKey);
        // The request passes -1 for both numeric arguments and empty strings for two others. It
        // runs on the io scheduler, and observer receives the response on the main thread.
        subscription = NetUtil.api(act)
                .selectSnapshot(token, -1, -1, "", "", myId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    // Replaces literal "\\uXXXX" escape sequences in the text with their characters
    public static String unicodeToString(String str) {
        Pattern pattern = Pattern.compile("(\\\\u(\\p{XDigit}{2,4}))");
        Matcher matcher = pattern.matcher(str);
        char ch;
        while (matcher.find()) {
            ch = (char) Integer.parseInt(matcher.group(2), 16);
            str = str.replace(matcher.group(1), ch + "");
        }
        return str;
    }

    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("FreeShootRecordActivity.observer") {
        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                // Both spinners are stopped before parsing so they end even when reading or
                // parsing the body fails.
                swipeRefresh.setRefreshing(false);
                list.loadMoreComplete();
                String string = responseBody.string();
                FreeShootRecord result = new Gson().fromJson(string, FreeShootRecord.class);
                if (result.getStatus().equals("success")) {
                    // count takes the server total, which onLoadingMore later compares with
                    // mlist.size().
                    count = result.getData().getTotal();
                    // The rows replace the old content; with no rows the empty-state text is shown
                    // instead of the list.
                    mlist.clear();
                    mlist.addAll(result.getData().getRows());
                    if(mlist.size()>0){
                        iv_no_data.setVisibility(View.GONE);
                        list.setVisibility(View.VISIBLE);
                    }else{
                        iv_no_data.setVisibility(View.VISIBLE);
                        list.setVisibility(View.GONE);
                    }
                }
                // The adapter is notified even when status is not success, in which case mlist
                // keeps its previous rows.
                adapter.notifyDataSetChanged();
                if (isFlage) {
                    dialogDismiss();
                }
            } catch (IOException e) {
                // When reading the body fails, the list is left as it was and only the dialog is
                // closed, if one was shown.
                e.printStackTrace();
                if (isFlage) {
                    dialogDismiss();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            swipeRefresh.setRefreshing(false);
            list.loadMoreComplete();
            if (isFlage) {
                dialogDismiss();
            }
        }
    };

    public void pushSnapshotInfo(int position, String Content, String status) {
        FreeShoot shoot = new FreeShoot();
        try {
            // Content is URL-encoded as UTF-8 before being placed in the FreeShoot body.
            shoot.setContent(URLEncoder.encode(Content, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Status "2" is a reply to an existing reply: pid comes from that reply's pid and ppid
        // from its id. Any other status comments on the row at position, using the row's id as
        // pid.
        if ("2".equals(status)) {
            shoot.setPid(bean.getPid());
            shoot.setPpid(bean.getId());
        } else {
            shoot.setPid(mlist.get(position).getId());
        }
        String token = AesUtil.createToken(
                act, userId, tokenKey);
        subscription = NetUtil.api(act)
                .addSnapshot(token, shoot)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pushObserver);
    }

    MyObserver<ModRoot> pushObserver = new MyObserver<ModRoot>("FreeShootPictureActivity.pushObserver") {
        @Override
        public void onNext(ModRoot modRoot) {
            if (modRoot.getErrorCode() == 0) {
                ToastUtil.show(act, "评论成功！");
                // Clearing isFlage makes the reload after a comment run without a loading dialog.
                isFlage = false;
                selectSnapshot();
            } else {
                ToastUtil.show(act, modRoot.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };

    public void addOrDeleteLike(String isLike, String id) {
        String status;
        // The current state chooses the request: "true" sends status "2", and any other value,
        // including null, sends "1".
        if ("true".equals(isLike)) {
            status = "2";
        } else {
            status = "1";
        }
        String token = AesUtil.createToken(
                act, userId, tokenKey);
        subscription = NetUtil.api(act)
                .addOrDeleteLike(token, id, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(likeObserver);
    }

    MyObserver<ModRoot> likeObserver = new MyObserver<ModRoot>("FreeShootPictureActivity.likeObserver") {
        @Override
        public void onNext(ModRoot modRoot) {
            if (modRoot.getErrorCode() == 0) {
                isFlage = false;
                // Scrolls to the row recorded in position before the silent reload that shows the
                // changed like.
                list.setSelection(position);
                selectSnapshot();
            } else {
                ToastUtil.show(act, modRoot.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };

    @Override
    protected void onMainEvent(MyEvent event) {
        // Bus ids: 19999 closes the screen, 20000 calls showNoProject, 20010 comments on a row,
        // 20012 replies to the reply carried in the event, and 20013 toggles the like on a row,
        // throttled by isFastClick.
        switch (event.getBus_id()) {
            case 19999:
                finish();
                break;
            case 20000:
                ExampleUtil.showNoProject(act);
                break;
            case 20010:
                list.setSelection(event.getIndex());
                showPopupcomment(event.getIndex(), "1");
                break;
            case 20012:
                bean = (FreeShootRecord.DataBean.RowsBean.RevertSnapshotBean) event.getItem();
                showPopupcomment(event.getIndex(), "2");
                break;
            case 20013:
                // position is stored before the throttle check, so a rejected tap still changes
                // the row that likeObserver scrolls to.
                position = event.getIndex();
                if (FreeShootRecordActivity.isFastClick()) {
                    addOrDeleteLike(mlist.get(event.getIndex()).getIsLike(), mlist.get(event.getIndex()).getId());
                }
                break;
        }
    }

    public void showPopupcomment(int position, String status) {
        // The popup layout and PopupWindow are created once and reused. The input, button and root
        // are looked up again and their listeners replaced on each call, so they capture the
        // current position and status.
        if (view == null) {
            view = LayoutInflater.from(act).inflate(R.layout.activity_reply_free_shoot, null);
        }
        EditText inputComment = (EditText) view.findViewById(R.id.et_discuss);
        Button button = (Button) view.findViewById(R.id.btn_confirm);
        RelativeLayout rootView = (RelativeLayout) view.findViewById(R.id.rl_input_container);
        inputComment.setFocusable(true);
        inputComment.setFocusableInTouchMode(true);
        inputComment.requestFocus();
        // Showing the keyboard is posted so it runs after this method has shown the popup. The
        // dismiss and click handlers below rely on mInputManager having been set here.
        view.post(new Runnable() {
            @Override
            public void run() {
                mInputManager = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
                mInputManager.showSoftInput(inputComment, 0);
            }
        });
        if (pw == null) {
            pw = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, false);
        }
        pw.setTouchable(true);
        pw.setFocusable(true);
        pw.setOutsideTouchable(true);
        pw.setBackgroundDrawable(new ColorDrawable(0));
        pw.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch outside the popup dismisses it; returning false leaves every touch
                // unconsumed so normal handling continues.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    pw.dismiss();
                    return false;
                }
                return false;
            }
        });
        // The popup resizes with the soft keyboard and is placed at the bottom of the window that
        // holds the list.
        pw.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        pw.showAtLocation(list, Gravity.BOTTOM, 0, 0);
        pw.update();
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mInputManager.hideSoftInputFromWindow(inputComment.getWindowToken(), 0);
            }
        });

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInputManager.hideSoftInputFromWindow(inputComment.getWindowToken(), 0);
                pw.dismiss();
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that is empty after trimming is rejected with a toast and the popup stays
                // open; otherwise the comment is sent, the field is cleared, and the keyboard and
                // popup are closed.
                nInputContentText = inputComment.getText().toString().trim();
                if (TextUtils.isEmpty(nInputContentText)) {
                    ToastUtil.show(act, "请输入评论内容");
                } else {
                    pushSnapshotInfo(position, nInputContentText, status);
                    inputComment.setText("");
                    closeKeyboard();
                    mInputManager.hideSoftInputFromWindow(inputComment.getWindowToken(), 0);
                    pw.dismiss();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads the list with the loading dialog shown.
        isFlage = true;
        selectSnapshot();
    }
}

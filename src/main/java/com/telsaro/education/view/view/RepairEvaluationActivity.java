/*
 * Shows the repair evaluation screen in one of two modes, chosen by whether the "FROM" extra is
 * empty. With "FROM" set, the screen is read-only: the repair row passed as JSON in "data" fills
 * the radio group, the text box and a CanEvaluationInfoAdapter list. With "FROM" empty, data()
 * loads the repair projects to score into an EvaluationInfoAdapter. Tapping confirm then runs a
 * chain of two requests: pushEvaluationInfo sends the overall level and text, pushObserver calls
 * updateRepairsEvaluate on success, and updateObserver closes the screen once the per-project
 * scores are accepted. The loading dialog opened by pushEvaluationInfo stays up across both
 * requests and is closed on every exit path of the chain.
 */
package com.telsaro.education.view.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telsaro.baselib.util.ModRoot;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.baselib.view.widget.ScrollEditText;
import com.telsaro.baselib.view.widget.ScrollListView;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.CanEvaluationInfoAdapter;
import com.telsaro.education.view.adapter.EvaluationInfoAdapter;
import com.telsaro.education.view.model.Evaluation;
import com.telsaro.education.view.model.EvaluationInfo;
import com.telsaro.education.view.model.LoginOut;
import com.telsaro.education.view.model.Repair;
import com.telsaro.education.view.model.RepairInfo;
import com.telsaro.education.view.model.RepairReturnInfo;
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
 * 维修评价
 */
public class RepairEvaluationActivity extends BaseActivity {
    /**
     * Overall level sent with the evaluation: "3" for negative_comment, "2" for
     * chinese_commentary, any other checked button "1"; if the group never reports a change, the
     * default "1" is sent.
     */
    String evaluationLevel = "1";
    private EvaluationInfoAdapter evaluationInfoAdapter;//维修评价
    /**
     * Only page 1 with 10 rows is ever requested, because nothing changes these values.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Backs evaluationInfoAdapter in edit mode; it is replaced wholesale on each successful load.
     */
    private List<EvaluationInfo.DataBean.RowsBean> mlist = new ArrayList<>();
    /**
     * Backs canEvaluationInfoAdapter in read-only mode and is filled once from the "data" JSON.
     */
    private List<Repair.DataBean.RowsBean.EvalateBean> canList = new ArrayList<>();
    private CanEvaluationInfoAdapter canEvaluationInfoAdapter;//评价详情
    String from;//从哪里来
    String data;//详情数据
    String id;
    /**
     * Read in init together with userId, and passed to AesUtil.createToken, which builds a fresh
     * token before each request.
     */
    String tokenKey;
    String userId;
    @BindView(R.id.negative_comment)
    RadioButton negative_comment;
    @BindView(R.id.chinese_commentary)
    RadioButton chinese_commentary;
    @BindView(R.id.praise)
    RadioButton praise;
    @BindView(R.id.repair_enaluation)
    RadioGroup repair_enaluation;
    @BindView(R.id.evaluation_content)
    ScrollEditText evaluation_content;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.left_click_area)
    LinearLayout left_click_area;
    @BindView(R.id.evaluatelist)
    ScrollListView list;

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        id = getIntent().getStringExtra("id");
        from = getIntent().getStringExtra("FROM");
        data = getIntent().getStringExtra("data");
        //不为空，意思是查看
        if (!TextUtils.isEmpty(from)) {
            evaluation_content.setHint("");
            canEvaluationInfoAdapter = new CanEvaluationInfoAdapter(canList, act);
            list.setAdapter(canEvaluationInfoAdapter);
            confirm.setVisibility(View.GONE);
            Repair.DataBean.RowsBean info = new Gson().fromJson(data, Repair.DataBean.RowsBean.class);
            // Maps the stored level back to a button, the reverse of the listener below; a value
            // other than "1" to "3" leaves every button unchecked.
            switch (info.getEvaluationLevel()) {
                case "3":
                    negative_comment.setChecked(true);
                    break;
                case "2":
                    chinese_commentary.setChecked(true);
                    break;
                case "1":
                    praise.setChecked(true);
                    break;
            }
            // Disabling each child button, rather than only the group, is what stops taps from
            // changing the restored choice.
            disableRadioGroup(repair_enaluation);
            evaluation_content.setEnabled(false);
            evaluation_content.setText(info.getEvaluationContent());
            // The adapter was created with canList itself, so adding to that list and then
            // notifying is enough to refresh the rows.
            canList.addAll(info.getEvalate());
            canEvaluationInfoAdapter.notifyDataSetChanged();
        } else {
            evaluationInfoAdapter = new EvaluationInfoAdapter(mlist, act);
            list.setAdapter(evaluationInfoAdapter);
            // Edit mode: the adapter must exist before data() runs, because observer writes
            // through evaluationInfoAdapter.
            data();
        }
        RxView.clicks(left_click_area)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        closeKeyboard();
                        finish();
                    }
                });

        RxView.clicks(confirm)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        pushEvaluationInfo();
                    }
                });

        // Keeps evaluationLevel in step with the checked button; in read-only mode, setChecked
        // above fires before this listener is attached, so the listener only sees user changes.
        repair_enaluation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.negative_comment) {
                    evaluationLevel = "3";
                } else if (checkedId == R.id.chinese_commentary) {
                    evaluationLevel = "2";
                } else {
                    evaluationLevel = "1";
                }
            }
        });

    }

    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("RepairEvaluationActivity.observer") {
        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                dialogDismiss();
                String messages = responseBody.string();
                EvaluationInfo info = new Gson().fromJson(messages, EvaluationInfo.class);
                // Only a "success" status replaces the rows and hands the repair id to the
                // adapter; on any other status the old rows stay, although the list is still
                // redrawn.
                if (info.getStatus().equals("success")) {
                    mlist.clear();
                    mlist.addAll(info.getData().getRows());
                    evaluationInfoAdapter.setRepairId(id);
                }
                evaluationInfoAdapter.notifyDataSetChanged();
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.show(act, "加载失败");
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }
    };

    /**
     * Fetches the first page of repair projects with three empty filter arguments; the call runs
     * on the io scheduler and delivers to observer on the main thread.
     */
    public void data() {
        loading("正在加载中");
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).selectRepairProject(token, page, pagesize, "", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    MyObserver<ModRoot> pushObserver = new MyObserver<ModRoot>("RepairEvaluationActivity.pushObserver") {
        @Override
        public void onNext(ModRoot modRoot) {
            // The result must pass two checks: errorCode 0 on the ModRoot, and then a "success"
            // status after the ModRoot is converted to JSON and re-read as RepairReturnInfo. Only
            // then does the second request start, with the dialog still showing.
            if (modRoot.getErrorCode() == 0) {
                String json = new Gson().toJson(modRoot);
                RepairReturnInfo info = new Gson().fromJson(json, RepairReturnInfo.class);
                if (info.getStatus().equals("success")) {
                    updateRepairsEvaluate();
                } else {
                    dialogDismiss();
                    ToastUtil.show(act, info.getMessage());
                }
            } else {
                dialogDismiss();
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
     * First step of submission: sends the repair id, evaluationLevel and the text exactly as
     * typed, with no trimming despite the variable name.
     */
    public void pushEvaluationInfo() {
        String trim = evaluation_content.getText().toString();
        RepairInfo info = new RepairInfo();
        info.setId(id);
        info.setEvaluationLevel(evaluationLevel);
        info.setEvaluationContent(trim);
        loading("正在提交中！");
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).updateRepairsInfo(token, info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pushObserver);

    }

    MyObserver<ModRoot> updateObserver = new MyObserver<ModRoot>("RepairEvaluationActivity.updateObserver") {
        @Override
        public void onNext(ModRoot modRoot) {
            // This is the last step of the chain, so the dialog is closed before any branch.
            dialogDismiss();
            if (modRoot.getErrorCode() == 0) {
                String json = new Gson().toJson(modRoot);
                LoginOut loginOut = new Gson().fromJson(json, LoginOut.class);
                // Uses the same double check as pushObserver, re-reading the ModRoot as LoginOut;
                // only "success" closes the screen.
                if (loginOut.getStatus().equals("success")) {
                    ToastUtil.show(act, "评价提交成功！");
                    finish();
                } else {
                    ToastUtil.show(act, loginOut.getMessage());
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
     * Second step of submission, reached only after the level and text were accepted. A project
     * score of 0 stops it before any request, so the first update has already succeeded when this
     * check rejects. The dialog opened in pushEvaluationInfo is closed here, because no observer
     * will run. An empty list passes the check and is sent as "[]".
     */
    public void updateRepairsEvaluate() {
        String token = AesUtil.createToken(act, userId, tokenKey);
        List<Evaluation> evaluationInfo = evaluationInfoAdapter.getEvaluationInfo();
        for (int i = 0; i < evaluationInfo.size(); i++) {
            if (evaluationInfo.get(i).getProjectScore() == 0) {
                dialogDismiss();
                ToastUtil.show(act, "请给维修项目打分");
                return;
            }
        }
        // The adapter's collected scores are sent as one JSON array string, not as a typed body.
        String json = new Gson().toJson(evaluationInfo);
        subscription = NetUtil.api(act).updateRepairsEvaluate(token, json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updateObserver);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_repair_evaluation;
    }

    @Override
    protected void onMainEvent(MyEvent event) {
        // Bus id 19999 closes the screen and 20000 calls ExampleUtil.showNoProject; all other ids
        // are ignored.
        switch (event.getBus_id()) {
            case 19999:
                finish();
                break;
            case 20000:
                ExampleUtil.showNoProject(act);
                break;
            default:
                break;
        }
    }

    //让RadioGroup中的所有子节点不对点击事件做出相应
    public void disableRadioGroup(RadioGroup radioGroup) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(false);
        }
    }
}

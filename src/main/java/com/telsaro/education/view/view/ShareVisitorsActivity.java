/*
 * Shows the details of a visitor invitation as a header plus a list of visitor entries, and lets
 * each entry be voided or shared. When no id extra is given, the data comes from a JSON string
 * passed in the intent. Otherwise it comes from a server query by that id. Void and share requests
 * arrive as bus events carrying a list index. A void goes to the server, and its success handler
 * then either marks entries in place or reloads from the server, depending on flag. The id and
 * flag fields are shared between onMainEvent and that handler, and must be set before the request
 * is sent.
 */
package com.telsaro.education.view.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.telsaro.education.view.adapter.VisitorShareAdapter;
import com.telsaro.education.view.model.VisitorShareInformation;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.telsaro.education.view.util.PopupWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShareVisitorsActivity extends BaseActivity {

    @BindView(R.id.remark)
    TextView remark;

    @BindView(R.id.person_time)
    TextView person_time;

    @BindView(R.id.share_list)
    ScrollListView share_list;

    /**
     * Built over mlist in init; every change to mlist in this class is followed by
     * notifyDataSetChanged.
     */
    VisitorShareAdapter adapter;

    @BindView(R.id.end_time)
    TextView end_time;

    @BindView(R.id.reminder)
    TextView reminder;

    String visitorInformation;

    /**
     * Entries currently shown, filled from the intent JSON or replaced by each successful server
     * reply.
     */
    private List<VisitorShareInformation.DataBean> mlist = new ArrayList<>();

    String userId;
    String tokenKey;

    /**
     * Head count passed in the intent, 0 when absent; it is used only in the header text of the
     * local (no id) mode.
     */
    private int sum;

    String groupid;

    VisitorShareInformation visitorShareInformation;
    /**
     * Invitation id from the intent; in local mode it holds the id of the most recently voided
     * entry after the first void.
     */
    String id;

    /**
     * True when a successful void updates mlist in place instead of reloading from the server; set
     * in onMainEvent before each void request.
     */
    private boolean flag = false;

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        setTitle("邀请详情", R.drawable.back_bai, 0);
        setTitle("邀请详情", R.color.white);
        remark.setFocusable(true);
        remark.setFocusableInTouchMode(true);
        remark.requestFocus();
        // Both stored values are fed to AesUtil.createToken before every request.
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        adapter = new VisitorShareAdapter(mlist, act);
        share_list.setAdapter(adapter);
        visitorInformation = getIntent().getStringExtra("visitorInformation");
        sum = getIntent().getIntExtra("sum", 0);
        id = getIntent().getStringExtra("id");
        groupid = getIntent().getStringExtra("groupid");
        // A non-empty id selects server mode: the reminder is hidden and the header and list are
        // loaded by that id.
        if (!TextUtils.isEmpty(id)) {
            reminder.setVisibility(View.GONE);
            //加载数据
            selectvisitorByidByVisitorInformationand();
        } else {
            reminder.setVisibility(View.VISIBLE);
            // Local mode reads all header fields from the first entry, so the JSON must hold at
            // least one entry.
            visitorShareInformation = new Gson().fromJson(visitorInformation, VisitorShareInformation.class);
            remark.setText(sum + "人到访教育厅" + visitorShareInformation.getData().get(0).getVisitorAddress());
            person_time.setText("预约时间：" + visitorShareInformation.getData().get(0).getVisitorTime());
            end_time.setText("失效时间：" + visitorShareInformation.getData().get(0).getVisitorEndTime());
            reminder.setText(visitorShareInformation.getData().get(0).getCozyReminder());
            mlist.addAll(visitorShareInformation.getData());
            // Layout key by count: three entries give "two", while one entry or an empty list
            // gives "one".
            if (mlist.size() > 1) {
                adapter.setFrom("two");
            } else {
                adapter.setFrom("one");
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the void request for one entry's id with a fresh token; the progress dialog shown here
     * is dismissed by suiobserver.
     */
    public void deleteqcodeByVisitorInformation(String id) {
        loading("正在作废中");
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.visitorApi(act)
                .deleteqcodeByVisitorInformation(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(suiobserver);
    }

    MyObserver<ModRoot> suiobserver = new MyObserver<ModRoot>("ShareVisitorsActivity.observer") {
        @Override
        public void onNext(ModRoot data) {
            dialogDismiss();
            // An error code of 0 counts as success; any other code shows the server message and
            // leaves the list unchanged.
            if (data.getErrorCode() == 0) {
                ToastUtil.show(act, "二维码作废成功！");
                if (flag) {
                    // Every entry whose id equals the id field is set to state "3", then the
                    // layout key is recomputed and the list redrawn, with no further request.
                    for (int i = 0; i < mlist.size(); i++) {
                        if (mlist.get(i).getId().equals(id)) {
                            mlist.get(i).setState("3");
                        }
                    }
                    if (mlist.size() > 1) {
                        adapter.setFrom("two");
                    } else {
                        adapter.setFrom("one");
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    //加载数据
                    selectvisitorByidByVisitorInformationand();
                }
            } else {
                ToastUtil.show(act, data.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            // Dismisses the progress dialog so it does not stay up after a failed request.
            super.onError(e);
            dialogDismiss();
        }
    };

    /**
     * Loads the entries of the invitation named by the id field; only the id varies, the other
     * arguments are fixed.
     */
    public void selectvisitorByidByVisitorInformationand() {
        loading("正在获取中");
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.visitorApi(act)
                .selectvisitorByidByVisitorInformationand(token, -1, -1, id, "", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("ShareVisitorsActivity.observer") {
        @Override
        public void onNext(ResponseBody data) {
            try {
                String str = data.string();
                visitorShareInformation = new Gson().fromJson(str, VisitorShareInformation.class);
                // Only a "success" status replaces the header and the list, and here the head
                // count comes from the first entry, not from sum; on any other status the old
                // entries stay, but the adapter is still refreshed and the dialog dismissed.
                if (visitorShareInformation.getStatus().equals("success")) {
                    remark.setText(visitorShareInformation.getData().get(0).getVisitorNumber() + "人到访教育厅" + visitorShareInformation.getData().get(0).getVisitorAddress());
                    person_time.setText("预约时间：" + visitorShareInformation.getData().get(0).getVisitorTime());
                    end_time.setText("失效时间：" + visitorShareInformation.getData().get(0).getVisitorEndTime());
                    mlist.clear();
                    mlist.addAll(visitorShareInformation.getData());
                }
                if (mlist.size() > 1) {
                    adapter.setFrom("two");
                } else {
                    adapter.setFrom("one");
                }
                adapter.notifyDataSetChanged();

                dialogDismiss();

            } catch (IOException e) {
                // Reading the body can throw; the dialog is then closed and a failure toast shown,
                // with the list unchanged.
                e.printStackTrace();
                dialogDismiss();
                ToastUtil.show(act, "获取失败");
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }
    };


    @Override
    protected int setLayout() {
        return R.layout.activity_share_info_sdk;
    }

    @Override
    protected void onMainEvent(MyEvent event) {
        // 20000 calls ExampleUtil.showNoProject, 19999 closes the screen, 20015 voids and 20016
        // shares the entry at the event index.
        switch (event.getBus_id()) {
            case 20000:
                ExampleUtil.showNoProject(act);
                break;
            case 19999:
                finish();
                break;
            case 20015://作废
                // The id is empty in local mode until the first void. It is filled with the voided
                // entry's id so that onNext can find that entry.
                if (flag || TextUtils.isEmpty(id)) {
                    id = mlist.get(event.getIndex()).getId();
                    flag = true;
                } else {
                    flag = false;
                }
                // The request always uses the tapped entry's own id, not the id field.
                deleteqcodeByVisitorInformation(mlist.get(event.getIndex()).getId());
                break;
            case 20016://分享
                //一键分享
                PopupWindow popupWindow = new PopupWindow(act, mlist.get(event.getIndex()).getId(),
                        mlist.get(event.getIndex()).getVisitorMobile(), "", "");
                // The popup gets the entry's id and mobile number and is shown at the bottom of
                // the screen, anchored on the list.
                popupWindow.showAtScreenBottom(share_list);
                // mlist holds the entries the adapter shows, so the same index points to the
                // shown entry.
                mlist.get(event.getIndex()).setIsdelte(true);
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

}

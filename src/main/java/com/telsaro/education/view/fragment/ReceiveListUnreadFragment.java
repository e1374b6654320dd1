/*
 * Loads the receive list for one notice, identified by the "noticeId" argument, and shows the
 * entries from the reply's read list in an expandable list. init builds the adapter over mlist and
 * calls data() once; the shared observer parses the reply on the main thread and refills mlist.
 * Events with bus id 20000 open ExampleUtil.showNoProject.
 */
package com.telsaro.education.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseFragment;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.ReceiveListViewAdapter;
import com.telsaro.education.view.model.ReceiveList;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReceiveListUnreadFragment extends BaseFragment {
    @BindView(R.id.expandablelistview)
    ExpandableListView expandableListView;
    private ReceiveListViewAdapter adapter;
    /**
     * Shared with the adapter, which is redrawn after each reply.
     */
    private List<ReceiveList.DataBean.ReadBean> mlist = new ArrayList<>();
    private String tokenKey;
    private String userId;
    private String id;
    private String phoneNo;

    @Override
    protected int setLayout() {
        return R.layout.activity_receive_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tokenKey = PublicUtil.getUserData(ctx, "TOKEN");
        userId = PublicUtil.getUserData(ctx, "USER_ID");
        // The id passed to getNoticeReceiveUsers comes only from this argument and is not
        // refreshed later.
        id = getArguments().getString("noticeId");

        adapter = new ReceiveListViewAdapter(mlist, ctx);
        expandableListView.setAdapter(adapter);

        // The click listener is empty, so row taps have no effect here.
        expandableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        // The list is fetched only here; onResume does not fetch again.
        data();
    }
    //列表数据
    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("ReceiveListFragment.observer") {
        @Override
        public void onNext(ResponseBody value) {
            try {
                dialogDismiss();
                String a = value.string();
                ReceiveList receiveList = new Gson().fromJson(a, ReceiveList.class);
                if (receiveList.getStatus().equals("success")) {
                    // An empty read list leaves the previous rows in place rather than clearing
                    // them.
                    if (receiveList.getData().getRead().size()>0){
                        mlist.clear();
                        mlist.addAll(receiveList.getData().getRead());
                    }
                }
                adapter.notifyDataSetChanged();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Only the dialog is closed on failure; mlist keeps whatever it held before.
            dialogDismiss();
        }
    };
    public void data(){
        loading("正在加载中");
        String token = AesUtil.createToken(ctx, userId, tokenKey);
        // The request always sends the fixed value "1" as its third argument, alongside the token
        // and notice id.
        subscription = NetUtil.api(ctx)
                .getNoticeReceiveUsers(token,id,"1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    @Override
    protected void onMainEvent(MyEvent event) {
        switch (event.getBus_id()) {
            case 20000:
                ExampleUtil.showNoProject(ctx);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

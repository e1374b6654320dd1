package com.telsaro.education.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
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
import com.telsaro.education.view.adapter.ReceiveListViewUnreadAdapter;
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

/**
 * Lists the unRead group of a notice's receivers, fetched once in init. Phone-call requests arrive
 * through the event bus.
 */
public class ReceiveListFragment extends BaseFragment {
    @BindView(R.id.expandablelistview)
    ExpandableListView expandableListView;
    private ReceiveListViewUnreadAdapter adapter;
    private List<ReceiveList.DataBean.UnReadBean> mlist = new ArrayList<>();
    private String tokenKey;
    private String userId;
    private String phoneNo;
    private String id;

    @Override
    protected int setLayout() {
        return R.layout.activity_receive_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tokenKey = PublicUtil.getUserData(ctx, "TOKEN");
        userId = PublicUtil.getUserData(ctx, "USER_ID");
        // The notice id comes from the "id" argument, while ReceiveListUnreadFragment reads
        // "noticeId".
        id = getArguments().getString("id");

        adapter = new ReceiveListViewUnreadAdapter(mlist, ctx);
        expandableListView.setAdapter(adapter);

        expandableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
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
                    // An empty unRead list leaves the previous items in place; only a non-empty
                    // one replaces them.
                    if (receiveList.getData().getUnRead().size()>0){
                        mlist.clear();
                        mlist.addAll(receiveList.getData().getUnRead());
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
            dialogDismiss();
        }
    };
    public void data(){
        loading("正在加载中");
        String token = AesUtil.createToken(ctx, userId, tokenKey);
        subscription = NetUtil.api(ctx)
                .getNoticeReceiveUsers(token,id,"0")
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
            case 20026:
                // Stored because the call is placed later, in onPermissionGrant, after the
                // permission request returns.
                phoneNo = event.getMsg();
                // 9002 is the request code that onPermissionGrant matches.
                reqPermission(9002,"请授予应用拨打电话权限", Manifest.permission.CALL_PHONE);
                break;
        }
    }
    @Override
    public void onPermissionGrant(int requestCode, boolean result) {
        switch (requestCode) {
            case 9002:
                Intent dialIntent = new Intent();
                dialIntent.setAction(Intent.ACTION_CALL);
                // Builds a tel: URI from the number saved in onMainEvent.
                dialIntent.setData(Uri.parse("tel:" + phoneNo));
                startActivity(dialIntent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

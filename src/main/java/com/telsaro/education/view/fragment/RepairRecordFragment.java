/*
 * Shows a paged, searchable list of repair records filtered by a tab label passed in the
 * arguments. The label sets the status and workerStatus filters once in init. data() sends those
 * filters with the current page, page size and search text, and the observer appends rows to mlist
 * or replaces them, and the adapter displays that list. Pull-to-refresh, search and onResume
 * restart at page 1, while load-more moves to the next page only while the server's total exceeds
 * the rows held.
 */
package com.telsaro.education.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnEditorAction;

import com.google.gson.Gson;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseFragment;
import com.telsaro.baselib.view.widget.LoadMoreListView;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.RepairRecordAdapter;
import com.telsaro.education.view.model.Repair;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.telsaro.education.view.view.RepairDetailActivity;
import com.jakewharton.rxbinding.widget.RxAdapterView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RepairRecordFragment extends BaseFragment {
    @BindView(R.id.frag_news_list) LoadMoreListView list;
    @BindView(R.id.search) EditText search;
    @BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.iv_no_data) TextView iv_no_data;
    private RepairRecordAdapter adapter;
    private String from;
    private String type;
    private String tokenKey;
    private String userId;
    /**
     * Backing list shared with the adapter; it is cleared only when a page-1 response arrives.
     */
    private List<Repair.DataBean.RowsBean> mlist = new ArrayList<>();
    /**
     * One-based page number. It is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int page = 1;
    /**
     * Filter values sent with each request. status defaults to empty, and workerStatus stays null
     * unless one of the last two labels sets it.
     */
    private String status = "";
    private String appactionId , content , workerStatus;
    private int pagesize = 10;
    /**
     * Total row count reported by the last successful response, compared with the size of mlist to
     * decide whether more pages exist.
     */
    private int count;
    @Override
    protected int setLayout() {
        return R.layout.fragment_repair_record_new;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tokenKey = PublicUtil.getUserData(ctx, "TOKEN");
        userId = PublicUtil.getUserData(ctx, "USER_ID");
        adapter = new RepairRecordAdapter(mlist, ctx);
        list.setAdapter(adapter);
        // The arguments must exist and hold an extra string, since a switch on a null String
        // throws. A label not listed here leaves status empty and workerStatus null.
        Bundle b = getArguments();
        from = b.getString("FROM");
        type = b.getString("extra");
        switch (type) {
            case "全部":
                //全部
                status = "";
                break;
            case "未受理":
                //未受理
                status = "1";
                break;
            case "已派工":
                //已派工
                status = "6";
                break;
            case "已完工":
                //已完工
                status = "3";
                break;
            case "待评价":
                //待评价
                status = "4";
                break;
            case "已撤销":
                //已撤销
                status = "5";
                break;
            case "物业报修":
                status = "1";
                workerStatus = "1";
                break;
            case "电脑/网络/电话":
                status = "1";
                workerStatus = "2";
                break;
        }
        // Refresh restarts from page 1 and keeps the current search text.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                pagesize = 10;
                data();
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.blue);
        list.setOnRefreshListener(new LoadMoreListView.OnRefreshListener() {
            @Override
            public void onLoadingMore() {
                // For example, a count of 23 with 20 rows loaded requests page 3, while 23 rows
                // loaded just stops the footer.
                if(count > mlist.size()){
                    page ++;
                    pagesize = 10;
                    data();
                }else{
                    list.loadMoreComplete();
                }
            }
        });
        // The clicked position indexes mlist directly, which is the same list the adapter shows.
        RxAdapterView.itemClicks(list).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                Intent intent = new Intent(ctx, RepairDetailActivity.class);
                intent.putExtra("id", mlist.get(integer).getId());
                intent.putExtra("repairstatus",mlist.get(integer).getRepairStatus());
                intent.putExtra("FROM", from);
                startActivity(intent);
            }
        });
    }
    @OnEditorAction(R.id.search)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                closeKeyboard();
                page = 1;
                content = v.getText().toString().trim();
                data();
                return true;
        }
        return false;
    }
    @Override
    protected void onMainEvent(MyEvent event) {
        switch (event.getBus_id()) {
            case 20000:
                ExampleUtil.showNoProject(ctx);
                break;
        }
    }
    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("ManageDangerFragment.observer") {
        // The loading dialog and both spinners are stopped before parsing, so they end even when
        // the status is not success. A page-1 result replaces mlist and later pages append to it,
        // and the empty-state text shows only when no rows are held. The adapter is notified in
        // every case, and an IOException while reading the body is only printed.
        @Override
        public void onNext(ResponseBody body) {
            try {
                dialogDismiss();
                swipeRefresh.setRefreshing(false);
                list.loadMoreComplete();
                String s = body.string();
                Gson gson = new Gson();
                Repair mrepair = gson.fromJson(s, Repair.class);
                if (mrepair.getStatus().equals("success")) {
                    count = mrepair.getData().getTotal();
                    if(page == 1)
                        mlist.clear();
                    mlist.addAll(mrepair.getData().getRows());
                    if (mlist.size() > 0) {
                        iv_no_data.setVisibility(View.GONE);
                        list.setVisibility(View.VISIBLE);
                    } else {
                        iv_no_data.setVisibility(View.VISIBLE);
                        list.setVisibility(View.GONE);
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
            swipeRefresh.setRefreshing(false);
            list.loadMoreComplete();
            if (page > 1)
                page--;
        }
    };
    public void data() {
        // Shows the loading dialog, builds a fresh token and picks the scope from the from value.
        // wode sends appactionId true and sets the adapter status to false, and any other value
        // sends false and true. The request carries the page, pagesize, an empty string, the
        // search text and both filters, and its result reaches observer on the main thread.
        loading("正在加载中");
        String token = AesUtil.createToken(ctx,userId,tokenKey);
        if ("wode".equals(from)) {
            appactionId = "true";
            adapter.setStatus(false);
        }else{
            appactionId = "false";
            adapter.setStatus(true);
        }
        subscription = NetUtil.api(ctx).selectBySearchRepairsInfo(token,page,pagesize,"",content,
                appactionId,status,workerStatus).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        data();
    }
}

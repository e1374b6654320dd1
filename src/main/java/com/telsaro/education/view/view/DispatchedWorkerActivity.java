/*
 * Shows a paged, searchable list of repair records whose filter comes from the "FROM" intent
 * extra. init sets the title and the status and workerStatus filters, then wires the adapter and
 * listeners. data() requests one page, and the shared observer merges the reply into mlist. page,
 * content, status and workerStatus are shared state read by data(): pull-to-refresh, search and
 * onResume reset page to 1 so the reply replaces the list, while load-more increments page so the
 * reply is appended. Tapping a row opens that record's detail screen, and the right-hand area
 * opens RepairActivity.
 */
package com.telsaro.education.view.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnEditorAction;

import com.google.gson.Gson;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.baselib.view.widget.LoadMoreListView;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.RepairRecordAdapter;
import com.telsaro.education.view.model.Repair;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxAdapterView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 功能描述：物业派工、网络派工
 */

public class DispatchedWorkerActivity extends BaseActivity {

    @BindView(R.id.frag_news_list)
    LoadMoreListView list;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.search)
    EditText search;
    /**
     * Backing list shared with the adapter; it is cleared only when a successful reply arrives
     * while page is 1.
     */
    private List<Repair.DataBean.RowsBean> mlist = new ArrayList<>();
    private RepairRecordAdapter adapter;
    private String content;
    /**
     * Total row count reported by the server, which load-more compares with mlist.size() to decide
     * whether another page exists.
     */
    private int count;
    private String tokenKey;
    private String userId;
    private String appactionId;
    private String type;
    private String from;
    /**
     * Both filters stay empty unless init sets them; the "order" branch and the final else leave
     * workerStatus empty.
     */
    private String status = "";
    private String workerStatus = "";
    private int page = 1;
    private int pagesize = 10;
    @BindView(R.id.iv_no_data)
    TextView iv_no_data;
    @BindView(R.id.right_chick_area)
    LinearLayout right_chick_area;

    // 回调
    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("ManageDangerFragment.observer") {

        @Override
        public void onNext(ResponseBody value) {
            // Loading indicators are stopped before the body is read, so they also stop when
            // reading throws IOException.
            try {
                dialogDismiss();
                swipeRefresh.setRefreshing(false);
                list.loadMoreComplete();
                String json = value.string();
                Repair repair = new Gson().fromJson(json, Repair.class);

                if (repair.getStatus().equals("success")) {
                    count = repair.getData().getTotal();
                    // A reply for page 1 replaces the rows, and any later page is appended; for
                    // example, a refresh sets page to 1 and old rows are dropped, while load-more
                    // with page 2 adds ten more rows.
                    if (page == 1) {
                        mlist.clear();
                    }
                    mlist.addAll(repair.getData().getRows());

                    // The empty-state text replaces the list only when no rows remain after
                    // merging.
                    if (mlist.size() > 0) {
                        iv_no_data.setVisibility(View.GONE);
                        list.setVisibility(View.VISIBLE);
                    } else {
                        iv_no_data.setVisibility(View.VISIBLE);
                        list.setVisibility(View.GONE);
                    }
                }
                // Runs even when the status is not "success", in which case mlist is unchanged.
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
            // Undoes the increment made by load-more, so the next attempt asks for the same page
            // again; for example, a failed request for page 3 leaves page at 2.
            if (page > 1) {
                page--;
            }
        }
    };

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");

        // from selects the filter: "dispatching_reord" gives status 1 and workerStatus 1,
        // "internet_reord" gives status 1 and workerStatus 2, "order" gives status 2, and any
        // other value, including null, gives status 6.
        from = getIntent().getStringExtra("FROM");
        //物业派工
        if ("dispatching_reord".equals(from)) {
            setTitle("物业派工", R.drawable.back_bai, R.drawable.add);
            setTitle("物业派工", R.color.white);
            status = "1";
            workerStatus = "1";
            //网络派工
        } else if ("internet_reord".equals(from)) {
            setTitle("网络派工", R.drawable.back_bai, R.drawable.add);
            setTitle("网络派工", R.color.white);
            workerStatus = "2";
            status = "1";
            //报修接单
        } else if ("order".equals(from)) {
            setTitle("报修接单", R.drawable.back_bai, R.drawable.add);
            setTitle("报修接单", R.color.white);
            status = "2";
        } else {
            setTitle("完工", R.drawable.back_bai, R.drawable.add);
            setTitle("完工", R.color.white);
            status = "6";
        }
        adapter = new RepairRecordAdapter(mlist, act);
        list.setAdapter(adapter);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes onNext clear mlist before adding the fresh rows.
                page = 1;
                pagesize = 10;
                data();
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.blue);

        //列表滑动最底部加载更多
        list.setOnRefreshListener(new LoadMoreListView.OnRefreshListener() {
            @Override
            public void onLoadingMore() {
                // With count 25 and 20 rows loaded, page goes from 2 to 3 and a request is made;
                // with all 25 loaded, only the spinner is stopped.
                if (count > mlist.size()) {
                    page++;
                    pagesize = 10;
                    data();
                } else {
                    list.loadMoreComplete();
                }
            }
        });

        //列表条目跳转详情
        RxAdapterView.itemClicks(list).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                Intent intent = new Intent(act, RepairDetailActivity.class);
                // The clicked position is used directly as an index into mlist.
                intent.putExtra("id", mlist.get(integer).getId());
                intent.putExtra("repairstatus", mlist.get(integer).getRepairStatus());

                startActivity(intent);
            }
        });

        RxView.clicks(right_chick_area).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(act, RepairActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * A new token is built from userId and tokenKey on every call; content stays null until the
     * first search.
     */
    public void data() {
        loading("正在加载中");

        String token = AesUtil.createToken(act, userId, tokenKey);
        // appactionId is "true" only for "wode", which init handles in its final else branch with
        // status 6.
        if ("wode".equals(from)) {
            appactionId = "true";
        } else {
            appactionId = "false";
        }
        // The request runs on the io scheduler and the result is delivered on the main thread, so
        // the observer can update views; the subscription is kept in the inherited field.
        subscription = NetUtil.api(act).selectBySearchRepairsInfo(token, page, pagesize, "", content, appactionId, status, workerStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    protected int setLayout() {
        return R.layout.dispatched_worker_activity;
    }

    @Override
    protected void onMainEvent(MyEvent event) {
        // Bus id 19999 closes this screen, and 20000 calls ExampleUtil.showNoProject.
        int bus_id = event.getBus_id();
        switch (bus_id) {
            case 19999:
                finish();
                break;

            case 20000:
                ExampleUtil.showNoProject(act);
                break;
        }
    }

    @OnEditorAction(R.id.search)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action starts a query; returning false leaves other editor actions to
        // their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            closeKeyboard();
            page = 1;
            // The term is kept in content, so later refreshes, load-more and resumes reuse it.
            content = v.getText().toString().trim();
            data();
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, which replaces the current rows.
        page = 1;
        data();
    }

}

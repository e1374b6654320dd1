/*
 * Shows a paged list of meeting service records and opens a detail screen for a tapped row.
 * Loading starts in onResume, which resets to page one, so the list also reloads whenever the
 * screen returns from the detail view. Pull-to-refresh restarts at page one, and scrolling to the
 * end fetches the next page until mlist holds as many rows as the server total. A single observer
 * handles every page: page one replaces mlist, later pages append, and failures roll the page
 * counter back.
 */
package com.telsaro.education.view.view.roomreservation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.baselib.view.widget.LoadMoreListView;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.MeetArrangementAdapter;
import com.telsaro.education.view.model.ServiceList;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.jakewharton.rxbinding.widget.RxAdapterView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MeetArrangementActivity extends BaseActivity {


    @BindView(R.id.frag_news_list)
    LoadMoreListView list;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.iv_no_data)
    TextView iv_no_data;

    private String tokenKey;
    private String userId;

    /**
     * Rows from all pages loaded so far; passed to the adapter and read by row clicks to get the
     * meeting id.
     */
    private List<ServiceList.DataBean.RowsBean> mlist = new ArrayList<>();
    /**
     * Page number of the latest request, starting at 1; raised before a load-more request and
     * lowered again if that request fails.
     */
    private int page = 1;
    /**
     * Server total from the last successful response; it is 0 until then, so a load-more before
     * the first reply ends without a request.
     */
    private int count;
    private int pagesize = 10;
    private MeetArrangementAdapter adapter;
    /**
     * Intent extras forwarded unchanged to the detail screen; type also decides which endpoint
     * data() calls.
     */
    private String type;
    private String title;
    private String workType;

    @Override
    protected int setLayout() {
        return R.layout.activity_meet_arrangement;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        ExampleUtil.setBarColor(act);

        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");

        type = getIntent().getStringExtra("type");
        workType = getIntent().getStringExtra("workType");
        title = getIntent().getStringExtra("title");
        setTitle(title, R.drawable.back_bai, 0);
        setTitle(title, R.color.white);

        adapter = new MeetArrangementAdapter(mlist, act);
        list.setAdapter(adapter);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page one makes the observer clear mlist before adding the new
                // rows.
                page = 1;
                pagesize = 10;
                data();
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.blue);

        list.setOnRefreshListener(new LoadMoreListView.OnRefreshListener() {
            @Override
            public void onLoadingMore() {
                // Example: with a total of 23 and 20 rows loaded, page 3 is requested; once all 23
                // are in, the footer is just closed.
                if (count > mlist.size()) {
                    page++;
                    pagesize = 10;
                    data();
                } else {
                    list.loadMoreComplete();
                }
            }
        });

        RxAdapterView.itemClicks(list).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                // Each tap opens the detail screen with the row's meeting id and the same type,
                // workType and title this screen was opened with.
                Intent intent = new Intent(act, MeetArrangementDetailActivity.class);
                intent.putExtra("id", mlist.get(integer).getMeetingId());
                intent.putExtra("type", type);
                intent.putExtra("workType", workType);
                intent.putExtra("title", title);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onMainEvent(MyEvent event) {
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

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after returning from the detail screen;
        // init itself does not load data.
        page = 1;
        pagesize = 10;
        data();
    }

    public void data() {
        loading("正在加载中");
        String token = AesUtil.createToken(act, userId, tokenKey);
        // A type ending in "5", such as "15", uses the receive endpoint without sending type; any
        // other value, including null or empty, goes to findServiceList.
        if (!TextUtils.isEmpty(type) && type.endsWith("5")) {//接收会议服务
            subscription = NetUtil.api(act)
                    .receiveMeetingServiceList(token, page, pagesize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else {

            subscription = NetUtil.api(act)
                    .findServiceList(token, page, pagesize, type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);

        }
    }

    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("MeetArrangementActivity.observer") {
        @Override
        public void onNext(ResponseBody s) {
            try {
                dialogDismiss();
                // Both refresh indicators are stopped before parsing, so they end even if reading
                // the body fails.
                swipeRefresh.setRefreshing(false);
                list.loadMoreComplete();
                String ress = s.string();
                ServiceList nobj = new Gson().fromJson(ress, ServiceList.class);
                if (nobj.getStatus().equals("success")) {
                    count = nobj.getData().getTotal();
                    // Only page one clears old rows; later pages append, e.g. page 2 of size 10
                    // adds rows 11 to 20.
                    if (page == 1) {
                        mlist.clear();
                    }
                    mlist.addAll(nobj.getData().getRows());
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
                // A failed read of page 3 sets page back to 2, so the next load-more asks for page
                // 3 again; page never drops below 1.
                if (page > 1) {
                    page--;
                }
                ToastUtil.show(act, "加载失败");
            }
        }

        @Override
        public void onError(Throwable e) {
            // Request errors stop both indicators and roll the page back the same way as a failed
            // body read.
            super.onError(e);
            dialogDismiss();
            swipeRefresh.setRefreshing(false);
            list.loadMoreComplete();
            if (page > 1) page--;
        }
    };
}

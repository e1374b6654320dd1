/*
 * Shows a paged list of the current user's meetings, loaded over the network into a
 * LoadMoreListView with pull-to-refresh and load-more. The refresh listener, the load-more
 * listener and onResume all set the page number and then call data(). data() sends the request,
 * and the shared observer either replaces or appends rows in mlist depending on that page. Tapping
 * a row opens the detail screen for that meeting. The fields page, count and mlist are shared
 * state that every one of these paths reads or writes.
 */
package com.telsaro.education.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseFragment;
import com.telsaro.baselib.view.widget.LoadMoreListView;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.MyMeetAdapter;
import com.telsaro.education.view.model.MyMeet;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.telsaro.education.view.view.roomreservation.MyParticipateDetailActivity;
import com.jakewharton.rxbinding.widget.RxAdapterView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyParticipateFragment extends BaseFragment {
    @BindView(R.id.frag_news_list)
    LoadMoreListView list;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.iv_no_data)
    TextView iv_no_data;
    /**
     * The adapter wraps this same list instance, so the observer changes it in place and then
     * calls notifyDataSetChanged.
     */
    private List<MyMeet.DataBean.RowsBean> mlist = new ArrayList<>();
    private MyMeetAdapter adapter;
    private int page = 1;
    private int pagesize = 10;
    /**
     * Total number of rows reported by the server; load-more compares it with mlist.size().
     */
    private int count;
    private String type;
    private String userId;
    private String tokenKey;
    @Override
    protected int setLayout() {
        return R.layout.activity_my_participate;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(ctx);
        tokenKey = PublicUtil.getUserData(ctx, "TOKEN");
        userId = PublicUtil.getUserData(ctx, "USER_ID");
        // The fragment must be created with an arguments bundle; without one getArguments()
        // returns null and this line throws.
        type = getArguments().getString("TYPE");
        adapter = new MyMeetAdapter(mlist, ctx);
        list.setAdapter(adapter);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the observer clear mlist instead of appending to it.
                page = 1;
                pagesize = 10;
                data();
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.blue);
        list.setOnRefreshListener(new LoadMoreListView.OnRefreshListener() {
            @Override
            public void onLoadingMore() {
                // For example, with a total of 23: page 1 gives 10 rows and 23 > 10 loads page 2,
                // and page 3 brings mlist to 23, so the next scroll only completes the footer.
                if (count > mlist.size()) {
                    page = page + 1;
                    pagesize = 10;
                    data();
                } else {
                    list.loadMoreComplete();
                }
            }
        });
        RxAdapterView.itemClicks(list)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        Intent intent = new Intent(ctx, MyParticipateDetailActivity.class);
                        // The click position is used directly as an index into mlist.
                        intent.putExtra("id", mlist.get(integer).getMeetingId());
                        intent.putExtra("repairstatus", mlist.get(integer).getState());
                        startActivity(intent);
                    }
                });

    }

    public void data() {
        loading("正在加载中");
        // A fresh token is built for every request from the stored user id and token key.
        String token = AesUtil.createToken(ctx, userId, tokenKey);
        // The network call runs on the io scheduler and is delivered on the main thread, because
        // the observer touches views.
        subscription = NetUtil.api(ctx).myMeeting(token, page, pagesize,"0").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("MeetArrangementActivity.observer") {
        @Override
        public void onNext(ResponseBody body) {
            try {
                // Spinners and the load-more footer are reset before parsing, so they stop even
                // when the status is not success.
                dialogDismiss();
                swipeRefresh.setRefreshing(false);
                list.loadMoreComplete();
                String string = body.string();
                MyMeet root = new Gson().fromJson(string, MyMeet.class);
                if (root.getStatus().equals("success")) {
                    count = root.getData().getTotal();
                    // page is read when the response arrives: page 1 replaces the list, and later
                    // pages append to it.
                    if (page == 1) {
                        mlist.clear();
                    }
                    mlist.addAll(root.getData().getRows());
                    // The empty-state text and the list swap visibility, so only one of them
                    // shows.
                    if(mlist.size() > 0){
                        iv_no_data.setVisibility(View.GONE);
                        list.setVisibility(View.VISIBLE);
                    }
                    else{
                        iv_no_data.setVisibility(View.VISIBLE);
                        list.setVisibility(View.GONE);
                    }
                }
                adapter.notifyDataSetChanged();
            } catch (IOException e) {
                e.printStackTrace();
                // A failed body read goes through onError, which also rolls the page back.
                onError(e);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
            swipeRefresh.setRefreshing(false);
            list.loadMoreComplete();
            // A failed load-more returns page to its previous value, so the next scroll asks for
            // the same page again; page 1 is never lowered.
            if (page > 1) {
                page--;
            }
        }
    };

    @Override
    protected void onMainEvent(MyEvent mEvent) {
        // Only bus id 20000 is handled; any other event is ignored.
        switch (mEvent.getBus_id()) {
            case 20000:
                ExampleUtil.showNoProject(ctx);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every time the fragment resumes it reloads from the first page, which discards rows
        // loaded by earlier load-more calls.
        page = 1;
        data();
    }
}

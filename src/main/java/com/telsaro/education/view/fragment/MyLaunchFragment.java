/*
 * Lists the meetings the user has launched, page by page with pull-to-refresh, and opens
 * MyLaunchDetailActivity with the tapped row's meeting id and state. data() fetches the page
 * described by page and pagesize using a token built from the stored credentials. observer
 * replaces mlist on page 1 and appends to it on later pages, then records the total in count. The
 * load-more callback moves to the next page only while count exceeds mlist.size(), a failed
 * request undoes that step, and refresh or onResume start again at page 1. When no rows are held,
 * the empty-state text replaces the list.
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
import com.telsaro.education.view.adapter.MyLaunchAdapter;
import com.telsaro.education.view.model.MyMeet;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.telsaro.education.view.view.roomreservation.MyLaunchDetailActivity;
import com.jakewharton.rxbinding.widget.RxAdapterView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyLaunchFragment extends BaseFragment {
    @BindView(R.id.frag_news_list)
    LoadMoreListView list;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.iv_no_data)
    TextView iv_no_data;


    private MyLaunchAdapter adapter;
    /**
     * Rows held across all loaded pages; the adapter, the click handler and observer all read this
     * same list.
     */
    private List<MyMeet.DataBean.RowsBean> mlist = new ArrayList<>();
    private String tokenKey;
    private String userId;
    private int page = 1;
    private int pagesize = 10;
    private String type;
    /**
     * Total reported by the last successful reply, used with mlist.size() to decide whether
     * another page exists.
     */
    private int count;


    @Override
    protected int setLayout() {
        return R.layout.activity_my_participate;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tokenKey = PublicUtil.getUserData(ctx, "TOKEN");
        userId = PublicUtil.getUserData(ctx, "USER_ID");
        adapter = new MyLaunchAdapter(mlist, ctx);
        list.setAdapter(adapter);
        // Requires an arguments bundle: with none set, getArguments() returns null and this line
        // throws.
        type = getArguments().getString("TRPE");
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
                // Example: with count 12 and 10 rows held, page 2 is requested; once 12 rows are
                // held, only the loading footer is closed.
                if (count > mlist.size()) {
                    page++;
                    pagesize = 10;
                    data();
                } else {
                    list.loadMoreComplete();
                }
            }
        });

        //条目点击
        RxAdapterView.itemClicks(list).subscribe(integer -> {
            Intent intent = new Intent(ctx, MyLaunchDetailActivity.class);
            intent.putExtra("id", mlist.get(integer).getMeetingId());
            intent.putExtra("repairstatus", mlist.get(integer).getState());
            startActivity(intent);
        });
    }

    public void data() {
        loading("正在加载中");
        String token = AesUtil.createToken(ctx, userId, tokenKey);
        // Same request as in MyDraftFragment apart from the final "1".
        subscription = NetUtil.api(ctx).myMeeting(token, page, pagesize, "1")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
    }

    MyObserver<ResponseBody>
            observer =
            new MyObserver<ResponseBody>("MyLaunchFragment.observer") {
                @Override
                public void onNext(ResponseBody responseBody) {
                    try {
                        // The dialog, refresh spinner and footer are closed before the body is
                        // read, so they stop even if reading fails.
                        dialogDismiss();
                        swipeRefresh.setRefreshing(false);
                        list.loadMoreComplete();
                        // string() can throw IOException, which is caught and printed below; mlist
                        // is then left as it was.
                        String json = responseBody.string();
                        MyMeet myMeet = new Gson().fromJson(json, MyMeet.class);
                        // A reply whose status is not "success" leaves mlist and count unchanged,
                        // but the adapter is still notified.
                        if (myMeet.getStatus().equals("success")) {

                            count = myMeet.getData().getTotal();
                            // Only page 1 clears the list, so later pages accumulate and a refresh
                            // does not duplicate rows.
                            if (page == 1) {
                                mlist.clear();
                            }
                            mlist.addAll(myMeet.getData().getRows());
                            if (mlist.size() > 0) {
                                iv_no_data.setVisibility(View.GONE);
                                list.setVisibility(View.VISIBLE);
                            }else {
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
                    // Undoes the page++ from onLoadingMore so the failed page is requested again.
                    // For example, a failed page 2 leaves page at 1, and the next scroll asks for
                    // page 2 again.
                    if (page > 1) {
                        page--;
                    }
                }
            };

    @Override
    protected void onMainEvent(MyEvent event) {
        switch (event.getBus_id()) {
            case 20000:
                ExampleUtil.showNoProject(ctx);
                break;
        }
    }

    @Override
    public void onResume () {
        super.onResume();
        // Coming back to the fragment always reloads from page 1, which replaces whatever pages
        // were held.
        page = 1;
        data();
    }

}

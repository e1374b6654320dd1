/*
 * Shows a paged list of notices to review for one tab, with pull-to-refresh, load-more and item
 * clicks that open the notice detail. init hides the search row, binds the adapter to mlist, and
 * turns the "extra" tab title into a status filter. Every reload goes through data(), whose
 * request delivers its response on the main thread to one shared observer. The observer replaces
 * mlist on page 1, appends rows on later pages, and toggles the empty view. page and count are
 * shared between the handlers and the observer, and onError rolls back a failed load-more.
 */
package com.telsaro.education.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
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
import com.telsaro.education.view.adapter.ExamineNoticeAdapter;
import com.telsaro.education.view.model.NoticeBean;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.telsaro.education.view.view.News.NoticeDetailActivity;
import com.jakewharton.rxbinding.widget.RxAdapterView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * description ：通知审核列表 fragment
 */
public class ExamineNoticeFragment extends BaseFragment {

    /**
     * These fields are package-private so ExamineNoticeFragment_ViewBinding can assign them, and
     * it clears them again on unbind.
     */
    @BindView(R.id.frag_news_list)
    LoadMoreListView list;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.iv_no_data)
    TextView iv_no_data;

    @BindView(R.id.sousuo)
    LinearLayout sousuo;

    /**
     * tokenKey and userId are read once in init and turned into a fresh token on every data()
     * call.
     */
    private String tokenKey;
    private String userId;
    private String type;
    /**
     * Starts as "0", so a tab title matching no case in init requests the same filter as 全部.
     */
    private String status = "0";

    private ExamineNoticeAdapter adapter;

    /**
     * page is 1-based and chooses between replacing and appending in the observer; pagesize is
     * always set back to 10.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Total row count from the last successful response, compared with mlist.size() to decide
     * whether more pages exist.
     */
    private int count;
    private String content;
    /**
     * Rows loaded so far across all fetched pages; item-click positions index straight into it.
     */
    private List<NoticeBean.DataBean.RowsBean> mlist = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.fragment_repair_record;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        sousuo.setVisibility(View.GONE);

        tokenKey = PublicUtil.getUserData(ctx, "TOKEN");
        userId = PublicUtil.getUserData(ctx, "USER_ID");

        // The adapter is given mlist, and the observer calls notifyDataSetChanged after it changes
        // mlist.
        adapter = new ExamineNoticeAdapter(mlist, ctx);
        list.setAdapter(adapter);

        type = getArguments().getString("extra");

        // Tab titles map to status codes: 全部 (all) gives "0", 未审核 (not reviewed) gives "1", 已审核
        // (reviewed) gives "2".
        switch (type) {
            case "全部":
                status = "0";
                break;
            case "未审核":
                status = "1";
                break;
            case "已审核":
                status = "2";
                break;
        }

        //下拉刷新
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes the observer clear mlist before adding, so a refresh
                // replaces the list.
                page = 1;
                pagesize = 10;
                data();
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.blue);

        //加载更多
        list.setOnRefreshListener(new LoadMoreListView.OnRefreshListener() {
            @Override
            public void onLoadingMore() {
                // Fetch the next page only while the server total is larger than what is loaded.
                // With count 12 and 10 rows loaded, page 2 is requested. With 12 loaded, the
                // footer is just completed.
                if (count > mlist.size()) {
                    page++;
                    pagesize = 10;
                    data();
                } else {
                    list.loadMoreComplete();
                }
            }
        });

        // The clicked position indexes mlist, and only that row's id is passed to the detail
        // screen.
        RxAdapterView.itemClicks(list).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                Intent intent = new Intent(ctx, NoticeDetailActivity.class);
                intent.putExtra("id", mlist.get(integer).getId());
                startActivity(intent);
            }
        });

    }


    /**
     * Shows a loading dialog, builds a token, and runs the request with status before page and
     * size on the io scheduler. The result is delivered on the main thread to observer, and the
     * subscription is kept in the inherited field.
     */
    public void data() {

            loading("正在加载中");
            String token = AesUtil.createToken(ctx, userId, tokenKey);
            subscription = NetUtil.api(ctx)
                    .findNoticeInfoApproveList(token, status, page, pagesize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);

    }

    /**
     * One observer instance serves every data() call, so it reads the current page to decide
     * whether to clear or append.
     */
    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("BookApprovalFragment.observer") {

        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                // The indicators are stopped before the body is read, so they end even if reading
                // throws IOException.
                dialogDismiss();
                swipeRefresh.setRefreshing(false);
                list.loadMoreComplete();
                String result = responseBody.string();

                NoticeBean noticeBean = new Gson().fromJson(result, NoticeBean.class);
                // Rows and count change only on a "success" status; otherwise mlist is kept,
                // though the adapter is still notified.
                if (noticeBean.getStatus().equals("success")) {
                    count = noticeBean.getData().getTotal();
                    // Page 1 replaces the list and later pages append to it.
                    if (page == 1) mlist.clear();

                    mlist.addAll(noticeBean.getData().getRows());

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
            // Undoes the page++ from load-more, so that after a failed page 2 the next load-more
            // asks for page 2 again. Page 1 is never lowered.
            if (page > 1) page--;
        }

    };

    @Override
    protected void onMainEvent(MyEvent event) {
        // A bus event with id 20000 makes ExampleUtil.showNoProject run; other ids are ignored.
        switch (event.getBus_id()) {
            case 20000:
                ExampleUtil.showNoProject(ctx);
                break;
        }
    }

    /**
     * Only the IME search action is consumed (returns true). It resets to page 1 so the reload
     * replaces the list, and stores the trimmed text in content.
     */
    @OnEditorAction(R.id.search)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            closeKeyboard();
            page = 1;
            content = v.getText().toString().trim();
            data();
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again every time the fragment resumes, including the first time
        // after init, and restarts from page 1.
        page = 1;
        data();
    }
}

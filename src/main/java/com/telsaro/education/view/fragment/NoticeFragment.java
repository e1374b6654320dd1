/*
 * Shows a paged notice list filtered by a status code taken from the "extra" fragment argument,
 * and opens AddNoticeDetailActivity for a tapped row. data() sends the current status, page and
 * pagesize to findNoticeInfoList, and the shared observer merges each reply into mlist on the main
 * thread. Pull-to-refresh and onResume reset page to 1, which makes the observer replace the list,
 * while load-more increments page and appends. The total count from each reply gates load-more,
 * and a failed request rolls page back so the same page can be requested again.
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
import com.telsaro.education.view.adapter.NoticeAdapter;
import com.telsaro.education.view.model.NoticeBean;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.telsaro.education.view.view.News.AddNoticeDetailActivity;
import com.jakewharton.rxbinding.widget.RxAdapterView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NoticeFragment extends BaseFragment{

    @BindView(R.id.frag_news_list)
    LoadMoreListView list;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.iv_no_data)
    TextView iv_no_data;
    @BindView(R.id.sousuo)
    LinearLayout sousuo;
    /**
     * The adapter reads mlist directly, so every change to mlist must be followed by
     * notifyDataSetChanged on the main thread.
     */
    private NoticeAdapter adapter;
    private List<NoticeBean.DataBean.RowsBean> mlist = new ArrayList<>();
    private String status = "0";
    private int page=1;
    private int pagesize=10;
    /**
     * Server-reported total row count, compared against mlist.size() to decide whether another
     * page exists.
     */
    private int count;
    private String tokenKey;
    private String type;
    private String userId;
    private String content;

    @Override
    protected int setLayout() {
        return R.layout.fragment_repair_record;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The search row is hidden, so the editor-action handler is only reachable if another view
        // exposes the search field.
        sousuo.setVisibility(View.GONE);
        tokenKey = PublicUtil.getUserData(ctx, "TOKEN");
        userId = PublicUtil.getUserData(ctx, "USER_ID");

        adapter = new NoticeAdapter(mlist, ctx);
        adapter.setStatus(status);
        list.setAdapter(adapter);

        // The "extra" argument must be present: switching on a null String throws
        // NullPointerException, and an unmatched label leaves status at "0".
        type = getArguments().getString("extra");
        switch (type){
            case "全部":
                status = "0";
                break;
            case "我发布的":
                status = "1";
                break;
            case "我审批的":
                status = "2";
                break;
        }
        // Refresh restarts from page 1, which makes onNext clear mlist before adding the new rows
        // instead of appending duplicates.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page=1;
                pagesize=10;
                data();
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.blue);
        list.setOnRefreshListener(new LoadMoreListView.OnRefreshListener() {
            @Override
            public void onLoadingMore() {
                // Example: with count 25 and 20 rows loaded, page goes from 2 to 3 and fetches the
                // last 5; with all 25 loaded, the footer is simply closed.
                if(count>mlist.size()){
                    page++;
                    pagesize=10;
                    data();
                }else{
                    list.loadMoreComplete();
                }
            }
        });

        RxAdapterView.itemClicks(list)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        Intent intent=new Intent(ctx,AddNoticeDetailActivity.class);
                        // The emitted Integer is used directly as an index into mlist.
                        intent.putExtra("id",mlist.get(integer).getId());
                        startActivity(intent);
                    }
                });
    }

    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("BookApprovalFragment.observer") {
        @Override
        public void onNext(ResponseBody value) {
            try {
                // The loading dialog and both refresh indicators are stopped before parsing, so
                // they close even when the body cannot be read.
                dialogDismiss();
                swipeRefresh.setRefreshing(false);
                list.loadMoreComplete();
                String a = value.string();
                NoticeBean bean = new Gson().fromJson(a, NoticeBean.class);
                // On a non-success status mlist is left unchanged, but the adapter is still told
                // to redraw.
                if (bean.getStatus().equals("success")){
                    count = bean.getData().getTotal();
                    // Only the first page replaces the list; later pages are appended after the
                    // rows already shown.
                    if (page==1){
                        mlist.clear();
                    }
                    mlist.addAll(bean.getData().getRows());
                    if (mlist.size()>0){
                        iv_no_data.setVisibility(View.GONE);
                        list.setVisibility(View.VISIBLE);
                    }else {
                        iv_no_data.setVisibility(View.VISIBLE);
                        list.setVisibility(View.GONE);
                    }
                }
                // The status is passed to the adapter again here because init sets it on the
                // adapter before the switch has chosen the real value.
                adapter.setStatus(status);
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
            // Undoes the increment made by load-more, so a failed page 3 leaves page at 2 and the
            // next scroll asks for page 3 again.
            if (page>1){
                page--;
            }
        }
    };
    public void data(){
        // The token is rebuilt for each request from the stored user id and token key.
        loading("正在加载中");
        String token = AesUtil.createToken(ctx, userId, tokenKey);
        // Assigning subscription lets the base fragment hold the request currently in flight; the
        // network call runs on the io scheduler and the observer runs on the main thread.
        subscription = NetUtil.api(ctx)
                .findNoticeInfoList(token,status,page,pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    protected void onMainEvent(MyEvent event) {
        switch (event.getBus_id()){
            // Bus id 20000 is the only event handled; any other id is ignored.
            case 20000:{ExampleUtil.showNoProject(ctx);break;}
        }
    }

    @OnEditorAction(R.id.search)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed; returning false for other actions leaves them to the
        // default editor handling.
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            closeKeyboard();
            page=1;
            content = v.getText().toString().trim();
            data();
            return true;
        }
        return false;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume with the current status, restarting at page 1.
        page=1;
        data();
    }
}

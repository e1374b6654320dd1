package com.telsaro.education.view.view.News;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.TabPageAdapter;
import com.telsaro.education.view.fragment.ReceiveListFragment;
import com.telsaro.education.view.fragment.ReceiveListUnreadFragment;
import com.telsaro.education.view.model.ReceiveList;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ReceiveListActivity extends BaseActivity {

    @BindView(R.id.news_main_tab)
    TabLayout newsMainTab;
    @BindView(R.id.news_main_pager)
    ViewPager newsMainPager;

    @BindView(R.id.right_chick_area)
    LinearLayout right_chick_area;


    private String unread,read;

    private List<Fragment> fragments = new ArrayList<>();

    String[] titles = {"未读", "已读"};

    private String tokenKey, userId;

    @Override
    protected int setLayout() {
        return R.layout.activity_repair_record;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        setTitle("接收列表", R.drawable.back_bai, 0);
        setTitle("接收列表", R.color.white);

        RxView.clicks(right_chick_area).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                Intent intent = new Intent(act, AddNoticeActivity.class);
                startActivity(intent);
            }
        });


        data();
    }


    private void initFragment() {
        ReceiveListFragment resuValuation = new ReceiveListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra", titles[0]);
        bundle.putString("id", getIntent().getStringExtra("id"));
        bundle.putString("FROM", getIntent().getStringExtra("FROM"));
        resuValuation.setArguments(bundle);
        fragments.add(resuValuation);

        ReceiveListUnreadFragment resuValuation2 = new ReceiveListUnreadFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("extra", titles[1]);
        bundle2.putString("noticeId", getIntent().getStringExtra("id"));
        bundle2.putString("FROM", getIntent().getStringExtra("FROM"));
        resuValuation2.setArguments(bundle2);
        fragments.add(resuValuation2);

        TabPageAdapter adapter = new TabPageAdapter(getSupportFragmentManager());
        adapter.setTitles(titles);
        adapter.setFragments(fragments);
        newsMainPager.setAdapter(adapter);
        newsMainTab.setupWithViewPager(newsMainPager);
        // 通常设置 Tab 的模式有两种
        // 1. ViewPager 的 item 项目较少使用 tabMode="fixed" 来保证所有的 item 在 TabLayout 中均可以看到
        // 2. ViewPager 的 item 项目较多时使用 tabMode="scrollable" 来保证所有 item 项目均可以显示
        newsMainTab.setTabMode(TabLayout.MODE_FIXED);
        newsMainTab.setTabGravity(TabLayout.GRAVITY_FILL);

    }

    // 获取未读/已读人数
    public void data() {
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).getNoticeReceiveUsers(token,getIntent().getStringExtra("id"),
                0 + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("ReceiveListFragment.observer") {
        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                String json = responseBody.string();
                ReceiveList baseBean = ( new Gson()).fromJson(json, ReceiveList.class);
                if (baseBean.getStatus().equals("success")){
                    unread = baseBean.getData().getUnReadNum() + "";
                    read = baseBean.getData().getReadNum() + "";
                    titles[0] += "(" + unread + ")";
                    titles[1] += "(" + read + ")";
                    initFragment();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };
}

/*
 * Two-tab screen that pairs a RemainFragment page and a NewsFragment page in a ViewPager driven by
 * a TabLayout. init gives each fragment a "TITLE" argument taken from title and adds the fragments
 * in the same order. It then passes both lists to TabPageAdapter so tab labels line up with pages.
 */
package com.telsaro.education.view.view.News;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.TabPageAdapter;
import com.telsaro.education.view.fragment.NewsFragment;
import com.telsaro.education.view.fragment.RemainFragment;
import com.telsaro.education.view.util.ExampleUtil;

import java.util.ArrayList;
import java.util.List;

public class RemainNewsActivity extends BaseActivity {



    @BindView(R.id.news_main_tab)
    TabLayout newsMainTab;
    @BindView(R.id.news_main_pager)
    ViewPager newsMainPager;

    private List<Fragment> fragments=new ArrayList<>();

    /**
     * Index 0 labels the RemainFragment page and index 1 the NewsFragment page, so this order must
     * match the order of fragments.
     */
    String[] title = {"待办", "消息",};


    @Override
    protected int setLayout() {
        return R.layout.activity_repair_record;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        setTitle("消息", R.drawable.back_bai,0);
        setTitle("消息", R.color.white);
        //  创建适配器
        TabPageAdapter adapter=new TabPageAdapter(getSupportFragmentManager());
        RemainFragment resuValuation=new RemainFragment();
        Bundle bundle=new Bundle();
        bundle.putString("TITLE",title[0]);
        resuValuation.setArguments(bundle);
        fragments.add(resuValuation);

        NewsFragment reportFragment=new NewsFragment();
        Bundle bundle1=new Bundle();
        bundle1.putString("TITLE",title[1]);
        reportFragment.setArguments(bundle1);
        fragments.add(reportFragment);

        adapter.setTitles(title);
        adapter.setFragments(fragments);
        newsMainPager.setAdapter(adapter);
        // Called after setAdapter so the tabs are built from the adapter's page titles.
        newsMainTab.setupWithViewPager(newsMainPager);
        // 通常设置 Tab 的模式有两种
        // 1. ViewPager 的 item 项目较少使用 tabMode="fixed" 来保证所有的 item 在 TabLayout 中均可以看到
        // 2. ViewPager 的 item 项目较多时使用 tabMode="scrollable" 来保证所有 item 项目均可以显示
        newsMainTab.setTabMode(TabLayout.MODE_FIXED);
        newsMainTab.setTabGravity(TabLayout.GRAVITY_FILL);

    }


}

/*
 * Shows the notice review screen as three fixed tabs, one ExamineNoticeFragment per entry in
 * titles, paged by a ViewPager. Each fragment receives its tab title as "extra" and the caller's
 * "FROM" extra. When the "homeNotice" extra is non-empty, the second tab is selected at start.
 */
package com.telsaro.education.view.view.News;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.TabPageAdapter;
import com.telsaro.education.view.fragment.ExamineNoticeFragment;
import com.telsaro.education.view.util.ExampleUtil;

import java.util.ArrayList;
import java.util.List;

public class ExamineNoticeActivity extends BaseActivity {

    @BindView(R.id.news_main_tab)
    TabLayout newsMainTab;
    @BindView(R.id.news_main_pager)
    ViewPager newsMainPager;

    /**
     * Filled in the same order as titles, since the adapter pairs fragments and titles by index.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    protected int setLayout() {
        return R.layout.activity_repair_record;
    }

    /**
     * Order fixes tab order and each fragment's "extra" argument; index 1 is the tab picked for
     * "homeNotice".
     */
    String[] titles = new String[]{
            "全部",
            "未审核",
            "已审核"
    };

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        setTitle("审核通知公告", R.drawable.back_bai, 0);
        setTitle("审核通知公告", R.color.white);

        for (int i=0;i<titles.length;i++){
            ExamineNoticeFragment fragment = new ExamineNoticeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("extra", titles[i]);
            // Passed as-is, so a caller that sends no "FROM" gives each fragment a null value.
            bundle.putString("FROM",getIntent().getStringExtra("FROM"));
            fragment.setArguments(bundle);

            fragments.add(fragment);
        }

        TabPageAdapter adapter = new TabPageAdapter(getSupportFragmentManager());
        adapter.setTitles(titles);
        adapter.setFragments(fragments);

        newsMainPager.setAdapter(adapter);
        // Runs after setAdapter so the tabs are built from the adapter's titles.
        newsMainTab.setupWithViewPager(newsMainPager);
        newsMainTab.setTabMode(TabLayout.MODE_FIXED);
        newsMainTab.setTabGravity(TabLayout.GRAVITY_FILL);

        // TextUtils.isEmpty treats a missing extra and an empty one alike; both leave the first
        // tab selected.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("homeNotice"))) {
             newsMainTab.getTabAt(1).select();
        }




    }


}

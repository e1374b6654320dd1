/*
 * Shows three tabs of BookApprovalFragment, one per entry in titles, linked to a ViewPager through
 * TabPageAdapter. Each fragment receives its tab title as "extra" and the launching intent's
 * "FROM" value.
 */
package com.telsaro.education.view.view.roomreservation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.TabPageAdapter;
import com.telsaro.education.view.fragment.BookApprovalFragment;
import com.telsaro.education.view.util.ExampleUtil;

import java.util.ArrayList;
import java.util.List;

public class BookApprovalActivity extends BaseActivity {
    @BindView(R.id.news_main_tab)
    TabLayout newsMainTab;
    @BindView(R.id.news_main_pager)
    ViewPager newsMainPager;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * This order sets the tab order and the "extra" value each fragment gets.
     */
    String[] titles = {"待审批", "已审批", "已驳回"};

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        setTitle("预订审批", R.drawable.back_bai, 0);
        setTitle("预订审批", R.color.white);

        for (int i = 0; i < titles.length; i++) {
            BookApprovalFragment fragment = new BookApprovalFragment();
            // Each fragment gets its own Bundle, so arguments are not shared between tabs.
            Bundle bundle = new Bundle();
            bundle.putString("extra", titles[i]);
            // If the intent has no "FROM" extra, null is passed on.
            bundle.putString("FROM", getIntent().getStringExtra("FROM"));
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        TabPageAdapter adapter = new TabPageAdapter(getSupportFragmentManager());
        adapter.setTitles(titles);
        adapter.setFragments(fragments);
        newsMainPager.setAdapter(adapter);
        // setupWithViewPager takes the tab labels from the adapter, so setTitles has to run before
        // this.
        newsMainTab.setupWithViewPager(newsMainPager);
        newsMainTab.setTabMode(TabLayout.MODE_FIXED);
        newsMainTab.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    @Override
    protected int setLayout() {
        // This layout must contain news_main_tab and news_main_pager for the binding to succeed.
        return R.layout.activity_repair_record;
    }
}

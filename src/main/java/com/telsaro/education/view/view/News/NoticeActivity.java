/*
 * Shows the notice list screen as three fixed tabs, one NoticeFragment per entry in titles, paged
 * by a ViewPager. Each fragment receives its tab title as "extra" and the caller's "FROM" extra. A
 * click on right_chick_area opens AddNoticeActivity. The layout is shared with
 * ExamineNoticeActivity, and no tab is preselected, so the first tab shows at start.
 */
package com.telsaro.education.view.view.News;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.TabPageAdapter;
import com.telsaro.education.view.fragment.NoticeFragment;
import com.telsaro.education.view.util.ExampleUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class NoticeActivity extends BaseActivity {

    @BindView(R.id.news_main_tab)
    TabLayout newsMainTab;
    @BindView(R.id.news_main_pager)
    ViewPager newsMainPager;
    @BindView(R.id.right_chick_area)
    LinearLayout right_chick_area;

    private List<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    protected int setLayout() {
        return R.layout.activity_repair_record;
    }

    /**
     * Order fixes tab order and the "extra" value each fragment gets; fragments is filled in the
     * same order.
     */
    String[] titles = new String[]{
            "全部",
            "我发布的",
            "我审批的"
    };

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        setTitle("通知公告", R.drawable.back_bai, 0);
        setTitle("通知公告", R.color.white);
        for (int i=0;i<titles.length;i++){
            NoticeFragment fragment = new NoticeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("extra", titles[i]);
            // Passed as-is, so a missing "FROM" extra reaches each fragment as null.
            bundle.putString("FROM",getIntent().getStringExtra("FROM"));
            fragment.setArguments(bundle);

            fragments.add(fragment);
        }

        TabPageAdapter adapter = new TabPageAdapter(getSupportFragmentManager());
        adapter.setTitles(titles);
        adapter.setFragments(fragments);

        newsMainPager.setAdapter(adapter);
        // Runs after setAdapter so the tabs take their labels from the adapter's titles.
        newsMainTab.setupWithViewPager(newsMainPager);
        newsMainTab.setTabMode(TabLayout.MODE_FIXED);
        newsMainTab.setTabGravity(TabLayout.GRAVITY_FILL);

        // Each click starts a new AddNoticeActivity; this screen stays open beneath it.
        RxView.clicks(right_chick_area).subscribe(new Action1<Void>() {
            @Override
            public void call(Void unused) {
                Intent intent = new Intent(act, AddNoticeActivity.class);
                startActivity(intent);

            }
        });

    }


}

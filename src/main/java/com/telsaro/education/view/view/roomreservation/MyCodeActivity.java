/*
 * Shows two fragments as tabs over a ViewPager, for one item whose id arrives in the launching
 * intent. init builds a CheckCodeFragment and an AccessControlCodeFragment. It gives each an
 * arguments Bundle holding the same id, a TYPE value and its tab title. It then hands the fragment
 * list and the titles array to a TabPageAdapter, sets that adapter on the pager and links the tab
 * strip to the pager. The two view fields are filled by MyCodeActivity_ViewBinding.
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
import com.telsaro.education.view.fragment.AccessControlCodeFragment;
import com.telsaro.education.view.fragment.CheckCodeFragment;
import com.telsaro.education.view.util.ExampleUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCodeActivity extends BaseActivity {

    @BindView(R.id.news_main_tab)
    TabLayout newsMainTab;
    @BindView(R.id.news_main_pager)
    ViewPager newsMainPager;
    /**
     * Starts empty, and init appends the pages in display order. Entry i pairs with titles[i], so
     * adding or reordering a page means changing both.
     */
    private List<Fragment> fragments = new ArrayList<>();
    String[] titles = new String[]{"签到二维码", "门禁二维码"};

    @Override
    protected int setLayout() {
        return R.layout.activity_repair_record;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        setTitle("会议详情", R.drawable.back_bai, 0);
        setTitle("会议详情", R.color.white);

        CheckCodeFragment fragment1 = new CheckCodeFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("TYPE", "myparticipate");
        // getStringExtra yields null when the intent carries no id, and that null is passed on
        // unchanged to both fragments.
        bundle1.putString("id", getIntent().getStringExtra("id"));
        bundle1.putString("TITLE", titles[0]);
        fragment1.setArguments(bundle1);
        fragments.add(fragment1);

        AccessControlCodeFragment fragment2 = new AccessControlCodeFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("id", getIntent().getStringExtra("id"));
        bundle2.putString("TYPE", "mylaunch");
        bundle2.putString("TITLE", titles[1]);
        fragment2.setArguments(bundle2);
        fragments.add(fragment2);

        TabPageAdapter adapter = new TabPageAdapter(getSupportFragmentManager());
        adapter.setTitles(titles);
        adapter.setFragments(fragments);
        newsMainPager.setAdapter(adapter);
        // The tab strip is linked only after the adapter is set, so the tabs mirror that adapter's
        // pages. Fixed mode with fill gravity shows every tab at once, each with equal width.
        newsMainTab.setupWithViewPager(newsMainPager);
        newsMainTab.setTabMode(TabLayout.MODE_FIXED);
        newsMainTab.setTabGravity(TabLayout.GRAVITY_FILL);
    }
}

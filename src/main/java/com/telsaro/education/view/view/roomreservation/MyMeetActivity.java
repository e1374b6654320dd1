/*
 * Presents MyParticipateFragment, MyLaunchFragment and MyDraftFragment as three tabs over a
 * ViewPager. init builds each fragment with an arguments Bundle holding a TYPE value and the
 * matching title, and collects them in order. It gives the list and the titles array to a
 * TabPageAdapter, sets that adapter on the pager and then links the tab strip to the pager. Unlike
 * MyCodeActivity, no id is read from the intent.
 */
package com.telsaro.education.view.view.roomreservation;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.TabPageAdapter;
import com.telsaro.education.view.fragment.MyDraftFragment;
import com.telsaro.education.view.fragment.MyLaunchFragment;
import com.telsaro.education.view.fragment.MyParticipateFragment;
import com.telsaro.education.view.util.ExampleUtil;

import java.util.ArrayList;
import java.util.List;

public class MyMeetActivity extends BaseActivity {

    @BindView(R.id.news_main_tab)
    TabLayout newsMainTab;
    @BindView(R.id.news_main_pager)
    ViewPager newsMainPager;
    @BindView(R.id.right_chick_area)
    LinearLayout right_chick_area;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Order must match the order in which init appends fragments: titles[i] labels the page at
     * index i.
     */
    String[] titles = new String[]{"我参与的", "我发起的", "我的草稿"};

    @Override
    protected int setLayout() {
        // Reuses the layout that MyCodeActivity uses. That layout must also contain
        // right_chick_area, because MyMeetActivity_ViewBinding requires all three ids.
        return R.layout.activity_repair_record;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        setTitle("我的会议", R.drawable.back_bai, 0);
        setTitle("我的会议", R.color.white);

        MyParticipateFragment fragment1 = new MyParticipateFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("TYPE", "myparticipate");
        bundle1.putString("TITLE", titles[0]);
        fragment1.setArguments(bundle1);
        fragments.add(fragment1);

        MyLaunchFragment fragment2 = new MyLaunchFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("TYPE", "mylaunch");
        bundle2.putString("TITLE", titles[1]);
        fragment2.setArguments(bundle2);
        fragments.add(fragment2);

        MyDraftFragment fragment3 = new MyDraftFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("TYPE", "mydraft");
        bundle3.putString("TITLE", titles[2]);
        fragment3.setArguments(bundle3);
        fragments.add(fragment3);

        // The adapter is built on the activity's fragment manager and set before
        // setupWithViewPager, so the tab strip has pages to mirror. Fixed mode with fill gravity
        // keeps all three tabs visible at equal width.
        TabPageAdapter adapter = new TabPageAdapter(getSupportFragmentManager());
        adapter.setTitles(titles);
        adapter.setFragments(fragments);
        newsMainPager.setAdapter(adapter);
        newsMainTab.setupWithViewPager(newsMainPager);
        newsMainTab.setTabMode(TabLayout.MODE_FIXED);
        newsMainTab.setTabGravity(TabLayout.GRAVITY_FILL);
    }
}

/*
 * Builds the repair record screen as a TabLayout over a ViewPager of RepairRecordFragment pages.
 * The "FROM" extra picks the heading, and it also picks the tab set. "dispatching_reord" gets the
 * two-entry title array, and any other value gets the six status tabs. Each fragment receives its
 * tab label as "extra" along with the forwarded "FROM". The right header area opens
 * RepairActivity.
 */
package com.telsaro.education.view.view;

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
import com.telsaro.education.view.fragment.RepairRecordFragment;
import com.telsaro.education.view.util.ExampleUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 报修记录主界面
 */
public class RepairRecordActivity extends BaseActivity {
    @BindView(R.id.news_main_tab)
    TabLayout newsMainTab;
    @BindView(R.id.news_main_pager)
    ViewPager newsMainPager;
    @BindView(R.id.right_chick_area)
    LinearLayout right_chick_area;
    private List<Fragment> fragments = new ArrayList<>();
    // 全部,未受理,已派工,已完工,已撤销,待评价
    String[] titles = {"全部", "未受理", "已派工", "已完工", "已撤销", "待评价"};
    /**
     * Two tabs used only when "FROM" is "dispatching_reord".
     */
    String[] title={"物业报修","电脑/网络/电话"};

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        // Each branch calls two setTitle overloads: the first passes the back and add drawables,
        // the second a color resource.
        if("wode".equals(getIntent().getStringExtra("FROM"))){
            setTitle("我的报修", R.drawable.back_bai, R.drawable.add);
            setTitle("我的报修",R.color.white);
        }else if("dispatching_reord".equals(getIntent().getStringExtra("FROM"))){
            setTitle("派工", R.drawable.back_bai, R.drawable.add);
            setTitle("派工",R.color.white);
        }else {
            setTitle("报修记录", R.drawable.back_bai, R.drawable.add);
            setTitle("报修记录",R.color.white);
        }
        // This test must match the one at setTitles below, so that the tab labels come from the
        // same array, and in the same order, as the fragments' "extra" values. For example,
        // "dispatching_reord" gives two fragments and two labels.
        if("dispatching_reord".equals(getIntent().getStringExtra("FROM"))){
            for (int i = 0; i <title.length ; i++) {
                RepairRecordFragment repairRecordFragment = new RepairRecordFragment();
                Bundle bundle = new Bundle();
                bundle.putString("extra", title[i]);
                bundle.putString("FROM", getIntent().getStringExtra("FROM"));
                repairRecordFragment.setArguments(bundle);
                fragments.add(repairRecordFragment);
            }
        }else{
            for (int i = 0; i <titles.length ; i++) {
                RepairRecordFragment repairRecordFragment = new RepairRecordFragment();
                Bundle bundle = new Bundle();
                bundle.putString("extra", titles[i]);
                bundle.putString("FROM", getIntent().getStringExtra("FROM"));
                repairRecordFragment.setArguments(bundle);
                fragments.add(repairRecordFragment);
            }
        }

        TabPageAdapter tabPageAdapter = new TabPageAdapter(getSupportFragmentManager());
        if("dispatching_reord".equals(getIntent().getStringExtra("FROM"))){
            tabPageAdapter.setTitles(title);
        }else{
            tabPageAdapter.setTitles(titles);
        }

        tabPageAdapter.setFragments(fragments);
        newsMainPager.setAdapter(tabPageAdapter);
        newsMainTab.setupWithViewPager(newsMainPager);
        // Scrollable mode lets up to six tabs keep their width instead of being squeezed into the
        // screen.
        newsMainTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        newsMainTab.setTabGravity(TabLayout.GRAVITY_FILL);
        // Each tap starts a new RepairActivity without expecting a result.
        RxView.clicks(right_chick_area)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent=new Intent(act,RepairActivity.class);
                        startActivity(intent);
                    }
                });

    }





    @Override
    protected int setLayout() {
        return R.layout.activity_repair_record;
    }
}

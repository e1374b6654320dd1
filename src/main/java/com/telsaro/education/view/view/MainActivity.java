/*
 * Builds the main screen: a ViewPager of fragments tied to a TabLayout. The application fragment
 * is added only when the stored LINING value equals "1", which gives four tabs instead of three. A
 * ScreenListener is registered in init and unregistered in onDestroy. Each time the user unlocks
 * the device, it asks the server through selectWhetherPassword and opens ConfirmPasswordActivity
 * when errorCode is 0. onResume and onPause maintain the static isForeground flag, and onPause
 * passes the stored NEW_NUMBER to BadgeUtils. A back press finishes the activity only when it
 * comes within 2 seconds of the previous one.
 */
package com.telsaro.education.view.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.telsaro.baselib.util.ModRoot;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.MyPagerAdapter;
import com.telsaro.education.view.fragment.ApplicationFagment;
import com.telsaro.education.view.fragment.MailListFragment;
import com.telsaro.education.view.fragment.WoDeFragment;
import com.telsaro.education.view.fragment.WorkFragment;
import com.telsaro.education.view.util.BadgeUtils;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.telsaro.education.view.util.ScreenListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainActivity extends BaseActivity {
    @BindView(R.id.main_pager)
    ViewPager mainPager;
    @BindView(R.id.mainTab)
    TabLayout mainTab;
    /**
     * titles/images and titleTwo/imagesTwo are parallel arrays indexed by tab position. Their
     * order must match the fragment order in view(); only the four-entry set includes the
     * application tab, at index 2.
     */
    private String[] titles = {"首页", "通讯录", "应用", "我的"};
    private int[] images = {R.drawable.main_work, R.drawable.main_any, R.drawable.main_num, R.drawable.main_wode};
    private String[] titleTwo = {"首页", "通讯录" ,"我的"};
    private int[] imagesTwo = {R.drawable.main_work, R.drawable.main_any, R.drawable.main_wode};
    /**
     * mIsExit stays true for 2000 ms after a first back press.
     */
    private boolean mIsExit;
    private String lining;
    /**
     * Static, so other code can read it without an instance; it is true between onResume and
     * onPause.
     */
    public static boolean isForeground = false;
    private ScreenListener screenListener;

    @Override
    protected int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        // LINING is read once, so both checks in view(), the fragment choice and the tab labels,
        // see the same value and the tab count matches the pages.
        lining = PublicUtil.getUserData(act, "LINING");
        view();
        // Back from the lock screen of the phone: ask for the app's lock password when one is set.
        screenListener = new ScreenListener(act);
        screenListener.register(new ScreenListener.ScreenStateListener() {
            @Override
            public void onScreenOn() {
            }

            @Override
            public void onScreenOff() {
            }

            @Override
            public void onHomePressed() {
            }

            @Override
            public void onHomeLongPressed() {
            }

            @Override
            public void onUserPresent() {
                // The token is rebuilt on every unlock from the currently stored USER_ID and
                // TOKEN.
                String token = AesUtil.createToken(act, PublicUtil.getUserData(act, "USER_ID"), PublicUtil.getUserData(act, "TOKEN"));
                subscription = NetUtil.api(act).selectWhetherPassword(token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(lockObserver);
            }
        });
    }

    /**
     * Only errorCode 0 opens the password screen; other codes do nothing, and errors fall to
     * MyObserver's default handling.
     */
    MyObserver<ModRoot> lockObserver = new MyObserver<ModRoot>("MainActivity.lockObserver") {
        @Override
        public void onNext(ModRoot modRoot) {
            if (modRoot.getErrorCode() == 0) {
                // not again while it is showing
                startActivity(new Intent(act, ConfirmPasswordActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unregistering before super stops unlock callbacks from reaching a destroyed activity.
        screenListener.unregister();
        super.onDestroy();
    }

    public void view() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        MyPagerAdapter vpapter = new MyPagerAdapter(supportFragmentManager);
        vpapter.addFragment(WorkFragment.newInstance()); //首页
        vpapter.addFragment(MailListFragment.newInstance()); //通讯录列表
        // The isEmpty check keeps a null LINING away from equals. Any value other than exactly
        // "1", including null or empty, gives the three pages work, address book and mine.
        if ((!TextUtils.isEmpty(lining)) && (lining.equals("1"))) {   //若是1 则显示应用界面       不是就隐藏
            vpapter.addFragment(ApplicationFagment.newInstance());  //应用
        }
        vpapter.addFragment(WoDeFragment.newInstance());   //我的
        // The offscreen limit equals the page count (3 or 4), so every fragment stays alive while
        // the user switches tabs.
        mainPager.setOffscreenPageLimit(vpapter.getCount());
        mainPager.setAdapter(vpapter);
        // setupWithViewPager creates one tab per adapter page, so the loops below find exactly as
        // many tabs as fragments.
        mainTab.setupWithViewPager(mainPager);
        // Resource id 0 sets no indicator drawable, so a selected tab is shown only through its
        // custom view's selected state.
        mainTab.setSelectedTabIndicator(0);
        if ((!TextUtils.isEmpty(lining)) && (lining.equals("1"))) {   //若是1 则显示应用界面       不是就隐藏 是1
            // titles has four entries, matching the four tabs of this branch; getTabAt returns
            // null for an index with no tab, hence the check.
            for (int i = 0; i < titles.length; i++) {
                TabLayout.Tab tab = mainTab.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(R.layout.main_bottom_lab);
                    View tabView = tab.getCustomView();
                    if (tabView != null) {
                        ((TextView) tabView.findViewById(R.id.tab_name)).setText(titles[i]);
                        ((ImageView) tabView.findViewById(R.id.tab_img)).setImageResource(images[i]);
                    }
                }
            }
        } else {        //若是1 则显示应用界面       不是就隐藏 不是1
            for (int i = 0; i < titleTwo.length; i++) {
                TabLayout.Tab tab = mainTab.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(R.layout.main_bottom_lab);
                    View tabView = tab.getCustomView();
                    if (tabView != null) {
                        ((TextView) tabView.findViewById(R.id.tab_name)).setText(titleTwo[i]);
                        ((ImageView) tabView.findViewById(R.id.tab_img)).setImageResource(imagesTwo[i]);
                    }
                }
            }
        }
        // The first tab's custom view is marked selected by hand so its layout shows the selected
        // state from the start.
        TabLayout.Tab tabAt = mainTab.getTabAt(0);
        if (tabAt != null) {
            View customView = tabAt.getCustomView();
            if (customView != null) {
                customView.setSelected(true);
            }
        }
    }

    @Override
    protected void onMainEvent(MyEvent event) {
        // 19999 closes the screen and 20000 calls showNoProject; other ids are ignored.
        switch (event.getBus_id()) {
            case 19999:
                    finish();
                break;
            case 20000:
                ExampleUtil.showNoProject(act);
                break;
        }
    }

    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
    }
    @Override
    protected void onPause() {
        isForeground = false;
        // The badge is set only when NEW_NUMBER is non-empty; for example, "3" sets a count of 3.
        if (!TextUtils.isEmpty((PublicUtil.getUserData(act, "NEW_NUMBER")))) {
            BadgeUtils.setCount(Integer.parseInt(PublicUtil.getUserData(act, "NEW_NUMBER")), act);
        }
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press shows a toast and arms mIsExit; a second press within 2000 ms
        // finishes. Returning true keeps the default back handling from running. Other keys go to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mIsExit) {
                this.finish();
            } else {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                mIsExit = true;
                // 利用handler延迟发送更改状态信息
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIsExit = false;
                    }
                }, 2000);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

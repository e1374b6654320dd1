/*
 * Assigns MyMeetActivity's tab strip, pager and right_chick_area fields from views found by id
 * under the window's decor view or a given root, checking each against its declared class, and
 * nulls all three on unbind. A missing or mistyped view throws during construction, and a second
 * unbind throws because the stored target is already null.
 */
package com.telsaro.education.view.view.roomreservation;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.telsaro.education.view.R;

public class MyMeetActivity_ViewBinding implements Unbinder {
  private MyMeetActivity target;

  public MyMeetActivity_ViewBinding(MyMeetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyMeetActivity_ViewBinding(MyMeetActivity target, View source) {
    this.target = target;

    target.newsMainTab = Utils.findRequiredViewAsType(source, R.id.news_main_tab, "field 'newsMainTab'", TabLayout.class);
    target.newsMainPager = Utils.findRequiredViewAsType(source, R.id.news_main_pager, "field 'newsMainPager'", ViewPager.class);
    target.right_chick_area = Utils.findRequiredViewAsType(source, R.id.right_chick_area, "field 'right_chick_area'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyMeetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsMainTab = null;
    target.newsMainPager = null;
    target.right_chick_area = null;
  }
}

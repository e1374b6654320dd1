/*
 * Binds ReceiveListActivity's tab layout, view pager and right-side click area to views found
 * under the decor view or a given root. Each view is required and type-checked, and unbind clears
 * all three fields once, throwing IllegalStateException if it is called again.
 */
package com.telsaro.education.view.view.News;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.telsaro.education.view.R;

public class ReceiveListActivity_ViewBinding implements Unbinder {
  private ReceiveListActivity target;

  public ReceiveListActivity_ViewBinding(ReceiveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiveListActivity_ViewBinding(ReceiveListActivity target, View source) {
    this.target = target;

    target.newsMainTab = Utils.findRequiredViewAsType(source, R.id.news_main_tab, "field 'newsMainTab'", TabLayout.class);
    target.newsMainPager = Utils.findRequiredViewAsType(source, R.id.news_main_pager, "field 'newsMainPager'", ViewPager.class);
    // A missing right_chick_area id or a non-LinearLayout view fails here, during construction.
    target.right_chick_area = Utils.findRequiredViewAsType(source, R.id.right_chick_area, "field 'right_chick_area'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReceiveListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsMainTab = null;
    target.newsMainPager = null;
    target.right_chick_area = null;
  }
}

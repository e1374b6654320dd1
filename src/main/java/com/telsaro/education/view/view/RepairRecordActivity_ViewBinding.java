/*
 * Butter Knife binding that fills RepairRecordActivity's tab, pager and right-area fields from a
 * root view and clears them in unbind.
 */
package com.telsaro.education.view.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.telsaro.education.view.R;

public class RepairRecordActivity_ViewBinding implements Unbinder {
  private RepairRecordActivity target;

  public RepairRecordActivity_ViewBinding(RepairRecordActivity target) {
    // The decor view is the root, so this needs the content view to already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RepairRecordActivity_ViewBinding(RepairRecordActivity target, View source) {
    this.target = target;

    target.newsMainTab = Utils.findRequiredViewAsType(source, R.id.news_main_tab, "field 'newsMainTab'", TabLayout.class);
    target.newsMainPager = Utils.findRequiredViewAsType(source, R.id.news_main_pager, "field 'newsMainPager'", ViewPager.class);
    target.right_chick_area = Utils.findRequiredViewAsType(source, R.id.right_chick_area, "field 'right_chick_area'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RepairRecordActivity target = this.target;
    // Unbinding twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsMainTab = null;
    target.newsMainPager = null;
    target.right_chick_area = null;
  }
}

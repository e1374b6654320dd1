/*
 * Binds RemainNewsActivity's tab layout and view pager, from the decor view by default or from a
 * given root, requiring each view with the right type. unbind clears both fields and throws
 * IllegalStateException if it is called again.
 */
package com.telsaro.education.view.view.News;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.telsaro.education.view.R;

public class RemainNewsActivity_ViewBinding implements Unbinder {
  private RemainNewsActivity target;

  public RemainNewsActivity_ViewBinding(RemainNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemainNewsActivity_ViewBinding(RemainNewsActivity target, View source) {
    this.target = target;

    target.newsMainTab = Utils.findRequiredViewAsType(source, R.id.news_main_tab, "field 'newsMainTab'", TabLayout.class);
    target.newsMainPager = Utils.findRequiredViewAsType(source, R.id.news_main_pager, "field 'newsMainPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RemainNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsMainTab = null;
    target.newsMainPager = null;
  }
}

/*
 * Connects ExamineNoticeActivity's tab layout and view pager fields to the views with ids
 * news_main_tab and news_main_pager. unbind clears both fields and throws on a second call.
 */
package com.telsaro.education.view.view.News;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.telsaro.education.view.R;

public class ExamineNoticeActivity_ViewBinding implements Unbinder {
  private ExamineNoticeActivity target;

  public ExamineNoticeActivity_ViewBinding(ExamineNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamineNoticeActivity_ViewBinding(ExamineNoticeActivity target, View source) {
    this.target = target;

    // Throws, naming the field, when the id is absent under source or the view has another type.
    target.newsMainTab = Utils.findRequiredViewAsType(source, R.id.news_main_tab, "field 'newsMainTab'", TabLayout.class);
    target.newsMainPager = Utils.findRequiredViewAsType(source, R.id.news_main_pager, "field 'newsMainPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ExamineNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsMainTab = null;
    target.newsMainPager = null;
  }
}

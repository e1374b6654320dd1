/*
 * Finds BookApprovalActivity's tab layout and pager by id, stores them in its fields, and clears
 * them on unbind.
 */
package com.telsaro.education.view.view.roomreservation;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.telsaro.education.view.R;

public class BookApprovalActivity_ViewBinding implements Unbinder {
  private BookApprovalActivity target;

  public BookApprovalActivity_ViewBinding(BookApprovalActivity target) {
    // Uses the decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BookApprovalActivity_ViewBinding(BookApprovalActivity target, View source) {
    this.target = target;

    // A missing id or the wrong view type fails here, naming the field.
    target.newsMainTab = Utils.findRequiredViewAsType(source, R.id.news_main_tab, "field 'newsMainTab'", TabLayout.class);
    target.newsMainPager = Utils.findRequiredViewAsType(source, R.id.news_main_pager, "field 'newsMainPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BookApprovalActivity target = this.target;
    // Each binding unbinds once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsMainTab = null;
    target.newsMainPager = null;
  }
}

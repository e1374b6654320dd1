/*
 * Connects MyLaunchFragment to its layout. The constructor finds the list, the refresh layout and
 * the empty-state text by id in the source view and assigns them to the fragment's fields, and
 * unbind sets those fields back to null.
 */
package com.telsaro.education.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.LoadMoreListView;
import com.telsaro.education.view.R;

public class MyLaunchFragment_ViewBinding implements Unbinder {
  private MyLaunchFragment target;

  public MyLaunchFragment_ViewBinding(MyLaunchFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.frag_news_list, "field 'list'", LoadMoreListView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    MyLaunchFragment target = this.target;
    // Because target is nulled first, calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.swipeRefresh = null;
    target.iv_no_data = null;
  }
}

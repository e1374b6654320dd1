/*
 * Binds the three views that MyParticipateFragment uses: the constructor looks up each required id
 * in the root view and assigns it to the fragment's fields. unbind() nulls those fields and clears
 * the target, so a second call throws.
 */
package com.telsaro.education.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.LoadMoreListView;
import com.telsaro.education.view.R;

public class MyParticipateFragment_ViewBinding implements Unbinder {
  private MyParticipateFragment target;

  public MyParticipateFragment_ViewBinding(MyParticipateFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has a different type, and
    // the field name in quotes goes into that error message.
    target.list = Utils.findRequiredViewAsType(source, R.id.frag_news_list, "field 'list'", LoadMoreListView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    MyParticipateFragment target = this.target;
    // The target is cleared on the first unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.swipeRefresh = null;
    target.iv_no_data = null;
  }
}

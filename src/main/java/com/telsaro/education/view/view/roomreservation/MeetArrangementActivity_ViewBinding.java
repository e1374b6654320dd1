/*
 * Binds the activity's list, swipe-refresh container and empty-state view by id, and clears them
 * in unbind; the one-argument form searches from the window's decor view.
 */
package com.telsaro.education.view.view.roomreservation;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.LoadMoreListView;
import com.telsaro.education.view.R;

public class MeetArrangementActivity_ViewBinding implements Unbinder {
  private MeetArrangementActivity target;

  public MeetArrangementActivity_ViewBinding(MeetArrangementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetArrangementActivity_ViewBinding(MeetArrangementActivity target, View source) {
    this.target = target;

    // The view under this id must be a LoadMoreListView, since the activity relies on its
    // load-more listener; any other view fails the typed lookup.
    target.list = Utils.findRequiredViewAsType(source, R.id.frag_news_list, "field 'list'", LoadMoreListView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    MeetArrangementActivity target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.swipeRefresh = null;
    target.iv_no_data = null;
  }
}

/*
 * Connects BookApprovalFragment's view fields and its search editor action from the inflated
 * layout, and disconnects them on unbind. The constructor looks up each view by id as a required
 * view and forwards editor actions to the fragment. unbind nulls the fields and removes the
 * listener, and it may run only once.
 */
package com.telsaro.education.view.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.LoadMoreListView;
import com.telsaro.education.view.R;

public class BookApprovalFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private BookApprovalFragment target;

  /**
   * Kept so unbind can remove the editor listener from the same view.
   */
  private View viewSearch;

  public BookApprovalFragment_ViewBinding(final BookApprovalFragment target, View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.frag_news_list, "field 'list'", LoadMoreListView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", TextView.class);
    target.sousuo = Utils.findRequiredViewAsType(source, R.id.sousuo, "field 'sousuo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search, "method 'onEditorAction'");
    viewSearch = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return target.onEditorAction(v, actionId, event);
      }
    });
  }

  @Override
  public void unbind() {
    BookApprovalFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.swipeRefresh = null;
    target.iv_no_data = null;
    target.sousuo = null;

    ((TextView) viewSearch).setOnEditorActionListener(null);
    viewSearch = null;
  }
}

/*
 * Generated ButterKnife binding for NoticeFragment that assigns its list, refresh layout,
 * empty-state text and search row, and forwards editor actions from the search field to the
 * fragment's onEditorAction. unbind clears those fields and removes the listener.
 */
package com.telsaro.education.view.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.LoadMoreListView;
import com.telsaro.education.view.R;

public class NoticeFragment_ViewBinding implements Unbinder {
  private NoticeFragment target;

  /**
   * Kept so that unbind can detach the editor-action listener it attached.
   */
  private View searchView;

  @UiThread
  public NoticeFragment_ViewBinding(final NoticeFragment target, View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.frag_news_list, "field 'list'", LoadMoreListView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", TextView.class);
    target.sousuo = Utils.findRequiredViewAsType(source, R.id.sousuo, "field 'sousuo'", LinearLayout.class);
    // The search view is cast to TextView, so the layout must use a TextView or subclass for
    // R.id.search or the cast throws.
    view = Utils.findRequiredView(source, R.id.search, "method 'onEditorAction'");
    searchView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1, p2);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeFragment target = this.target;
    // A second unbind call throws here because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.swipeRefresh = null;
    target.iv_no_data = null;
    target.sousuo = null;

    ((TextView) searchView).setOnEditorActionListener(null);
    searchView = null;
  }
}

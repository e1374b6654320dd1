/*
 * Wires a RepairRecordFragment to its inflated layout. The constructor looks up the list, the
 * refresh layout, the empty-state text and the search box by id and stores each in the fragment's
 * field. It also routes the search box's editor actions to the fragment's onEditorAction method.
 * unbind() undoes all of this, and it can run only once.
 */
package com.telsaro.education.view.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.LoadMoreListView;
import com.telsaro.education.view.R;

public class RepairRecordFragment_ViewBinding implements Unbinder {
  private RepairRecordFragment target;

  /**
   * Kept so that unbind() can detach the editor-action listener from the same view after the
   * fragment's search field has been cleared.
   */
  private View viewSearch;

  public RepairRecordFragment_ViewBinding(final RepairRecordFragment target, View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.frag_news_list, "field 'list'", LoadMoreListView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", TextView.class);
    // One lookup serves both the field and the listener, so its description names both uses in the
    // error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onEditorAction'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", EditText.class);
    viewSearch = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The fragment's boolean is returned unchanged; true tells the TextView that the action
        // was handled.
        return target.onEditorAction(textView, actionId, event);
      }
    });
  }

  @Override
  public void unbind() {
    RepairRecordFragment target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.swipeRefresh = null;
    target.iv_no_data = null;
    target.search = null;

    ((TextView) viewSearch).setOnEditorActionListener(null);
    viewSearch = null;
  }
}

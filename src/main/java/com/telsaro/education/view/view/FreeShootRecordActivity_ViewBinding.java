/*
 * Binds the list, refresh layout, add-button area and empty-state text of a
 * FreeShootRecordActivity, either from its window's decor view or from a supplied root view.
 * unbind clears them again.
 */
package com.telsaro.education.view.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.LoadMoreListView;
import com.telsaro.education.view.R;

public class FreeShootRecordActivity_ViewBinding implements Unbinder {
  private FreeShootRecordActivity target;

  public FreeShootRecordActivity_ViewBinding(FreeShootRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws when its id is absent or the view has another class, so a layout mismatch
   * shows up as soon as the binding is made.
   */
  public FreeShootRecordActivity_ViewBinding(FreeShootRecordActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", LoadMoreListView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.right_chick_area = Utils.findRequiredViewAsType(source, R.id.right_chick_area, "field 'right_chick_area'", LinearLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    FreeShootRecordActivity target = this.target;
    // Clearing this.target first makes any repeat unbind throw here, so the bindings are released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.swipeRefresh = null;
    target.right_chick_area = null;
    target.iv_no_data = null;
  }
}

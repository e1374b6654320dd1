/*
 * Looks up four views of a WarehousActivity layout by id and assigns them to its fields; unbind
 * nulls them and works only once. No listeners are attached here, because the activity wires its
 * own clicks with RxView.
 */
package com.telsaro.education.view.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;
import com.telsaro.education.view.swipe.SwipeMenuListView;

public class WarehousActivity_ViewBinding implements Unbinder {
  private WarehousActivity target;

  public WarehousActivity_ViewBinding(WarehousActivity target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public WarehousActivity_ViewBinding(WarehousActivity target, View source) {
    this.target = target;

    // It must be the swipe list type, because the activity sets a menu creator and a menu-click
    // listener on it.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", SwipeMenuListView.class);
    target.warehous = Utils.findRequiredViewAsType(source, R.id.warehous, "field 'warehous'", Button.class);
    target.right_chick_area = Utils.findRequiredViewAsType(source, R.id.right_chick_area, "field 'right_chick_area'", LinearLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WarehousActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.warehous = null;
    target.right_chick_area = null;
    target.iv_no_data = null;
  }
}

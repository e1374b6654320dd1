/*
 * Binds the three layouts of StatisticalDataActivity by resource id and sets them back to null on
 * unbind.
 */
package com.telsaro.education.view.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class StatisticalDataActivity_ViewBinding implements Unbinder {
  private StatisticalDataActivity target;

  public StatisticalDataActivity_ViewBinding(StatisticalDataActivity target) {
    // With only the activity given, the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  public StatisticalDataActivity_ViewBinding(StatisticalDataActivity target, View source) {
    this.target = target;

    target.repair_xy = Utils.findRequiredViewAsType(source, R.id.repair_xy, "field 'repair_xy'", LinearLayout.class);
    target.time_type = Utils.findRequiredViewAsType(source, R.id.time_type, "field 'time_type'", LinearLayout.class);
    // The field baclclick is bound from the view with id left_click_area, so the field name and id
    // differ.
    target.baclclick = Utils.findRequiredViewAsType(source, R.id.left_click_area, "field 'baclclick'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StatisticalDataActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repair_xy = null;
    target.time_type = null;
    target.baclclick = null;
  }
}

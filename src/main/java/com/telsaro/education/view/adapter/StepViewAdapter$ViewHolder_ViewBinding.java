/*
 * Binds the type, context, time and xian TextViews of a StepViewAdapter.ViewHolder from an item
 * view, looking each up by the id of the same name with ButterKnife's required-view helper, which
 * throws on a missing or mistyped view. unbind releases the target, nulls all four fields, and
 * throws IllegalStateException if it is called again.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class StepViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StepViewAdapter.ViewHolder target;

  public StepViewAdapter$ViewHolder_ViewBinding(StepViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.xian = Utils.findRequiredViewAsType(source, R.id.xian, "field 'xian'", TextView.class);
  }

  @Override
  public void unbind() {
    StepViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.context = null;
    target.time = null;
    target.xian = null;
  }
}

/*
 * Looks up the car_number, time and phone TextViews of a VehicleTrafficAdapter.ViewHolder in an
 * item view by their ids, using ButterKnife's required-view helper, which throws on a missing or
 * mistyped view. unbind drops the target first and then nulls each field, so a second call throws
 * IllegalStateException.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class VehicleTrafficAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VehicleTrafficAdapter.ViewHolder target;

  public VehicleTrafficAdapter$ViewHolder_ViewBinding(VehicleTrafficAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.car_number = Utils.findRequiredViewAsType(source, R.id.car_number, "field 'car_number'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
  }

  @Override
  public void unbind() {
    VehicleTrafficAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.car_number = null;
    target.time = null;
    target.phone = null;
  }
}

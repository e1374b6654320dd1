/*
 * Binds the tv_name, tv_phone and tv_car_number TextViews of a VisitorNameAdapter.ViewHolder from
 * an item view, using ButterKnife's required-view helper, which throws when an id is absent or the
 * view has another type. unbind nulls the three fields after releasing the target, and a repeated
 * call throws IllegalStateException.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class VisitorNameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisitorNameAdapter.ViewHolder target;

  public VisitorNameAdapter$ViewHolder_ViewBinding(VisitorNameAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_car_number = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tv_car_number'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitorNameAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_phone = null;
    target.tv_car_number = null;
  }
}

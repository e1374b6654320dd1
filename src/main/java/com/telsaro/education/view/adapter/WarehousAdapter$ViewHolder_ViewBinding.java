/*
 * Binds the seven views of a WarehousAdapter.ViewHolder from its row view and releases them
 * through the Unbinder interface. The constructor must run before the holder's fields are read,
 * and unbind may run only once.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class WarehousAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WarehousAdapter.ViewHolder target;

  /**
   * Each lookup searches the row view passed as source. Utils.findRequiredViewAsType throws an
   * exception naming the field if an id is missing or the view is not of the requested class, so a
   * layout mismatch shows up here rather than as a null later.
   */
  public WarehousAdapter$ViewHolder_ViewBinding(WarehousAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    target.tv_individual = Utils.findRequiredViewAsType(source, R.id.tv_individual, "field 'tv_individual'", TextView.class);
    target.tv_box = Utils.findRequiredViewAsType(source, R.id.tv_box, "field 'tv_box'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    WarehousAdapter.ViewHolder target = this.target;
    // The check sits before target is cleared, so a second call finds null and throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_price = null;
    target.tv_num = null;
    target.tv_brand = null;
    target.tv_individual = null;
    target.tv_box = null;
    target.iv_img = null;
  }
}

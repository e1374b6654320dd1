/*
 * Copies the icon, label and clickable container of an application grid cell into a
 * BusManagemetnAdapter.ViewHolder. findRequiredViewAsType throws when an id is missing or names a
 * view of another type. unbind nulls the target before clearing the fields, so a second call
 * throws IllegalStateException.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class BusManagemetnAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusManagemetnAdapter.ViewHolder target;

  public BusManagemetnAdapter$ViewHolder_ViewBinding(BusManagemetnAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.ll_app_mig = Utils.findRequiredViewAsType(source, R.id.ll_app_mig, "field 'll_app_mig'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BusManagemetnAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.text = null;
    target.ll_app_mig = null;
  }
}

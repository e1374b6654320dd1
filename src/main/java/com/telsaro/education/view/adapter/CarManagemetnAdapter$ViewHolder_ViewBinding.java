/*
 * Connects the three view fields of a CarManagemetnAdapter.ViewHolder to views found by id inside
 * one row view, and clears them again on unbind. The constructor fills the fields and keeps the
 * holder. unbind may run only once, because it nulls the kept holder and a second call throws.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class CarManagemetnAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarManagemetnAdapter.ViewHolder target;

  public CarManagemetnAdapter$ViewHolder_ViewBinding(CarManagemetnAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if source has no view with that id or the view is of another
    // class.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.ll_app_mig = Utils.findRequiredViewAsType(source, R.id.ll_app_mig, "field 'll_app_mig'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CarManagemetnAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.text = null;
    target.ll_app_mig = null;
  }
}

/*
 * Connects an EatManagemetnAdapter row holder to its text, img and ll_app_mig views and clears
 * them on unbind. The binding keeps the target until unbind, which nulls the target first, so a
 * second call throws.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class EatManagemetnAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EatManagemetnAdapter.ViewHolder target;

  public EatManagemetnAdapter$ViewHolder_ViewBinding(EatManagemetnAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or holds a view of another type.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.ll_app_mig = Utils.findRequiredViewAsType(source, R.id.ll_app_mig, "field 'll_app_mig'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EatManagemetnAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.img = null;
    target.ll_app_mig = null;
  }
}

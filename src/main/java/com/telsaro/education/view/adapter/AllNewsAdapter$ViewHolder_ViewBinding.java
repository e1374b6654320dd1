/*
 * Copies five views of a news row into an AllNewsAdapter.ViewHolder and later clears them. The
 * constructor looks up each id under the source view and casts it to the field's type.
 * ButterKnife's findRequiredViewAsType throws if an id is absent or names a view of another type.
 * unbind nulls the stored target before clearing the fields, so a second call throws
 * IllegalStateException.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class AllNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllNewsAdapter.ViewHolder target;

  public AllNewsAdapter$ViewHolder_ViewBinding(AllNewsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_individual = Utils.findRequiredViewAsType(source, R.id.tv_individual, "field 'tv_individual'", TextView.class);
    target.new_number = Utils.findRequiredViewAsType(source, R.id.new_number, "field 'new_number'", TextView.class);
  }

  @Override
  public void unbind() {
    AllNewsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_individual = null;
    target.new_number = null;
  }
}

/*
 * Finds the single iv_img ImageView inside a CheckCodeAdapter row, stores it in the holder, and
 * nulls it again on unbind. A second unbind throws, since the first one clears the kept holder.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class CheckCodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckCodeAdapter.ViewHolder target;

  public CheckCodeAdapter$ViewHolder_ViewBinding(CheckCodeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    CheckCodeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
  }
}

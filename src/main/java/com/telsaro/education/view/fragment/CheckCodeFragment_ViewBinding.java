/*
 * Assigns CheckCodeFragment's image field from the inflated layout, and clears it on unbind, which
 * may run only once.
 */
package com.telsaro.education.view.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class CheckCodeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second call is detected.
   */
  private CheckCodeFragment target;

  public CheckCodeFragment_ViewBinding(CheckCodeFragment target, View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    CheckCodeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
  }
}

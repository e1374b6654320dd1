/*
 * Fills the four view fields of a SafetyItemAdapter.SafeItemHolder from an item view by resource
 * id, and clears them later. The constructor looks up each id in the source view with
 * ButterKnife's required-view helper, which throws when an id is missing or the view has another
 * type. unbind nulls the same fields and may run only once per binding.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;
import com.zhuyong.countdownciew.CountDownView;

public class SafetyItemAdapter$SafeItemHolder_ViewBinding implements Unbinder {
  private SafetyItemAdapter.SafeItemHolder target;

  public SafetyItemAdapter$SafeItemHolder_ViewBinding(SafetyItemAdapter.SafeItemHolder target,
      View source) {
    this.target = target;

    target.textRemark = Utils.findRequiredViewAsType(source, R.id.safety_remark, "field 'textRemark'", TextView.class);
    target.textIssuer = Utils.findRequiredViewAsType(source, R.id.safety_issuer, "field 'textIssuer'", TextView.class);
    target.textCode = Utils.findRequiredViewAsType(source, R.id.safety_code, "field 'textCode'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.safety_time, "field 'textTime'", CountDownView.class);
  }

  @Override
  public void unbind() {
    SafetyItemAdapter.SafeItemHolder target = this.target;
    // A second unbind throws here because the target reference was dropped by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textRemark = null;
    target.textIssuer = null;
    target.textCode = null;
    target.textTime = null;
  }
}

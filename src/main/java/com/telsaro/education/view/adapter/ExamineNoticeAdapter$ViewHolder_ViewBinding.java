/*
 * Fills the seven view fields of an ExamineNoticeAdapter row holder from its row view: title,
 * image, status, publisher, time and the two count labels. unbind drops the target before clearing
 * the fields, so any use of the binding after unbind, including a second unbind, throws
 * IllegalStateException.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class ExamineNoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamineNoticeAdapter.ViewHolder target;

  public ExamineNoticeAdapter$ViewHolder_ViewBinding(ExamineNoticeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The holder field named context is a TextView here, not an Android Context. Each lookup
    // throws if its id is missing or the view has another type.
    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.dept_name = Utils.findRequiredViewAsType(source, R.id.dept_name, "field 'dept_name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.like_count = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'like_count'", TextView.class);
    target.num_count = Utils.findRequiredViewAsType(source, R.id.num_count, "field 'num_count'", TextView.class);
  }

  @Override
  public void unbind() {
    ExamineNoticeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.context = null;
    target.iv_img = null;
    target.type = null;
    target.dept_name = null;
    target.time = null;
    target.like_count = null;
    target.num_count = null;
  }
}

/*
 * Binds the name, text and ll_line views of a MyLunchReplyRecordAdapter reply row, and clears them
 * on unbind.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class MyLunchReplyRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyLunchReplyRecordAdapter.ViewHolder target;

  /**
   * Looks up each view by id in source. A missing id or a wrong view class fails with an exception
   * naming the quoted field.
   */
  public MyLunchReplyRecordAdapter$ViewHolder_ViewBinding(MyLunchReplyRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.ll_line = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'll_line'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyLunchReplyRecordAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.text = null;
    target.ll_line = null;
  }
}

/*
 * Connects the three views of a reply-record row to the fields of its ViewHolder and later clears
 * them. The constructor finds each view by id inside the row view and throws if one is absent or
 * has another type. unbind nulls the fields and the stored target.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class MyParticipateReplyRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyParticipateReplyRecordAdapter.ViewHolder target;

  public MyParticipateReplyRecordAdapter$ViewHolder_ViewBinding(MyParticipateReplyRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.ll_line = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'll_line'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyParticipateReplyRecordAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.text = null;
    target.ll_line = null;
  }
}

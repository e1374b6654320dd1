/*
 * Assigns the four TextView fields of MyDraftAdapter's holder from the row view and nulls them on
 * unbind. Because findRequiredViewAsType throws on a missing id or a view of another type,
 * item_my_launch must contain address, time, content and type as TextViews.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class MyDraftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyDraftAdapter.ViewHolder target;

  public MyDraftAdapter$ViewHolder_ViewBinding(MyDraftAdapter.ViewHolder target, View source) {
    this.target = target;

    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
  }

  @Override
  public void unbind() {
    MyDraftAdapter.ViewHolder target = this.target;
    // Once cleared, a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;
    target.time = null;
    target.content = null;
    target.type = null;
  }
}

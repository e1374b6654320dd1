/*
 * ButterKnife binding for the address-book row holder. The constructor finds the three TextViews
 * by id in the row view and stores them in the holder; unbind sets them back to null so the holder
 * no longer refers to the views.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class MaillistPersonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaillistPersonAdapter.ViewHolder target;

  public MaillistPersonAdapter$ViewHolder_ViewBinding(MaillistPersonAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field in the message, if the layout lacks the id or the view found is not
    // a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.dept_name = Utils.findRequiredViewAsType(source, R.id.dept_name, "field 'dept_name'", TextView.class);
    target.tell = Utils.findRequiredViewAsType(source, R.id.tell, "field 'tell'", TextView.class);
  }

  @Override
  public void unbind() {
    MaillistPersonAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.dept_name = null;
    target.tell = null;
  }
}

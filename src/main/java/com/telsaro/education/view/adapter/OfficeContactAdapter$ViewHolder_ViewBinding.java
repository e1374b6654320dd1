/*
 * Connects the content, name and mobile number text views of a contact row to
 * OfficeContactAdapter's ViewHolder and clears them again. Each view is found by id under the row
 * view, and the lookup throws if one is missing or not a TextView. unbind nulls the three fields
 * and the stored target, and it throws if run twice.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class OfficeContactAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OfficeContactAdapter.ViewHolder target;

  public OfficeContactAdapter$ViewHolder_ViewBinding(OfficeContactAdapter.ViewHolder target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.mobile_number = Utils.findRequiredViewAsType(source, R.id.mobile_number, "field 'mobile_number'", TextView.class);
  }

  @Override
  public void unbind() {
    OfficeContactAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.name = null;
    target.mobile_number = null;
  }
}

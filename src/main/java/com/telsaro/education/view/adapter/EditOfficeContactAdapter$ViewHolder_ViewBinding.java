/*
 * Attaches the ck_name radio button and the name and mobile_number text views of an
 * EditOfficeContactAdapter row to its holder, and detaches them on unbind. The target is kept only
 * between construction and the first unbind; a second unbind throws.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class EditOfficeContactAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EditOfficeContactAdapter.ViewHolder target;

  public EditOfficeContactAdapter$ViewHolder_ViewBinding(EditOfficeContactAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the row layout or the view is not of
    // the requested type.
    target.ck_name = Utils.findRequiredViewAsType(source, R.id.ck_name, "field 'ck_name'", RadioButton.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.mobile_number = Utils.findRequiredViewAsType(source, R.id.mobile_number, "field 'mobile_number'", TextView.class);
  }

  @Override
  public void unbind() {
    EditOfficeContactAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ck_name = null;
    target.name = null;
    target.mobile_number = null;
  }
}

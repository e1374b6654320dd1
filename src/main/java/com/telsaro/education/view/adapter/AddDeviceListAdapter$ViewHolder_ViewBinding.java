/*
 * Binds the single check box of a device row to its holder field when constructed, failing if that
 * id is missing or is not a CheckBox. Unbind clears the field and may run only once.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class AddDeviceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddDeviceListAdapter.ViewHolder target;

  public AddDeviceListAdapter$ViewHolder_ViewBinding(AddDeviceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.check_device = Utils.findRequiredViewAsType(source, R.id.check_device, "field 'check_device'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AddDeviceListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check_device = null;
  }
}

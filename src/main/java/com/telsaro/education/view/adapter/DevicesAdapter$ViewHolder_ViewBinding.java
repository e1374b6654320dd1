/*
 * Binds the check_device CheckBox of a DevicesAdapter row holder to its view and releases it
 * again; the constructor must run before unbind, and unbind may run only once.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class DevicesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DevicesAdapter.ViewHolder target;

  public DevicesAdapter$ViewHolder_ViewBinding(DevicesAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with an exception if the layout lacks check_device or the view under that id is not a
    // CheckBox.
    target.check_device = Utils.findRequiredViewAsType(source, R.id.check_device, "field 'check_device'", CheckBox.class);
  }

  @Override
  public void unbind() {
    DevicesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check_device = null;
  }
}

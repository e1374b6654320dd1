/*
 * Fills and clears the check_device CheckBox of the device adapter's holder for ButterKnife, which
 * finds this class by the holder's binary name plus _ViewBinding.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class DeviceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeviceListAdapter.ViewHolder target;

  @UiThread
  public DeviceListAdapter$ViewHolder_ViewBinding(DeviceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Must be set before the holder's constructor subscribes to its checked changes; a missing
    // view, or one that is not a CheckBox, throws here, naming check_device.
    target.check_device = Utils.findRequiredViewAsType(source, R.id.check_device, "field 'check_device'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check_device = null;
  }
}

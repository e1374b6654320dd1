/*
 * Assigns the worker holder's check_device field from the item view and clears it on unbind.
 * findRequiredViewAsType throws when the id is missing or the view is not a CheckBox, so the row
 * layout must provide it.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class MeetArrangementWorkerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MeetArrangementWorkerAdapter.ViewHolder target;

  public MeetArrangementWorkerAdapter$ViewHolder_ViewBinding(MeetArrangementWorkerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.check_device = Utils.findRequiredViewAsType(source, R.id.check_device, "field 'check_device'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MeetArrangementWorkerAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check_device = null;
  }
}

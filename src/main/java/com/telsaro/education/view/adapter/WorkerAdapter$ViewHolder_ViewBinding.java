/*
 * Binds the worker TextView of a WorkerAdapter.ViewHolder from its row view and nulls it on
 * unbind. A second unbind throws.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class WorkerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkerAdapter.ViewHolder target;

  public WorkerAdapter$ViewHolder_ViewBinding(WorkerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws an exception naming 'worker' if the row layout has no TextView with that id.
    target.worker = Utils.findRequiredViewAsType(source, R.id.worker, "field 'worker'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.worker = null;
  }
}

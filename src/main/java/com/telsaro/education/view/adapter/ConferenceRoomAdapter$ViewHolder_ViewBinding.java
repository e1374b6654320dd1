/*
 * Fills and clears the worker text view of the conference room adapter's holder for ButterKnife,
 * which finds this class by the holder's binary name plus _ViewBinding.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class ConferenceRoomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConferenceRoomAdapter.ViewHolder target;

  @UiThread
  public ConferenceRoomAdapter$ViewHolder_ViewBinding(ConferenceRoomAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming field 'worker', if the row has no TextView with R.id.worker.
    target.worker = Utils.findRequiredViewAsType(source, R.id.worker, "field 'worker'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConferenceRoomAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.worker = null;
  }
}

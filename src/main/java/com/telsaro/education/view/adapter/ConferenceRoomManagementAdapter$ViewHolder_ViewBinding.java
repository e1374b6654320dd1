/*
 * Fills and clears the four text views of the room management adapter's holder for ButterKnife:
 * person_number, time, content and type.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class ConferenceRoomManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConferenceRoomManagementAdapter.ViewHolder target;

  @UiThread
  public ConferenceRoomManagementAdapter$ViewHolder_ViewBinding(ConferenceRoomManagementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookups run in field order, and the first missing or wrongly typed view throws, naming
    // its field, so the fields after it stay unset.
    target.person_number = Utils.findRequiredViewAsType(source, R.id.person_number, "field 'person_number'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConferenceRoomManagementAdapter.ViewHolder target = this.target;
    // Unbind works only once, because the nulled target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.person_number = null;
    target.time = null;
    target.content = null;
    target.type = null;
  }
}

/*
 * Assigns the six TextView fields of MeetRecordAdapter's holder from the item view and sets them
 * back to null on unbind. Each lookup goes through findRequiredViewAsType, which throws when an id
 * is absent or its view is not a TextView, so item_meet_record must hold all six ids.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class MeetRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MeetRecordAdapter.ViewHolder target;

  public MeetRecordAdapter$ViewHolder_ViewBinding(MeetRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.department = Utils.findRequiredViewAsType(source, R.id.department, "field 'department'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
  }

  @Override
  public void unbind() {
    MeetRecordAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a second unbind finds null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.address = null;
    target.content = null;
    target.name = null;
    target.department = null;
    target.type = null;
  }
}

/*
 * Wires the six text views of a MyMeetAdapter row holder from the row view, and clears them when
 * unbind runs.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class MyMeetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyMeetAdapter.ViewHolder target;

  /**
   * Each view is found by id inside source and stored on the holder. A missing id, or a view that
   * is not a TextView, fails immediately with an exception that uses the quoted field description.
   */
  public MyMeetAdapter$ViewHolder_ViewBinding(MyMeetAdapter.ViewHolder target, View source) {
    this.target = target;

    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.department = Utils.findRequiredViewAsType(source, R.id.department, "field 'department'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
  }

  @Override
  public void unbind() {
    MyMeetAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is set to null before the six fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;
    target.time = null;
    target.content = null;
    target.name = null;
    target.department = null;
    target.type = null;
  }
}

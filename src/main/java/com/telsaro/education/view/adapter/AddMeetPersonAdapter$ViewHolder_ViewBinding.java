/*
 * Binds the name, phone and label text views and the check box of one department member row to the
 * holder's fields, failing on any missing or mistyped id. Unbind nulls them and throws if the
 * bindings were already cleared.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class AddMeetPersonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddMeetPersonAdapter.ViewHolder target;

  public AddMeetPersonAdapter$ViewHolder_ViewBinding(AddMeetPersonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.ischoice = Utils.findRequiredViewAsType(source, R.id.ischoice, "field 'ischoice'", CheckBox.class);
    target.tell = Utils.findRequiredViewAsType(source, R.id.tell, "field 'tell'", TextView.class);
    target.contacts_name = Utils.findRequiredViewAsType(source, R.id.contacts_name, "field 'contacts_name'", TextView.class);
  }

  @Override
  public void unbind() {
    AddMeetPersonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.ischoice = null;
    target.tell = null;
    target.contacts_name = null;
  }
}

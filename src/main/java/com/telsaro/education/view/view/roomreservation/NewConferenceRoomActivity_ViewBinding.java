/*
 * Binds NewConferenceRoomActivity's form fields, including the two radio buttons, the seven day
 * checkboxes and the grid views, to views found by id, and releases them in unbind(). The
 * constructor does every lookup eagerly on a root view that must already hold the inflated layout.
 * unbind() then nulls the same fields and forgets the activity, after which a second unbind()
 * throws.
 */
package com.telsaro.education.view.view.roomreservation;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.education.view.R;

public class NewConferenceRoomActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null check in unbind() relies on this.
   */
  private NewConferenceRoomActivity target;

  public NewConferenceRoomActivity_ViewBinding(NewConferenceRoomActivity target) {
    // Defaults the search root to the window's decor view, which covers the whole content once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException from ButterKnife when the id is absent under
   * source or the view is not of the stated class, so the layout must supply all these ids with
   * matching widget types.
   */
  public NewConferenceRoomActivity_ViewBinding(NewConferenceRoomActivity target, View source) {
    this.target = target;

    target.baclclick = Utils.findRequiredViewAsType(source, R.id.baclclick, "field 'baclclick'", LinearLayout.class);
    target.room_name = Utils.findRequiredViewAsType(source, R.id.room_name, "field 'room_name'", EditText.class);
    target.maintenance_item = Utils.findRequiredViewAsType(source, R.id.maintenance_item, "field 'maintenance_item'", RadioGroup.class);
    target.all_visible = Utils.findRequiredViewAsType(source, R.id.all_visible, "field 'all_visible'", RadioButton.class);
    target.partially_visible = Utils.findRequiredViewAsType(source, R.id.partially_visible, "field 'partially_visible'", RadioButton.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.sort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sort'", EditText.class);
    target.person_number = Utils.findRequiredViewAsType(source, R.id.person_number, "field 'person_number'", EditText.class);
    target.device_list = Utils.findRequiredViewAsType(source, R.id.device_list, "field 'device_list'", ScrollGridView.class);
    // The only untyped lookup here: the field receives the View as found, with no class check.
    target.zhaozi = Utils.findRequiredView(source, R.id.zhaozi, "field 'zhaozi'");
    target.other_equipment = Utils.findRequiredViewAsType(source, R.id.other_equipment, "field 'other_equipment'", EditText.class);
    // The day checkboxes are bound one per field, so code reading them handles seven separate
    // references rather than a group.
    target.ck_monday = Utils.findRequiredViewAsType(source, R.id.ck_monday, "field 'ck_monday'", CheckBox.class);
    target.ck_tuesday = Utils.findRequiredViewAsType(source, R.id.ck_tuesday, "field 'ck_tuesday'", CheckBox.class);
    target.ck_wednesday = Utils.findRequiredViewAsType(source, R.id.ck_wednesday, "field 'ck_wednesday'", CheckBox.class);
    target.ck_thursday = Utils.findRequiredViewAsType(source, R.id.ck_thursday, "field 'ck_thursday'", CheckBox.class);
    target.ck_friday = Utils.findRequiredViewAsType(source, R.id.ck_friday, "field 'ck_friday'", CheckBox.class);
    target.ck_saturday = Utils.findRequiredViewAsType(source, R.id.ck_saturday, "field 'ck_saturday'", CheckBox.class);
    target.ck_sunday = Utils.findRequiredViewAsType(source, R.id.ck_sunday, "field 'ck_sunday'", CheckBox.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.equipment_add = Utils.findRequiredViewAsType(source, R.id.equipment_add, "field 'equipment_add'", TextView.class);
    target.ll_open_time = Utils.findRequiredViewAsType(source, R.id.ll_open_time, "field 'll_open_time'", LinearLayout.class);
    target.open_time_list = Utils.findRequiredViewAsType(source, R.id.open_time_list, "field 'open_time_list'", ScrollGridView.class);
    target.open_time = Utils.findRequiredViewAsType(source, R.id.open_time, "field 'open_time'", TextView.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.next_bg = Utils.findRequiredViewAsType(source, R.id.next_bg, "field 'next_bg'", TextView.class);
  }

  @Override
  public void unbind() {
    // Takes the target into a local and clears the field first, so any later call hits the null
    // check and throws.
    NewConferenceRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling mirrors the constructor one for one; afterwards all the activity's bound view fields
    // are null, and code that touches them fails.
    target.baclclick = null;
    target.room_name = null;
    target.maintenance_item = null;
    target.all_visible = null;
    target.partially_visible = null;
    target.address = null;
    target.sort = null;
    target.person_number = null;
    target.device_list = null;
    target.zhaozi = null;
    target.other_equipment = null;
    target.ck_monday = null;
    target.ck_tuesday = null;
    target.ck_wednesday = null;
    target.ck_thursday = null;
    target.ck_friday = null;
    target.ck_saturday = null;
    target.ck_sunday = null;
    target.btn_submit = null;
    target.equipment_add = null;
    target.ll_open_time = null;
    target.open_time_list = null;
    target.open_time = null;
    target.title_text = null;
    target.next_bg = null;
  }
}

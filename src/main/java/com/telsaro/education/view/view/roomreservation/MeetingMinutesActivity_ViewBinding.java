/*
 * Connects a MeetingMinutesActivity to the four views it uses. Each view is looked up by id under
 * a root view and stored in the matching field of the activity, and unbind sets those fields back
 * to null. The binding holds the activity only until unbind, so calling unbind a second time is
 * rejected.
 */
package com.telsaro.education.view.view.roomreservation;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.education.view.R;

public class MeetingMinutesActivity_ViewBinding implements Unbinder {
  private MeetingMinutesActivity target;

  /**
   * Uses the activity window's decor view as the search root, so the activity's content must
   * already be attached when this runs, or the required lookups fail.
   */
  public MeetingMinutesActivity_ViewBinding(MeetingMinutesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetingMinutesActivity_ViewBinding(MeetingMinutesActivity target, View source) {
    this.target = target;

    target.baclclick = Utils.findRequiredViewAsType(source, R.id.baclclick, "field 'baclclick'", LinearLayout.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    target.repair_images_list = Utils.findRequiredViewAsType(source, R.id.repair_images_list, "field 'repair_images_list'", ScrollGridView.class);
    // zhaozi is the only field looked up with findRequiredView, so only its presence is checked
    // and it is stored as a plain View, without a type check.
    target.zhaozi = Utils.findRequiredView(source, R.id.zhaozi, "field 'zhaozi'");
  }

  @Override
  public void unbind() {
    MeetingMinutesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baclclick = null;
    target.confirm = null;
    target.repair_images_list = null;
    target.zhaozi = null;
  }
}

/*
 * Connects the activity's list, empty-text and add-area fields to the views in its layout, and
 * clears them on unbind. The one-argument constructor searches the window's decor view; the other
 * searches the given root.
 */
package com.telsaro.education.view.view.roomreservation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;
import com.telsaro.education.view.swipe.SwipeMenuListView;

public class ConferenceRoomManagementActivity_ViewBinding implements Unbinder {
  private ConferenceRoomManagementActivity target;

  public ConferenceRoomManagementActivity_ViewBinding(ConferenceRoomManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConferenceRoomManagementActivity_ViewBinding(ConferenceRoomManagementActivity target,
      View source) {
    this.target = target;

    // Each view is required: a missing id or a wrong type fails with an error naming the field
    // from the quoted text.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", SwipeMenuListView.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", TextView.class);
    target.right_chick_area = Utils.findRequiredViewAsType(source, R.id.right_chick_area, "field 'right_chick_area'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConferenceRoomManagementActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.iv_no_data = null;
    target.right_chick_area = null;
  }
}

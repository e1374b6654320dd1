/*
 * Fills the activity's annotated view fields from its layout and clears them again on unbind. The
 * one-argument constructor uses the window's decor view as the root for the lookups. Each lookup
 * fails with an exception when the id is missing or the view has another type.
 */
package com.telsaro.education.view.view.roomreservation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;
import com.telsaro.education.view.util.calendarview.Miui10Calendar;

public class ConferenceRoomReservationActivity_ViewBinding implements Unbinder {
  private ConferenceRoomReservationActivity target;

  /**
   * Requires the activity's window to already hold its content, since views are looked up from the
   * decor view.
   */
  public ConferenceRoomReservationActivity_ViewBinding(
      ConferenceRoomReservationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConferenceRoomReservationActivity_ViewBinding(
      ConferenceRoomReservationActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.last = Utils.findRequiredViewAsType(source, R.id.last, "field 'last'", ImageView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", ImageView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.miui9Calendar = Utils.findRequiredViewAsType(source, R.id.miui9Calendar, "field 'miui9Calendar'", Miui10Calendar.class);
    target.right_chick_area = Utils.findRequiredViewAsType(source, R.id.right_chick_area, "field 'right_chick_area'", LinearLayout.class);
    target.title_bg = Utils.findRequiredViewAsType(source, R.id.title_bg, "field 'title_bg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConferenceRoomReservationActivity target = this.target;
    // A second unbind throws, because the first one sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.last = null;
    target.next = null;
    target.tv_year = null;
    target.tv_month = null;
    target.miui9Calendar = null;
    target.right_chick_area = null;
    target.title_bg = null;
  }
}

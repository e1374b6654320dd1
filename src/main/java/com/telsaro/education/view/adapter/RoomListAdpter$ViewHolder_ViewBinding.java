/*
 * Connects the five view fields of a RoomListAdpter.ViewHolder to views in an inflated room row,
 * and clears them on unbind. The constructor looks up each view by id and casts it to the field's
 * type, so a missing view fails while the holder is being built. unbind works once; after that,
 * target is null and a second call throws.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;
import com.telsaro.education.view.util.SegmentBar.SegmentedBarView;

public class RoomListAdpter$ViewHolder_ViewBinding implements Unbinder {
  private RoomListAdpter.ViewHolder target;

  public RoomListAdpter$ViewHolder_ViewBinding(RoomListAdpter.ViewHolder target, View source) {
    this.target = target;

    // The segmented bar must sit under the row with this id and be a SegmentedBarView, or the
    // lookup throws.
    target.barView = Utils.findRequiredViewAsType(source, R.id.without_numeric_bar_view, "field 'barView'", SegmentedBarView.class);
    target.equipment = Utils.findRequiredViewAsType(source, R.id.equipment, "field 'equipment'", TextView.class);
    target.btn_book = Utils.findRequiredViewAsType(source, R.id.btn_book, "field 'btn_book'", Button.class);
    target.room_name = Utils.findRequiredViewAsType(source, R.id.room_name, "field 'room_name'", TextView.class);
    target.person_num = Utils.findRequiredViewAsType(source, R.id.person_num, "field 'person_num'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomListAdpter.ViewHolder target = this.target;
    // Nulling this.target next is what makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.equipment = null;
    target.btn_book = null;
    target.room_name = null;
    target.person_num = null;
  }
}

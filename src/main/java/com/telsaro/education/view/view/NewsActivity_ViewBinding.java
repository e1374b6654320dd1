/*
 * Looks up twenty views by resource id under a root view and stores each one, cast to its declared
 * type, in a field of a NewsActivity; unbind later sets those same fields back to null. Either
 * constructor does all lookups at once, so the activity's layout must already be inflated when it
 * runs. The one-argument constructor searches from the window's decor view. Unbind may run only
 * once per binding.
 */
package com.telsaro.education.view.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.ScrollListView;
import com.telsaro.education.view.R;

public class NewsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound until unbind runs; null afterwards marks this binding as
   * already cleared.
   */
  private NewsActivity target;

  public NewsActivity_ViewBinding(NewsActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public NewsActivity_ViewBinding(NewsActivity target, View source) {
    this.target = target;

    // Each lookup throws if no view with that id exists under source or if the view is not of the
    // given class. The quoted field name appears in that error message, so a failure points at the
    // exact field.
    target.need_dealt_with_title = Utils.findRequiredViewAsType(source, R.id.need_dealt_with_title, "field 'need_dealt_with_title'", LinearLayout.class);
    target.new_title = Utils.findRequiredViewAsType(source, R.id.new_title, "field 'new_title'", LinearLayout.class);
    target.ll_official_receptions = Utils.findRequiredViewAsType(source, R.id.ll_official_receptions, "field 'll_official_receptions'", LinearLayout.class);
    target.ll_office_supplies = Utils.findRequiredViewAsType(source, R.id.ll_office_supplies, "field 'll_office_supplies'", LinearLayout.class);
    target.ll_bus_reservation = Utils.findRequiredViewAsType(source, R.id.ll_bus_reservation, "field 'll_bus_reservation'", LinearLayout.class);
    target.tv_bus_reservation = Utils.findRequiredViewAsType(source, R.id.tv_bus_reservation, "field 'tv_bus_reservation'", TextView.class);
    target.tv_office_supplies = Utils.findRequiredViewAsType(source, R.id.tv_office_supplies, "field 'tv_office_supplies'", TextView.class);
    target.tv_official_receptions = Utils.findRequiredViewAsType(source, R.id.tv_official_receptions, "field 'tv_official_receptions'", TextView.class);
    target.new_list = Utils.findRequiredViewAsType(source, R.id.new_list, "field 'new_list'", ScrollListView.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    target.tv_repair_wangong = Utils.findRequiredViewAsType(source, R.id.tv_repair_wangong, "field 'tv_repair_wangong'", TextView.class);
    target.ll_repair_wangong = Utils.findRequiredViewAsType(source, R.id.ll_repair_wangong, "field 'll_repair_wangong'", LinearLayout.class);
    target.ll_notice_approval = Utils.findRequiredViewAsType(source, R.id.ll_notice_approval, "field 'll_notice_approval'", LinearLayout.class);
    target.ll_meet_approval = Utils.findRequiredViewAsType(source, R.id.ll_meet_approval, "field 'll_meet_approval'", LinearLayout.class);
    target.ll_meet_arrangement = Utils.findRequiredViewAsType(source, R.id.ll_meet_arrangement, "field 'll_meet_arrangement'", LinearLayout.class);
    target.tv_meet_arrangement = Utils.findRequiredViewAsType(source, R.id.tv_meet_arrangement, "field 'tv_meet_arrangement'", TextView.class);
    target.tv_meet_approval = Utils.findRequiredViewAsType(source, R.id.tv_meet_approval, "field 'tv_meet_approval'", TextView.class);
    target.tv_notice_approval = Utils.findRequiredViewAsType(source, R.id.tv_notice_approval, "field 'tv_notice_approval'", TextView.class);
    target.tv_meet_arrangement_device = Utils.findRequiredViewAsType(source, R.id.tv_meet_arrangement_device, "field 'tv_meet_arrangement_device'", TextView.class);
    target.ll_meet_arrangement_device = Utils.findRequiredViewAsType(source, R.id.ll_meet_arrangement_device, "field 'll_meet_arrangement_device'", LinearLayout.class);

  }

  @Override
  public void unbind() {
    NewsActivity target = this.target;
    // Guards against a second unbind: the first call nulls target, so any later call fails here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even if clearing were
    // interrupted, this binding never touches the activity again.
    this.target = null;

    // Each of the twenty fields set in the constructor is nulled here, so the activity stops
    // holding references to its views after unbinding.
    target.need_dealt_with_title = null;
    target.new_title = null;
    target.ll_official_receptions = null;
    target.ll_office_supplies = null;
    target.ll_bus_reservation = null;
    target.tv_bus_reservation = null;
    target.tv_office_supplies = null;
    target.tv_official_receptions = null;
    target.new_list = null;
    target.tv_line = null;
    target.tv_repair_wangong = null;
    target.ll_repair_wangong = null;
    target.ll_notice_approval = null;
    target.ll_meet_approval = null;
    target.ll_meet_arrangement = null;
    target.tv_meet_arrangement = null;
    target.tv_meet_approval = null;
    target.tv_notice_approval = null;
    target.tv_meet_arrangement_device = null;
    target.ll_meet_arrangement_device = null;
  }
}

/*
 * Binds thirty views of ApplicationFagment from its root view and releases them on unbind. By name
 * they form ten sections, such as eat_management, car_management and conference_room. Each section
 * has a ScrollGridView list, a LinearLayout container and a TextView label. The constructor fills
 * all thirty fields, and unbind nulls the same thirty after clearing target, so it can run only
 * once.
 */
package com.telsaro.education.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.education.view.R;

public class ApplicationFagment_ViewBinding implements Unbinder {
  private ApplicationFagment target;

  /**
   * Each lookup is independent and searches the whole source view. Utils.findRequiredViewAsType
   * throws an exception naming the field if the id is missing or the view is not of the requested
   * class. A failure therefore leaves the fields bound before it set and the later ones unset.
   */
  public ApplicationFagment_ViewBinding(ApplicationFagment target, View source) {
    this.target = target;

    // Each grid is requested as ScrollGridView, so a view of any other class under one of these
    // ids makes its lookup throw.
    target.visitor_management_list = Utils.findRequiredViewAsType(source, R.id.visitor_management_list, "field 'visitor_management_list'", ScrollGridView.class);
    target.bus_management_list = Utils.findRequiredViewAsType(source, R.id.bus_management_list, "field 'bus_management_list'", ScrollGridView.class);
    target.leadership_management_list = Utils.findRequiredViewAsType(source, R.id.leadership_management_list, "field 'leadership_management_list'", ScrollGridView.class);
    target.reception_management_list = Utils.findRequiredViewAsType(source, R.id.reception_management_list, "field 'reception_management_list'", ScrollGridView.class);
    target.maintenance_management_list = Utils.findRequiredViewAsType(source, R.id.maintenance_management_list, "field 'maintenance_management_list'", ScrollGridView.class);
    target.free_shoot_list = Utils.findRequiredViewAsType(source, R.id.free_shoot_list, "field 'free_shoot_list'", ScrollGridView.class);
    target.conference_room_list = Utils.findRequiredViewAsType(source, R.id.conference_room_list, "field 'conference_room_list'", ScrollGridView.class);
    target.notice_announcement_list = Utils.findRequiredViewAsType(source, R.id.notice_announcement_list, "field 'notice_announcement_list'", ScrollGridView.class);
    target.eat_management_list = Utils.findRequiredViewAsType(source, R.id.eat_management_list, "field 'eat_management_list'", ScrollGridView.class);
    target.car_management_list = Utils.findRequiredViewAsType(source, R.id.car_management_list, "field 'car_management_list'", ScrollGridView.class);
    // The ten LinearLayout containers follow, one per section. Their order here does not matter,
    // since no lookup depends on another.
    target.ll_car_management = Utils.findRequiredViewAsType(source, R.id.ll_car_management, "field 'll_car_management'", LinearLayout.class);
    target.ll_eat_management = Utils.findRequiredViewAsType(source, R.id.ll_eat_management, "field 'll_eat_management'", LinearLayout.class);
    target.ll_visitor_management = Utils.findRequiredViewAsType(source, R.id.ll_visitor_management, "field 'll_visitor_management'", LinearLayout.class);
    target.ll_bus_management = Utils.findRequiredViewAsType(source, R.id.ll_bus_management, "field 'll_bus_management'", LinearLayout.class);
    target.ll_leadership_management = Utils.findRequiredViewAsType(source, R.id.ll_leadership_management, "field 'll_leadership_management'", LinearLayout.class);
    target.ll_reception_management = Utils.findRequiredViewAsType(source, R.id.ll_reception_management, "field 'll_reception_management'", LinearLayout.class);
    target.ll_maintenance_management = Utils.findRequiredViewAsType(source, R.id.ll_maintenance_management, "field 'll_maintenance_management'", LinearLayout.class);
    target.ll_free_shoot = Utils.findRequiredViewAsType(source, R.id.ll_free_shoot, "field 'll_free_shoot'", LinearLayout.class);
    target.ll_conference_room = Utils.findRequiredViewAsType(source, R.id.ll_conference_room, "field 'll_conference_room'", LinearLayout.class);
    target.ll_notice_announcement = Utils.findRequiredViewAsType(source, R.id.ll_notice_announcement, "field 'll_notice_announcement'", LinearLayout.class);
    // The ten TextView labels come last, again one per section, with the same type check applied
    // to each.
    target.tv_eat_management = Utils.findRequiredViewAsType(source, R.id.tv_eat_management, "field 'tv_eat_management'", TextView.class);
    target.tv_car_management = Utils.findRequiredViewAsType(source, R.id.tv_car_management, "field 'tv_car_management'", TextView.class);
    target.tv_conference_room = Utils.findRequiredViewAsType(source, R.id.tv_conference_room, "field 'tv_conference_room'", TextView.class);
    target.tv_visitor_management = Utils.findRequiredViewAsType(source, R.id.tv_visitor_management, "field 'tv_visitor_management'", TextView.class);
    target.tv_bus_management = Utils.findRequiredViewAsType(source, R.id.tv_bus_management, "field 'tv_bus_management'", TextView.class);
    target.tv_leadership_management = Utils.findRequiredViewAsType(source, R.id.tv_leadership_management, "field 'tv_leadership_management'", TextView.class);
    target.tv_reception_management = Utils.findRequiredViewAsType(source, R.id.tv_reception_management, "field 'tv_reception_management'", TextView.class);
    target.tv_maintenance_management = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_management, "field 'tv_maintenance_management'", TextView.class);
    target.tv_free_shoot = Utils.findRequiredViewAsType(source, R.id.tv_free_shoot, "field 'tv_free_shoot'", TextView.class);
    target.tv_notice_announcement = Utils.findRequiredViewAsType(source, R.id.tv_notice_announcement, "field 'tv_notice_announcement'", TextView.class);
  }

  /**
   * Nulling the fields drops the fragment's references to these views, so the view tree can be
   * collected if nothing else holds it.
   */
  @Override
  public void unbind() {
    ApplicationFagment target = this.target;
    // A second call finds target null and throws IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The lists are cleared first, then the containers, then the labels. This order matches the
    // binding, but nothing depends on it.
    target.visitor_management_list = null;
    target.bus_management_list = null;
    target.leadership_management_list = null;
    target.reception_management_list = null;
    target.maintenance_management_list = null;
    target.free_shoot_list = null;
    target.conference_room_list = null;
    target.notice_announcement_list = null;
    target.eat_management_list = null;
    target.car_management_list = null;
    // From here on, fragment code that touches an ll_ field sees null.
    target.ll_car_management = null;
    target.ll_eat_management = null;
    target.ll_visitor_management = null;
    target.ll_bus_management = null;
    target.ll_leadership_management = null;
    target.ll_reception_management = null;
    target.ll_maintenance_management = null;
    target.ll_free_shoot = null;
    target.ll_conference_room = null;
    target.ll_notice_announcement = null;
    // The labels are cleared last, and after this none of the thirty fields refers to a view of
    // the layout.
    target.tv_eat_management = null;
    target.tv_car_management = null;
    target.tv_conference_room = null;
    target.tv_visitor_management = null;
    target.tv_bus_management = null;
    target.tv_leadership_management = null;
    target.tv_reception_management = null;
    target.tv_maintenance_management = null;
    target.tv_free_shoot = null;
    target.tv_notice_announcement = null;
  }
}

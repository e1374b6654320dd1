/*
 * Connects 22 fields of NewInvitationActivity to views looked up by id in a source view. The
 * one-argument constructor uses the window's decor view. Each lookup requires the view to exist;
 * all but zhaozi must also have the stated type. unbind nulls target first, then clears the same
 * 22 fields, so a second unbind throws.
 */
package com.telsaro.education.view.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.ScrollEditText;
import com.telsaro.baselib.view.widget.ScrollListView;
import com.telsaro.education.view.R;

public class NewInvitationActivity_ViewBinding implements Unbinder {
  private NewInvitationActivity target;

  public NewInvitationActivity_ViewBinding(NewInvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewInvitationActivity_ViewBinding(NewInvitationActivity target, View source) {
    this.target = target;

    // Each field takes the view whose id has the same name. Adding a bound view needs a line here
    // and a matching null assignment in unbind.
    target.ll_time_visitors = Utils.findRequiredViewAsType(source, R.id.ll_time_visitors, "field 'll_time_visitors'", LinearLayout.class);
    target.time_visitors = Utils.findRequiredViewAsType(source, R.id.time_visitors, "field 'time_visitors'", TextView.class);
    target.ll_time_end_visitors = Utils.findRequiredViewAsType(source, R.id.ll_time_end_visitors, "field 'll_time_end_visitors'", LinearLayout.class);
    target.time_end_visitors = Utils.findRequiredViewAsType(source, R.id.time_end_visitors, "field 'time_end_visitors'", TextView.class);
    target.ll_place_visitors = Utils.findRequiredViewAsType(source, R.id.ll_place_visitors, "field 'll_place_visitors'", LinearLayout.class);
    target.place_visitors = Utils.findRequiredViewAsType(source, R.id.place_visitors, "field 'place_visitors'", TextView.class);
    target.ll_reasons_visite = Utils.findRequiredViewAsType(source, R.id.ll_reasons_visite, "field 'll_reasons_visite'", LinearLayout.class);
    // reasons_visite and visitor_list use the ScrollEditText and ScrollListView widgets from
    // baselib, so the layout must declare those classes or subclasses.
    target.reasons_visite = Utils.findRequiredViewAsType(source, R.id.reasons_visite, "field 'reasons_visite'", ScrollEditText.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    target.tv_person_contacts = Utils.findRequiredViewAsType(source, R.id.tv_person_contacts, "field 'tv_person_contacts'", TextView.class);
    target.baclclick = Utils.findRequiredViewAsType(source, R.id.baclclick, "field 'baclclick'", LinearLayout.class);
    // zhaozi is fetched without a type, so any View subclass in the layout is accepted.
    target.zhaozi = Utils.findRequiredView(source, R.id.zhaozi, "field 'zhaozi'");
    target.yuyin = Utils.findRequiredViewAsType(source, R.id.yuyin, "field 'yuyin'", TextView.class);
    target.huishou = Utils.findRequiredViewAsType(source, R.id.huishou, "field 'huishou'", TextView.class);
    target.shuohua = Utils.findRequiredViewAsType(source, R.id.shuohua, "field 'shuohua'", TextView.class);
    target.yuyinshuru = Utils.findRequiredViewAsType(source, R.id.yuyinshuru, "field 'yuyinshuru'", LinearLayout.class);
    target.xianshi = Utils.findRequiredViewAsType(source, R.id.xianshi, "field 'xianshi'", TextView.class);
    target.ll_huishuo = Utils.findRequiredViewAsType(source, R.id.ll_huishuo, "field 'll_huishuo'", LinearLayout.class);
    target.visitor_list = Utils.findRequiredViewAsType(source, R.id.visitor_list, "field 'visitor_list'", ScrollListView.class);
    target.tv_shoot_person_contacts = Utils.findRequiredViewAsType(source, R.id.tv_shoot_person_contacts, "field 'tv_shoot_person_contacts'", TextView.class);
    // ll_line is bound as a TextView, so the layout's ll_line view must be a TextView or a
    // subclass of it.
    target.ll_line = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'll_line'", TextView.class);
    target.ll_list_info = Utils.findRequiredViewAsType(source, R.id.ll_list_info, "field 'll_list_info'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewInvitationActivity target = this.target;
    // The null check makes a repeated unbind fail loudly instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are released in the same order they were bound, so the activity holds no view
    // references after unbinding.
    target.ll_time_visitors = null;
    target.time_visitors = null;
    target.ll_time_end_visitors = null;
    target.time_end_visitors = null;
    target.ll_place_visitors = null;
    target.place_visitors = null;
    target.ll_reasons_visite = null;
    target.reasons_visite = null;
    target.confirm = null;
    target.tv_person_contacts = null;
    target.baclclick = null;
    target.zhaozi = null;
    target.yuyin = null;
    target.huishou = null;
    target.shuohua = null;
    target.yuyinshuru = null;
    target.xianshi = null;
    target.ll_huishuo = null;
    target.visitor_list = null;
    target.tv_shoot_person_contacts = null;
    target.ll_line = null;
    target.ll_list_info = null;
  }
}

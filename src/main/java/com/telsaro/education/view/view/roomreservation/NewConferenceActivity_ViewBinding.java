/*
 * Connects the conference form's fields in NewConferenceActivity to views looked up by id in an
 * inflated layout, and later detaches them. Construction resolves all the views at once and
 * assigns each one straight into the activity's fields, so the layout must already be in place
 * when the binding is created. unbind() reverses this by nulling the same fields and dropping the
 * reference to the activity. It may run only once per binding, and the fields cannot be used
 * afterwards.
 */
package com.telsaro.education.view.view.roomreservation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.ScrollEditText;
import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.baselib.view.widget.ScrollListView;
import com.telsaro.education.view.R;
import com.telsaro.education.view.util.SwitchView;

/**
 * Holds the bound activity until unbind(); a null target marks a binding that has already been
 * released.
 */
public class NewConferenceActivity_ViewBinding implements Unbinder {
  private NewConferenceActivity target;

  /**
   * Uses the window's decor view as the search root, so binding works only once the activity's
   * content view is set; calling it earlier makes the required lookups fail.
   */
  public NewConferenceActivity_ViewBinding(NewConferenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup through Utils searches source for the id and casts the view to the given class. In
   * ButterKnife a missing view, or a view of another type, throws IllegalStateException, and the
   * quoted field name goes into that message. A failure part-way leaves the fields assigned before
   * it in place.
   */
  public NewConferenceActivity_ViewBinding(NewConferenceActivity target, View source) {
    this.target = target;

    // Assignment order changes nothing except which field is reported first when a lookup fails.
    target.baclclick = Utils.findRequiredViewAsType(source, R.id.baclclick, "field 'baclclick'", LinearLayout.class);
    target.conference_name = Utils.findRequiredViewAsType(source, R.id.conference_name, "field 'conference_name'", EditText.class);
    target.conference_content = Utils.findRequiredViewAsType(source, R.id.conference_content, "field 'conference_content'", ScrollEditText.class);
    target.repair_images_list = Utils.findRequiredViewAsType(source, R.id.repair_images_list, "field 'repair_images_list'", ScrollGridView.class);
    target.ll_time_conference = Utils.findRequiredViewAsType(source, R.id.ll_time_conference, "field 'll_time_conference'", LinearLayout.class);
    target.time_conference = Utils.findRequiredViewAsType(source, R.id.time_conference, "field 'time_conference'", TextView.class);
    target.time_end_conference = Utils.findRequiredViewAsType(source, R.id.time_end_conference, "field 'time_end_conference'", TextView.class);
    target.ll_time_end_conference = Utils.findRequiredViewAsType(source, R.id.ll_time_end_conference, "field 'll_time_end_conference'", LinearLayout.class);
    // Bound with findRequiredView and no class, so the field receives the View as found and no
    // type check is made.
    target.zhaozi = Utils.findRequiredView(source, R.id.zhaozi, "field 'zhaozi'");
    target.ll_place_conference = Utils.findRequiredViewAsType(source, R.id.ll_place_conference, "field 'll_place_conference'", LinearLayout.class);
    target.place_conference = Utils.findRequiredViewAsType(source, R.id.place_conference, "field 'place_conference'", TextView.class);
    target.ll_ting_nei = Utils.findRequiredViewAsType(source, R.id.ll_ting_nei, "field 'll_ting_nei'", LinearLayout.class);
    target.ting_nei = Utils.findRequiredViewAsType(source, R.id.ting_nei, "field 'ting_nei'", TextView.class);
    target.tv_shoot_person_contacts = Utils.findRequiredViewAsType(source, R.id.tv_shoot_person_contacts, "field 'tv_shoot_person_contacts'", TextView.class);
    target.tv_person_contacts = Utils.findRequiredViewAsType(source, R.id.tv_person_contacts, "field 'tv_person_contacts'", TextView.class);
    target.ll_list_info = Utils.findRequiredViewAsType(source, R.id.ll_list_info, "field 'll_list_info'", LinearLayout.class);
    target.ll_line = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'll_line'", TextView.class);
    target.btn_draft_save = Utils.findRequiredViewAsType(source, R.id.btn_draft_save, "field 'btn_draft_save'", Button.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    target.visitor_list = Utils.findRequiredViewAsType(source, R.id.visitor_list, "field 'visitor_list'", ScrollListView.class);
    target.reasons_visite = Utils.findRequiredViewAsType(source, R.id.reasons_visite, "field 'reasons_visite'", ScrollEditText.class);
    target.yuyin = Utils.findRequiredViewAsType(source, R.id.yuyin, "field 'yuyin'", TextView.class);
    target.huishou = Utils.findRequiredViewAsType(source, R.id.huishou, "field 'huishou'", TextView.class);
    target.shuohua = Utils.findRequiredViewAsType(source, R.id.shuohua, "field 'shuohua'", TextView.class);
    target.yuyinshuru = Utils.findRequiredViewAsType(source, R.id.yuyinshuru, "field 'yuyinshuru'", LinearLayout.class);
    target.xianshi = Utils.findRequiredViewAsType(source, R.id.xianshi, "field 'xianshi'", TextView.class);
    target.ll_huishuo = Utils.findRequiredViewAsType(source, R.id.ll_huishuo, "field 'll_huishuo'", LinearLayout.class);
    target.ll_start_conference = Utils.findRequiredViewAsType(source, R.id.ll_start_conference, "field 'll_start_conference'", LinearLayout.class);
    target.start_conference = Utils.findRequiredViewAsType(source, R.id.start_conference, "field 'start_conference'", TextView.class);
    target.ll_check_code = Utils.findRequiredViewAsType(source, R.id.ll_check_code, "field 'll_check_code'", LinearLayout.class);
    // SwitchView is the app's own widget, so the layout entries for check_code and message_delay
    // must use that class or the cast step throws.
    target.check_code = Utils.findRequiredViewAsType(source, R.id.check_code, "field 'check_code'", SwitchView.class);
    target.ll_message_delay = Utils.findRequiredViewAsType(source, R.id.ll_message_delay, "field 'll_message_delay'", LinearLayout.class);
    target.message_delay = Utils.findRequiredViewAsType(source, R.id.message_delay, "field 'message_delay'", SwitchView.class);
    target.ll_permission_leave_time = Utils.findRequiredViewAsType(source, R.id.ll_permission_leave_time, "field 'll_permission_leave_time'", LinearLayout.class);
    target.permission_leave_time = Utils.findRequiredViewAsType(source, R.id.permission_leave_time, "field 'permission_leave_time'", TextView.class);
    target.device_list = Utils.findRequiredViewAsType(source, R.id.device_list, "field 'device_list'", ScrollGridView.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
  }

  /**
   * Reads and clears this.target before touching any field, so a second call finds null and throws
   * instead of running again.
   */
  @Override
  public void unbind() {
    NewConferenceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so the activity no longer keeps the view
    // tree reachable after unbinding; a field added to the constructor needs a matching line here.
    target.baclclick = null;
    target.conference_name = null;
    target.conference_content = null;
    target.repair_images_list = null;
    target.ll_time_conference = null;
    target.time_conference = null;
    target.time_end_conference = null;
    target.ll_time_end_conference = null;
    target.zhaozi = null;
    target.ll_place_conference = null;
    target.place_conference = null;
    target.ll_ting_nei = null;
    target.ting_nei = null;
    target.tv_shoot_person_contacts = null;
    target.tv_person_contacts = null;
    target.ll_list_info = null;
    target.ll_line = null;
    target.btn_draft_save = null;
    target.btn_submit = null;
    target.btn_cancel = null;
    target.visitor_list = null;
    target.reasons_visite = null;
    target.yuyin = null;
    target.huishou = null;
    target.shuohua = null;
    target.yuyinshuru = null;
    target.xianshi = null;
    target.ll_huishuo = null;
    target.ll_start_conference = null;
    target.start_conference = null;
    target.ll_check_code = null;
    target.check_code = null;
    target.ll_message_delay = null;
    target.message_delay = null;
    target.ll_permission_leave_time = null;
    target.permission_leave_time = null;
    target.device_list = null;
    target.title_text = null;
  }
}

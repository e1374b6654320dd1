/*
 * Copies each view of BookApprovalDetailActivity's detail layout into the activity's matching
 * field by id. It fails at once if any id is missing or has the wrong type. unbind sets every one
 * of those fields back to null. The constructor needs the content view to be set first, and unbind
 * may run only once.
 */
package com.telsaro.education.view.view.roomreservation;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.ScrollEditText;
import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.education.view.R;

public class BookApprovalDetailActivity_ViewBinding implements Unbinder {
  private BookApprovalDetailActivity target;

  public BookApprovalDetailActivity_ViewBinding(BookApprovalDetailActivity target) {
    // Looks views up under the window's decor view, so the activity must have set its layout
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public BookApprovalDetailActivity_ViewBinding(BookApprovalDetailActivity target, View source) {
    // The target is kept so that unbind knows whose fields to clear.
    this.target = target;

    // Each lookup passes the field's description, so an error names the field that failed to bind.
    target.baclclick = Utils.findRequiredViewAsType(source, R.id.baclclick, "field 'baclclick'", LinearLayout.class);
    target.ll_theme = Utils.findRequiredViewAsType(source, R.id.ll_theme, "field 'll_theme'", LinearLayout.class);
    target.theme = Utils.findRequiredViewAsType(source, R.id.theme, "field 'theme'", TextView.class);
    target.ll_meet_name = Utils.findRequiredViewAsType(source, R.id.ll_meet_name, "field 'll_meet_name'", LinearLayout.class);
    target.meet_name = Utils.findRequiredViewAsType(source, R.id.meet_name, "field 'meet_name'", TextView.class);
    target.ll_book_time = Utils.findRequiredViewAsType(source, R.id.ll_book_time, "field 'll_book_time'", LinearLayout.class);
    target.book_time = Utils.findRequiredViewAsType(source, R.id.book_time, "field 'book_time'", TextView.class);
    target.ll_book_end_time = Utils.findRequiredViewAsType(source, R.id.ll_book_end_time, "field 'll_book_end_time'", LinearLayout.class);
    target.book_end_time = Utils.findRequiredViewAsType(source, R.id.book_end_time, "field 'book_end_time'", TextView.class);
    target.content_img = Utils.findRequiredViewAsType(source, R.id.content_img, "field 'content_img'", TextView.class);
    target.ll_repair_images_list = Utils.findRequiredViewAsType(source, R.id.ll_repair_images_list, "field 'll_repair_images_list'", LinearLayout.class);
    target.originator = Utils.findRequiredViewAsType(source, R.id.originator, "field 'originator'", TextView.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", Button.class);
    target.originator_department = Utils.findRequiredViewAsType(source, R.id.originator_department, "field 'originator_department'", TextView.class);
    // book_images_list and device_list must be ScrollGridView in the layout, or the type check
    // fails.
    target.book_images_list = Utils.findRequiredViewAsType(source, R.id.book_images_list, "field 'book_images_list'", ScrollGridView.class);
    target.attendee_department = Utils.findRequiredViewAsType(source, R.id.attendee_department, "field 'attendee_department'", TextView.class);
    target.ll_btn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
    target.attendee = Utils.findRequiredViewAsType(source, R.id.attendee, "field 'attendee'", TextView.class);
    target.ll_contacts_name = Utils.findRequiredViewAsType(source, R.id.ll_contacts_name, "field 'll_contacts_name'", LinearLayout.class);
    // zhaozi only has to exist; it is bound as a plain View with no type check.
    target.zhaozi = Utils.findRequiredView(source, R.id.zhaozi, "field 'zhaozi'");
    target.device_list = Utils.findRequiredViewAsType(source, R.id.device_list, "field 'device_list'", ScrollGridView.class);
    target.ll_maintenance_worker = Utils.findRequiredViewAsType(source, R.id.ll_maintenance_worker, "field 'll_maintenance_worker'", LinearLayout.class);
    target.ll_worker = Utils.findRequiredViewAsType(source, R.id.ll_worker, "field 'll_worker'", LinearLayout.class);
    target.maintenance_worker = Utils.findRequiredViewAsType(source, R.id.maintenance_worker, "field 'maintenance_worker'", TextView.class);
    // maintenance_desc must be a ScrollEditText in the layout.
    target.maintenance_desc = Utils.findRequiredViewAsType(source, R.id.maintenance_desc, "field 'maintenance_desc'", ScrollEditText.class);
  }

  @Override
  public void unbind() {
    BookApprovalDetailActivity target = this.target;
    // A repeat call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call stops at the check above.
    this.target = null;

    // After this, all of the activity's bound view fields are null and must not be used.
    target.baclclick = null;
    target.ll_theme = null;
    target.theme = null;
    target.ll_meet_name = null;
    target.meet_name = null;
    target.ll_book_time = null;
    target.book_time = null;
    target.ll_book_end_time = null;
    target.book_end_time = null;
    target.content_img = null;
    target.ll_repair_images_list = null;
    target.originator = null;
    target.btn_cancel = null;
    target.btn_sure = null;
    target.originator_department = null;
    target.book_images_list = null;
    target.attendee_department = null;
    target.ll_btn = null;
    target.attendee = null;
    target.ll_contacts_name = null;
    target.zhaozi = null;
    target.device_list = null;
    target.ll_maintenance_worker = null;
    target.ll_worker = null;
    target.maintenance_worker = null;
    target.maintenance_desc = null;
  }
}

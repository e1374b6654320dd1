/*
 * Binds the view fields of MeetArrangementDetailActivity to views in its layout and later clears
 * them. The one-argument constructor searches the activity's whole window, while the two-argument
 * one searches under any given root. Each lookup must find a view of the expected type or
 * construction fails. unbind sets every bound field back to null and can succeed only once per
 * binding object.
 */
package com.telsaro.education.view.view.roomreservation;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.education.view.R;

public class MeetArrangementDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the bound fields; a null value here means the bindings have already
   * been cleared.
   */
  private MeetArrangementDetailActivity target;

  public MeetArrangementDetailActivity_ViewBinding(MeetArrangementDetailActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public MeetArrangementDetailActivity_ViewBinding(MeetArrangementDetailActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under source or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.baclclick = Utils.findRequiredViewAsType(source, R.id.baclclick, "field 'baclclick'", LinearLayout.class);
    target.ll_theme = Utils.findRequiredViewAsType(source, R.id.ll_theme, "field 'll_theme'", LinearLayout.class);
    target.theme = Utils.findRequiredViewAsType(source, R.id.theme, "field 'theme'", TextView.class);
    target.ll_book_time = Utils.findRequiredViewAsType(source, R.id.ll_book_time, "field 'll_book_time'", LinearLayout.class);
    target.book_time = Utils.findRequiredViewAsType(source, R.id.book_time, "field 'book_time'", TextView.class);
    target.content_img = Utils.findRequiredViewAsType(source, R.id.content_img, "field 'content_img'", TextView.class);
    target.ll_repair_images_list = Utils.findRequiredViewAsType(source, R.id.ll_repair_images_list, "field 'll_repair_images_list'", LinearLayout.class);
    target.originator = Utils.findRequiredViewAsType(source, R.id.originator, "field 'originator'", TextView.class);
    target.arrangment = Utils.findRequiredViewAsType(source, R.id.arrangment, "field 'arrangment'", Button.class);
    target.originator_department = Utils.findRequiredViewAsType(source, R.id.originator_department, "field 'originator_department'", TextView.class);
    target.book_images_list = Utils.findRequiredViewAsType(source, R.id.book_images_list, "field 'book_images_list'", ScrollGridView.class);
    target.attendee_department = Utils.findRequiredViewAsType(source, R.id.attendee_department, "field 'attendee_department'", TextView.class);
    target.ll_btn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
    target.attendee = Utils.findRequiredViewAsType(source, R.id.attendee, "field 'attendee'", TextView.class);
    // Bound as a plain View, so no type check or cast is applied to this one.
    target.zhaozi = Utils.findRequiredView(source, R.id.zhaozi, "field 'zhaozi'");
    target.device_list = Utils.findRequiredViewAsType(source, R.id.device_list, "field 'device_list'", ScrollGridView.class);
    target.ll_maintenance_worker = Utils.findRequiredViewAsType(source, R.id.ll_maintenance_worker, "field 'll_maintenance_worker'", LinearLayout.class);
    target.maintenance_worker = Utils.findRequiredViewAsType(source, R.id.maintenance_worker, "field 'maintenance_worker'", TextView.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.device_other = Utils.findRequiredViewAsType(source, R.id.device_other, "field 'device_other'", TextView.class);
    target.book_address = Utils.findRequiredViewAsType(source, R.id.book_address, "field 'book_address'", TextView.class);
  }

  @Override
  public void unbind() {
    MeetArrangementDetailActivity target = this.target;
    // A second call to unbind on the same binding object fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target is what makes any later unbind call hit the check above.
    this.target = null;

    // Nulling each field drops the activity's references to the views once the bindings are
    // cleared.
    target.baclclick = null;
    target.ll_theme = null;
    target.theme = null;
    target.ll_book_time = null;
    target.book_time = null;
    target.content_img = null;
    target.ll_repair_images_list = null;
    target.originator = null;
    target.arrangment = null;
    target.originator_department = null;
    target.book_images_list = null;
    target.attendee_department = null;
    target.ll_btn = null;
    target.attendee = null;
    target.zhaozi = null;
    target.device_list = null;
    target.ll_maintenance_worker = null;
    target.maintenance_worker = null;
    target.title_text = null;
    target.device_other = null;
    target.book_address = null;
  }
}

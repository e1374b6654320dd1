/*
 * Fills every view field that MyLaunchDetailActivity relies on by looking up ids under a root view
 * and casting each view to its declared widget class. unbind nulls the same fields so the activity
 * stops holding the views after teardown. The constructor and unbind must list the same fields; a
 * field that is bound but not cleared would keep its view referenced after unbind.
 */
package com.telsaro.education.view.view.roomreservation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.baselib.view.widget.ScrollListView;
import com.telsaro.education.view.R;

public class MyLaunchDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null left by unbind is what marks the
   * binding as already cleared.
   */
  private MyLaunchDetailActivity target;

  /**
   * Single-argument form: the whole window's decor view is the search root, so the activity's
   * layout has to be in place before this is constructed.
   */
  public MyLaunchDetailActivity_ViewBinding(MyLaunchDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Two-argument form lets a caller supply a narrower root. Every lookup searches only source and
   * the views beneath it.
   */
  public MyLaunchDetailActivity_ViewBinding(MyLaunchDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException, with the quoted field
    // description in its message, when the id is absent under source or the view found is not of
    // the given class. The first failure aborts binding and leaves the later fields unassigned.
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.right_chick_area = Utils.findRequiredViewAsType(source, R.id.right_chick_area, "field 'right_chick_area'", LinearLayout.class);
    target.ll_theme = Utils.findRequiredViewAsType(source, R.id.ll_theme, "field 'll_theme'", LinearLayout.class);
    target.theme = Utils.findRequiredViewAsType(source, R.id.theme, "field 'theme'", TextView.class);
    target.btn_canal = Utils.findRequiredViewAsType(source, R.id.btn_canal, "field 'btn_canal'", Button.class);
    target.ll_book_time = Utils.findRequiredViewAsType(source, R.id.ll_book_time, "field 'll_book_time'", LinearLayout.class);
    target.book_time = Utils.findRequiredViewAsType(source, R.id.book_time, "field 'book_time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.ll_repair_images_list = Utils.findRequiredViewAsType(source, R.id.ll_repair_images_list, "field 'll_repair_images_list'", LinearLayout.class);
    target.ll_minutes_meet_list = Utils.findRequiredViewAsType(source, R.id.ll_minutes_meet_list, "field 'll_minutes_meet_list'", LinearLayout.class);
    target.property_service = Utils.findRequiredViewAsType(source, R.id.property_service, "field 'property_service'", TextView.class);
    target.equipment_service = Utils.findRequiredViewAsType(source, R.id.equipment_service, "field 'equipment_service'", TextView.class);
    // book_images_list and minutes_meet_list are cast to ScrollGridView, so a plain GridView under
    // either id would fail the type check.
    target.book_images_list = Utils.findRequiredViewAsType(source, R.id.book_images_list, "field 'book_images_list'", ScrollGridView.class);
    target.minutes_meet_list = Utils.findRequiredViewAsType(source, R.id.minutes_meet_list, "field 'minutes_meet_list'", ScrollGridView.class);
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    target.originator = Utils.findRequiredViewAsType(source, R.id.originator, "field 'originator'", TextView.class);
    // zhaozi is fetched with findRequiredView, so only its presence is checked and it is stored as
    // a plain View.
    target.zhaozi = Utils.findRequiredView(source, R.id.zhaozi, "field 'zhaozi'");
    target.originator_department = Utils.findRequiredViewAsType(source, R.id.originator_department, "field 'originator_department'", TextView.class);
    target.attendee = Utils.findRequiredViewAsType(source, R.id.attendee, "field 'attendee'", TextView.class);
    target.attendee_department = Utils.findRequiredViewAsType(source, R.id.attendee_department, "field 'attendee_department'", TextView.class);
    target.yes_access = Utils.findRequiredViewAsType(source, R.id.yes_access, "field 'yes_access'", TextView.class);
    target.yes_sign = Utils.findRequiredViewAsType(source, R.id.yes_sign, "field 'yes_sign'", TextView.class);
    target.leave = Utils.findRequiredViewAsType(source, R.id.leave, "field 'leave'", TextView.class);
    target.no_access = Utils.findRequiredViewAsType(source, R.id.no_access, "field 'no_access'", TextView.class);
    target.reply_list = Utils.findRequiredViewAsType(source, R.id.reply_list, "field 'reply_list'", ScrollListView.class);
    target.ll_hudong = Utils.findRequiredViewAsType(source, R.id.ll_hudong, "field 'll_hudong'", LinearLayout.class);
    // The field replyContent is filled from the id reply_content. The description string names the
    // field, not the id, so an error message points at the Java field.
    target.replyContent = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'replyContent'", EditText.class);
    target.replySend = Utils.findRequiredViewAsType(source, R.id.reply_send, "field 'replySend'", Button.class);
    target.ll_service = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'll_service'", LinearLayout.class);
    target.ll_equipment_service = Utils.findRequiredViewAsType(source, R.id.ll_equipment_service, "field 'll_equipment_service'", LinearLayout.class);
    target.ll_property_service = Utils.findRequiredViewAsType(source, R.id.ll_property_service, "field 'll_property_service'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_sign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
    target.ll_line = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'll_line'", LinearLayout.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  public void unbind() {
    MyLaunchDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is copied to a local and this.target is nulled before any field is cleared, so
    // the check above catches every later call even though the fields are reset afterwards.
    this.target = null;

    // Clears the same 35 fields bound above, in the same order; code in the activity that touches
    // these views after unbind will find null.
    target.right_img = null;
    target.right_chick_area = null;
    target.ll_theme = null;
    target.theme = null;
    target.btn_canal = null;
    target.ll_book_time = null;
    target.book_time = null;
    target.content = null;
    target.ll_repair_images_list = null;
    target.ll_minutes_meet_list = null;
    target.property_service = null;
    target.equipment_service = null;
    target.book_images_list = null;
    target.minutes_meet_list = null;
    target.ll_code = null;
    target.originator = null;
    target.zhaozi = null;
    target.originator_department = null;
    target.attendee = null;
    target.attendee_department = null;
    target.yes_access = null;
    target.yes_sign = null;
    target.leave = null;
    target.no_access = null;
    target.reply_list = null;
    target.ll_hudong = null;
    target.replyContent = null;
    target.replySend = null;
    target.ll_service = null;
    target.ll_equipment_service = null;
    target.ll_property_service = null;
    target.ll_content = null;
    target.ll_sign = null;
    target.ll_line = null;
    target.btn_submit = null;
  }
}

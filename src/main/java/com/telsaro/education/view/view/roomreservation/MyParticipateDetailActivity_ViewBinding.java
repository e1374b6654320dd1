/*
 * Binds the nineteen view fields that MyParticipateDetailActivity uses, looking each up by id
 * under a root view and casting it to its declared widget class; unbind clears the same nineteen
 * fields. Every id here except btn_leave is also bound for MyLaunchDetailActivity, which adds
 * btn_canal, btn_submit and the sign, service and code rows.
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

public class MyParticipateDetailActivity_ViewBinding implements Unbinder {
  private MyParticipateDetailActivity target;

  /**
   * Defaults the search root to the activity window's decor view, so the activity's content must
   * already be attached when this runs.
   */
  public MyParticipateDetailActivity_ViewBinding(MyParticipateDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyParticipateDetailActivity_ViewBinding(MyParticipateDetailActivity target, View source) {
    this.target = target;

    // A view that is missing or of another class makes the lookup throw IllegalStateException
    // naming the quoted field. Fields after the failing one stay unassigned.
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.ll_theme = Utils.findRequiredViewAsType(source, R.id.ll_theme, "field 'll_theme'", LinearLayout.class);
    target.theme = Utils.findRequiredViewAsType(source, R.id.theme, "field 'theme'", TextView.class);
    target.btn_leave = Utils.findRequiredViewAsType(source, R.id.btn_leave, "field 'btn_leave'", Button.class);
    target.ll_book_time = Utils.findRequiredViewAsType(source, R.id.ll_book_time, "field 'll_book_time'", LinearLayout.class);
    target.book_time = Utils.findRequiredViewAsType(source, R.id.book_time, "field 'book_time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.ll_repair_images_list = Utils.findRequiredViewAsType(source, R.id.ll_repair_images_list, "field 'll_repair_images_list'", LinearLayout.class);
    target.book_images_list = Utils.findRequiredViewAsType(source, R.id.book_images_list, "field 'book_images_list'", ScrollGridView.class);
    target.originator = Utils.findRequiredViewAsType(source, R.id.originator, "field 'originator'", TextView.class);
    // zhaozi is the only field taken as an untyped View, so only its presence is checked.
    target.zhaozi = Utils.findRequiredView(source, R.id.zhaozi, "field 'zhaozi'");
    target.originator_department = Utils.findRequiredViewAsType(source, R.id.originator_department, "field 'originator_department'", TextView.class);
    target.attendee = Utils.findRequiredViewAsType(source, R.id.attendee, "field 'attendee'", TextView.class);
    target.attendee_department = Utils.findRequiredViewAsType(source, R.id.attendee_department, "field 'attendee_department'", TextView.class);
    target.reply_list = Utils.findRequiredViewAsType(source, R.id.reply_list, "field 'reply_list'", ScrollListView.class);
    target.ll_hudong = Utils.findRequiredViewAsType(source, R.id.ll_hudong, "field 'll_hudong'", LinearLayout.class);
    // The id reply_content feeds the field replyContent, and the description string uses the field
    // name so that error messages point at the Java field.
    target.replyContent = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'replyContent'", EditText.class);
    target.replySend = Utils.findRequiredViewAsType(source, R.id.reply_send, "field 'replySend'", Button.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyParticipateDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target before the fields are cleared means a repeated unbind hits the
    // check above and throws.
    this.target = null;

    // Must list exactly the fields assigned in the constructor; any field left out keeps its view
    // reachable from the activity after unbind.
    target.right_img = null;
    target.ll_theme = null;
    target.theme = null;
    target.btn_leave = null;
    target.ll_book_time = null;
    target.book_time = null;
    target.content = null;
    target.ll_repair_images_list = null;
    target.book_images_list = null;
    target.originator = null;
    target.zhaozi = null;
    target.originator_department = null;
    target.attendee = null;
    target.attendee_department = null;
    target.reply_list = null;
    target.ll_hudong = null;
    target.replyContent = null;
    target.replySend = null;
    target.ll_content = null;
  }
}

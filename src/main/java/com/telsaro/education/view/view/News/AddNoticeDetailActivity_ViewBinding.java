/*
 * Binds ten views of an AddNoticeDetailActivity to its fields. The views are found by id under the
 * window's decor view, or under another root if one is given. unbind nulls the same fields and can
 * succeed only once per binding.
 */
package com.telsaro.education.view.view.News;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.education.view.R;

public class AddNoticeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and held until unbind. Null means the bindings were already cleared.
   */
  private AddNoticeDetailActivity target;

  public AddNoticeDetailActivity_ViewBinding(AddNoticeDetailActivity target) {
    // Uses the decor view as the lookup root. The activity's layout must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddNoticeDetailActivity_ViewBinding(AddNoticeDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required and throws if the id is missing or the view has the wrong class.
    // replySend is bound to the reply_send id.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.dept_name = Utils.findRequiredViewAsType(source, R.id.dept_name, "field 'dept_name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.like_count = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'like_count'", TextView.class);
    target.num_count = Utils.findRequiredViewAsType(source, R.id.num_count, "field 'num_count'", TextView.class);
    target.reply_content = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'reply_content'", EditText.class);
    target.replySend = Utils.findRequiredViewAsType(source, R.id.reply_send, "field 'replySend'", Button.class);
    target.notice_content = Utils.findRequiredViewAsType(source, R.id.notice_content, "field 'notice_content'", TextView.class);
    target.left_click_area = Utils.findRequiredViewAsType(source, R.id.left_click_area, "field 'left_click_area'", LinearLayout.class);
    target.repair_images_list = Utils.findRequiredViewAsType(source, R.id.repair_images_list, "field 'repair_images_list'", ScrollGridView.class);
  }

  @Override
  public void unbind() {
    AddNoticeDetailActivity target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first so this binding stops referencing the activity.
    this.target = null;

    target.title = null;
    target.dept_name = null;
    target.time = null;
    target.like_count = null;
    target.num_count = null;
    target.reply_content = null;
    target.replySend = null;
    target.notice_content = null;
    target.left_click_area = null;
    target.repair_images_list = null;
  }
}

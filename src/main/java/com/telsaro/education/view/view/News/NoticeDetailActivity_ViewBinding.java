/*
 * Connects NoticeDetailActivity's view fields to the views in its layout and clears them again.
 * The one-argument constructor searches the window's decor view; the two-argument form searches
 * any given root and throws when a required id is missing or has the wrong type. unbind sets every
 * field to null and may run only once.
 */
package com.telsaro.education.view.view.News;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.education.view.R;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark the bindings as released.
   */
  private NoticeDetailActivity target;

  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
    this.target = target;

    target.baclclick = Utils.findRequiredViewAsType(source, R.id.baclclick, "field 'baclclick'", LinearLayout.class);
    target.notice_title = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'notice_title'", TextView.class);
    target.notice_content = Utils.findRequiredViewAsType(source, R.id.notice_content, "field 'notice_content'", TextView.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", Button.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    target.ll_btn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
    target.repair_images_list = Utils.findRequiredViewAsType(source, R.id.repair_images_list, "field 'repair_images_list'", ScrollGridView.class);
    // Bound as a plain View, so no type is checked for this id.
    target.zhaozi = Utils.findRequiredView(source, R.id.zhaozi, "field 'zhaozi'");
  }

  @Override
  public void unbind() {
    NoticeDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baclclick = null;
    target.notice_title = null;
    target.notice_content = null;
    target.btn_sure = null;
    target.btn_cancel = null;
    target.ll_btn = null;
    target.repair_images_list = null;
    target.zhaozi = null;
  }
}

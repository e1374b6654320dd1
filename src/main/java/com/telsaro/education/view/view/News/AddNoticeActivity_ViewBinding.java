/*
 * Binds the views of an AddNoticeActivity to its fields and later clears them. The constructor
 * finds each field's view by id under a source view, casts it to the field's type and stores it on
 * the target. By default the source view is the activity window's decor view. unbind nulls the
 * same seventeen fields and drops the target, so each binding can be cleared only once.
 */
package com.telsaro.education.view.view.News;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.ScrollEditText;
import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.education.view.R;
import com.telsaro.education.view.util.SwitchView;

public class AddNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and held until unbind. Null means the bindings were already cleared.
   */
  private AddNoticeActivity target;

  public AddNoticeActivity_ViewBinding(AddNoticeActivity target) {
    // The decor view is the root, so any view in the activity's window can be found. The
    // activity's layout must already be set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddNoticeActivity_ViewBinding(AddNoticeActivity target, View source) {
    this.target = target;

    // Every lookup is required: Butter Knife throws if the id is missing or the view is not of the
    // given class, and the quoted field text names the field in that error.
    target.baclclick = Utils.findRequiredViewAsType(source, R.id.baclclick, "field 'baclclick'", LinearLayout.class);
    target.notice_title = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'notice_title'", TextView.class);
    target.notice_content = Utils.findRequiredViewAsType(source, R.id.notice_content, "field 'notice_content'", ScrollEditText.class);
    target.yuyin = Utils.findRequiredViewAsType(source, R.id.yuyin, "field 'yuyin'", TextView.class);
    target.huishou = Utils.findRequiredViewAsType(source, R.id.huishou, "field 'huishou'", TextView.class);
    target.shuohua = Utils.findRequiredViewAsType(source, R.id.shuohua, "field 'shuohua'", TextView.class);
    target.yuyinshuru = Utils.findRequiredViewAsType(source, R.id.yuyinshuru, "field 'yuyinshuru'", LinearLayout.class);
    target.xianshi = Utils.findRequiredViewAsType(source, R.id.xianshi, "field 'xianshi'", TextView.class);
    target.ll_notice_type = Utils.findRequiredViewAsType(source, R.id.ll_notice_type, "field 'll_notice_type'", LinearLayout.class);
    target.notice_type = Utils.findRequiredViewAsType(source, R.id.notice_type, "field 'notice_type'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    target.repair_images_list = Utils.findRequiredViewAsType(source, R.id.repair_images_list, "field 'repair_images_list'", ScrollGridView.class);
    // zhaozi is bound as a plain View, so no type check is made for it.
    target.zhaozi = Utils.findRequiredView(source, R.id.zhaozi, "field 'zhaozi'");
    target.ll_huishuo = Utils.findRequiredViewAsType(source, R.id.ll_huishuo, "field 'll_huishuo'", LinearLayout.class);
    target.ll_send_range = Utils.findRequiredViewAsType(source, R.id.ll_send_range, "field 'll_send_range'", LinearLayout.class);
    target.send_range = Utils.findRequiredViewAsType(source, R.id.send_range, "field 'send_range'", TextView.class);
    target.reminder_reception = Utils.findRequiredViewAsType(source, R.id.reminder_reception, "field 'reminder_reception'", SwitchView.class);
  }

  @Override
  public void unbind() {
    AddNoticeActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so this binding no longer
    // holds the activity.
    this.target = null;

    target.baclclick = null;
    target.notice_title = null;
    target.notice_content = null;
    target.yuyin = null;
    target.huishou = null;
    target.shuohua = null;
    target.yuyinshuru = null;
    target.xianshi = null;
    target.ll_notice_type = null;
    target.notice_type = null;
    target.confirm = null;
    target.repair_images_list = null;
    target.zhaozi = null;
    target.ll_huishuo = null;
    target.ll_send_range = null;
    target.send_range = null;
    target.reminder_reception = null;
  }
}

/*
 * Copies the views of a FreeShootPictureActivity layout into the activity's fields and later
 * clears them. The one-argument constructor searches the activity window's decor view and hands
 * off to the two-argument constructor. That constructor looks up every id through Butter Knife's
 * Utils, and a lookup throws if the view is absent or, for the typed lookups, of another class.
 * unbind releases both the stored target and every bound field, after which the binding cannot be
 * used again.
 */
package com.telsaro.education.view.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.ScrollEditText;
import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.education.view.R;

public class FreeShootPictureActivity_ViewBinding implements Unbinder {
  private FreeShootPictureActivity target;

  public FreeShootPictureActivity_ViewBinding(FreeShootPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned in order, so the first missing id aborts the constructor and leaves the
   * fields bound before it already set on the activity.
   */
  public FreeShootPictureActivity_ViewBinding(FreeShootPictureActivity target, View source) {
    this.target = target;

    target.baclclick = Utils.findRequiredViewAsType(source, R.id.baclclick, "field 'baclclick'", LinearLayout.class);
    target.ll_area_address = Utils.findRequiredViewAsType(source, R.id.ll_area_address, "field 'll_area_address'", LinearLayout.class);
    target.area_address = Utils.findRequiredViewAsType(source, R.id.area_address, "field 'area_address'", TextView.class);
    target.ll_repair_content = Utils.findRequiredViewAsType(source, R.id.ll_repair_content, "field 'll_repair_content'", LinearLayout.class);
    target.repair_content = Utils.findRequiredViewAsType(source, R.id.repair_content, "field 'repair_content'", ScrollEditText.class);
    target.yuyin = Utils.findRequiredViewAsType(source, R.id.yuyin, "field 'yuyin'", TextView.class);
    target.huishou = Utils.findRequiredViewAsType(source, R.id.huishou, "field 'huishou'", TextView.class);
    target.shuohua = Utils.findRequiredViewAsType(source, R.id.shuohua, "field 'shuohua'", TextView.class);
    target.yuyinshuru = Utils.findRequiredViewAsType(source, R.id.yuyinshuru, "field 'yuyinshuru'", LinearLayout.class);
    target.xianshi = Utils.findRequiredViewAsType(source, R.id.xianshi, "field 'xianshi'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    target.repair_images_list = Utils.findRequiredViewAsType(source, R.id.repair_images_list, "field 'repair_images_list'", ScrollGridView.class);
    // zhaozi is fetched with the untyped lookup, so any View class is accepted and no cast is
    // checked.
    target.zhaozi = Utils.findRequiredView(source, R.id.zhaozi, "field 'zhaozi'");
    target.ll_huishuo = Utils.findRequiredViewAsType(source, R.id.ll_huishuo, "field 'll_huishuo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FreeShootPictureActivity target = this.target;
    // The target is nulled before the fields, so a second unbind call reaches this check and
    // throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baclclick = null;
    target.ll_area_address = null;
    target.area_address = null;
    target.ll_repair_content = null;
    target.repair_content = null;
    target.yuyin = null;
    target.huishou = null;
    target.shuohua = null;
    target.yuyinshuru = null;
    target.xianshi = null;
    target.confirm = null;
    target.repair_images_list = null;
    target.zhaozi = null;
    target.ll_huishuo = null;
  }
}

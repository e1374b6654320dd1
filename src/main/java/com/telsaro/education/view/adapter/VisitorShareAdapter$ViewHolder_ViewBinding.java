/*
 * Wires the ten view fields of a VisitorShareAdapter.ViewHolder to an item view. These form two
 * parallel layouts, ll_line_two and ll_line_one, each with a name text, two buttons and an image;
 * the second set carries the one_ prefix. Some field names differ from their ids: tv_name maps to
 * visitor_name and one_tv_name maps to one_visitor_name. Each lookup uses ButterKnife's
 * required-view helper, which throws when the id is absent or the view has another type.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class VisitorShareAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisitorShareAdapter.ViewHolder target;

  public VisitorShareAdapter$ViewHolder_ViewBinding(VisitorShareAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error message that the lookup helper raises.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.visitor_name, "field 'tv_name'", TextView.class);
    target.to_void = Utils.findRequiredViewAsType(source, R.id.to_void, "field 'to_void'", Button.class);
    target.share_with_visitors = Utils.findRequiredViewAsType(source, R.id.share_with_visitors, "field 'share_with_visitors'", Button.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.ll_line_two = Utils.findRequiredViewAsType(source, R.id.ll_line_two, "field 'll_line_two'", LinearLayout.class);
    target.ll_line_one = Utils.findRequiredViewAsType(source, R.id.ll_line_one, "field 'll_line_one'", LinearLayout.class);
    target.one_tv_name = Utils.findRequiredViewAsType(source, R.id.one_visitor_name, "field 'one_tv_name'", TextView.class);
    target.one_to_void = Utils.findRequiredViewAsType(source, R.id.one_to_void, "field 'one_to_void'", Button.class);
    target.one_share_with_visitors = Utils.findRequiredViewAsType(source, R.id.one_share_with_visitors, "field 'one_share_with_visitors'", Button.class);
    target.one_iv_img = Utils.findRequiredViewAsType(source, R.id.one_iv_img, "field 'one_iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    VisitorShareAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before the fields are nulled, so a repeated unbind fails at the check
    // above.
    this.target = null;

    target.tv_name = null;
    target.to_void = null;
    target.share_with_visitors = null;
    target.iv_img = null;
    target.ll_line_two = null;
    target.ll_line_one = null;
    target.one_tv_name = null;
    target.one_to_void = null;
    target.one_share_with_visitors = null;
    target.one_iv_img = null;
  }
}

/*
 * Binds the four views of one access-control code row to the holder's fields when constructed, and
 * clears them on unbind. Each lookup goes by id in the row's source view and fails at once if the
 * view is missing or has the wrong type, so the layout must contain all four ids.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class AccessControlCodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccessControlCodeAdapter.ViewHolder target;

  public AccessControlCodeAdapter$ViewHolder_ViewBinding(AccessControlCodeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.visitor_name, "field 'tv_name'", TextView.class);
    target.to_void = Utils.findRequiredViewAsType(source, R.id.to_void, "field 'to_void'", Button.class);
    target.share_with_visitors = Utils.findRequiredViewAsType(source, R.id.share_with_visitors, "field 'share_with_visitors'", Button.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    AccessControlCodeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first makes unbind one-shot: a second call hits the check above and
    // throws instead of clearing twice.
    this.target = null;

    target.tv_name = null;
    target.to_void = null;
    target.share_with_visitors = null;
    target.iv_img = null;
  }
}

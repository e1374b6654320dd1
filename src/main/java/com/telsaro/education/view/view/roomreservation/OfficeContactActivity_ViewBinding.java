/*
 * Binds OfficeContactActivity's list and empty-state view by id when constructed and nulls them in
 * unbind(), which may run only once.
 */
package com.telsaro.education.view.view.roomreservation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;
import com.telsaro.education.view.swipe.SwipeMenuListView;

public class OfficeContactActivity_ViewBinding implements Unbinder {
  private OfficeContactActivity target;

  public OfficeContactActivity_ViewBinding(OfficeContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both lookups throw through ButterKnife if the id is missing under source or the view has
   * another type, for example a list that is not a SwipeMenuListView.
   */
  public OfficeContactActivity_ViewBinding(OfficeContactActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", SwipeMenuListView.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    OfficeContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.iv_no_data = null;
  }
}

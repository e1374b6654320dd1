/*
 * Binds the five views of ShareVisitorsActivity into its fields by resource id and sets them back
 * to null on unbind.
 */
package com.telsaro.education.view.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.ScrollListView;
import com.telsaro.education.view.R;

public class ShareVisitorsActivity_ViewBinding implements Unbinder {
  private ShareVisitorsActivity target;

  public ShareVisitorsActivity_ViewBinding(ShareVisitorsActivity target) {
    // With only the activity given, the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ShareVisitorsActivity_ViewBinding(ShareVisitorsActivity target, View source) {
    this.target = target;

    // Each lookup fails at once, with an error naming the field, if the view is missing or has
    // another type.
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.person_time = Utils.findRequiredViewAsType(source, R.id.person_time, "field 'person_time'", TextView.class);
    target.share_list = Utils.findRequiredViewAsType(source, R.id.share_list, "field 'share_list'", ScrollListView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    target.reminder = Utils.findRequiredViewAsType(source, R.id.reminder, "field 'reminder'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareVisitorsActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remark = null;
    target.person_time = null;
    target.share_list = null;
    target.end_time = null;
    target.reminder = null;
  }
}

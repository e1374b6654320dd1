/*
 * Fills InformationMaintenanceActivity's three row layouts from a view tree, by default the
 * window's decor view, and releases them on unbind.
 */
package com.telsaro.education.view.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class InformationMaintenanceActivity_ViewBinding implements Unbinder {
  private InformationMaintenanceActivity target;

  public InformationMaintenanceActivity_ViewBinding(InformationMaintenanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InformationMaintenanceActivity_ViewBinding(InformationMaintenanceActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the tree or the view is not a LinearLayout, and
    // the exception message names the field that failed.
    target.che_liang = Utils.findRequiredViewAsType(source, R.id.che_liang, "field 'che_liang'", LinearLayout.class);
    target.si_ji_xin_xi = Utils.findRequiredViewAsType(source, R.id.si_ji_xin_xi, "field 'si_ji_xin_xi'", LinearLayout.class);
    target.cheng_che_shi_you = Utils.findRequiredViewAsType(source, R.id.cheng_che_shi_you, "field 'cheng_che_shi_you'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InformationMaintenanceActivity target = this.target;
    // target is cleared first, so a repeated unbind throws instead of nulling the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.che_liang = null;
    target.si_ji_xin_xi = null;
    target.cheng_che_shi_you = null;
  }
}

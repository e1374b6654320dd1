package com.telsaro.education.view.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class LeadInformationMaintenanceActivity_ViewBinding implements Unbinder {
  private LeadInformationMaintenanceActivity target;

  public LeadInformationMaintenanceActivity_ViewBinding(LeadInformationMaintenanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeadInformationMaintenanceActivity_ViewBinding(LeadInformationMaintenanceActivity target,
      View source) {
    this.target = target;

    target.wu_ping_fen_lei = Utils.findRequiredViewAsType(source, R.id.wu_ping_fen_lei, "field 'wu_ping_fen_lei'", LinearLayout.class);
    target.wu_ping_xin_xi = Utils.findRequiredViewAsType(source, R.id.wu_ping_xin_xi, "field 'wu_ping_xin_xi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LeadInformationMaintenanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wu_ping_fen_lei = null;
    target.wu_ping_xin_xi = null;
  }
}

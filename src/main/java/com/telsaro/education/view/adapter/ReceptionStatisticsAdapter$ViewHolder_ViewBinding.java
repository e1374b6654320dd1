/*
 * Assigns the statistics holder's department, count and amount TextViews from the row view and
 * clears them on unbind. findRequiredViewAsType throws when an id is missing or not a TextView, so
 * item_reception_statistics must provide tv_department, tv_cishu and tv_zonghe.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class ReceptionStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReceptionStatisticsAdapter.ViewHolder target;

  public ReceptionStatisticsAdapter$ViewHolder_ViewBinding(ReceptionStatisticsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.tv_cishu = Utils.findRequiredViewAsType(source, R.id.tv_cishu, "field 'tv_cishu'", TextView.class);
    target.tv_zonghe = Utils.findRequiredViewAsType(source, R.id.tv_zonghe, "field 'tv_zonghe'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceptionStatisticsAdapter.ViewHolder target = this.target;
    // Clearing target first means a repeated unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_department = null;
    target.tv_cishu = null;
    target.tv_zonghe = null;
  }
}

/*
 * Looks up the six views that ReceptionStatisticsActivity uses by resource id under a root view
 * and stores each in the matching activity field, cast to its declared type. unbind sets those
 * fields back to null and may be called only once. The one-argument constructor searches from the
 * window's decor view, so the layout must already be set when it runs.
 */
package com.telsaro.education.view.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.telsaro.education.view.R;

public class ReceptionStatisticsActivity_ViewBinding implements Unbinder {
  private ReceptionStatisticsActivity target;

  public ReceptionStatisticsActivity_ViewBinding(ReceptionStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceptionStatisticsActivity_ViewBinding(ReceptionStatisticsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or if the view has a different class.
    // The quoted field name identifies the failing field in the error message.
    target.bar_chart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'bar_chart'", HorizontalBarChart.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", TextView.class);
    target.type_text = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'type_text'", TextView.class);
    target.time_type = Utils.findRequiredViewAsType(source, R.id.time_type, "field 'time_type'", LinearLayout.class);
    target.meet_shaixuan = Utils.findRequiredViewAsType(source, R.id.meet_shaixuan, "field 'meet_shaixuan'", TextView.class);
    target.meet_type = Utils.findRequiredViewAsType(source, R.id.meet_type, "field 'meet_type'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReceptionStatisticsActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields set in the constructor are cleared, so the activity no longer references its
    // views.
    target.bar_chart = null;
    target.iv_no_data = null;
    target.type_text = null;
    target.time_type = null;
    target.meet_shaixuan = null;
    target.meet_type = null;
  }
}

/*
 * Binds the nine views of ReceptionStatisticsTestActivity to its fields by id, and clears them
 * again on unbind. A constructor must run before the activity touches those fields, and unbind may
 * run only once.
 */
package com.telsaro.education.view.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class ReceptionStatisticsTestActivity_ViewBinding implements Unbinder {
  private ReceptionStatisticsTestActivity target;

  public ReceptionStatisticsTestActivity_ViewBinding(ReceptionStatisticsTestActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReceptionStatisticsTestActivity_ViewBinding(ReceptionStatisticsTestActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the layout, and casts
    // the view to the given class.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", TextView.class);
    target.type_text = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'type_text'", TextView.class);
    target.time_type = Utils.findRequiredViewAsType(source, R.id.time_type, "field 'time_type'", LinearLayout.class);
    target.meet_shaixuan = Utils.findRequiredViewAsType(source, R.id.meet_shaixuan, "field 'meet_shaixuan'", TextView.class);
    target.meet_type = Utils.findRequiredViewAsType(source, R.id.meet_type, "field 'meet_type'", LinearLayout.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.ll_line = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'll_line'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind throws instead of nulling the fields twice.
    ReceptionStatisticsTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that runs later must not use them.
    target.list = null;
    target.iv_no_data = null;
    target.type_text = null;
    target.time_type = null;
    target.meet_shaixuan = null;
    target.meet_type = null;
    target.tv_number = null;
    target.tv_money = null;
    target.ll_line = null;
  }
}

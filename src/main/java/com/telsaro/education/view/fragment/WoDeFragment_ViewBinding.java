/*
 * Connects a WoDeFragment to its inflated view. The constructor looks up nineteen views by id,
 * checks the type of each, and writes it into the fragment field of the same name. unbind() then
 * clears those same fields. No listeners are attached here, because WoDeFragment registers its own
 * click handlers in init(). A binding can be cleared only once.
 */
package com.telsaro.education.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class WoDeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind() runs and is null afterward, which is how a repeated unbind()
   * is detected.
   */
  private WoDeFragment target;

  public WoDeFragment_ViewBinding(WoDeFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type. A layout change that drops or retypes a view therefore fails here rather than
    // later in init().
    target.my_visitor = Utils.findRequiredViewAsType(source, R.id.my_visitor, "field 'my_visitor'", LinearLayout.class);
    target.my_bus_reservation = Utils.findRequiredViewAsType(source, R.id.my_bus_reservation, "field 'my_bus_reservation'", LinearLayout.class);
    target.my_office_supplies_claim = Utils.findRequiredViewAsType(source, R.id.my_office_supplies_claim, "field 'my_office_supplies_claim'", LinearLayout.class);
    target.my_official_receptions = Utils.findRequiredViewAsType(source, R.id.my_official_receptions, "field 'my_official_receptions'", LinearLayout.class);
    target.my_revision = Utils.findRequiredViewAsType(source, R.id.my_revision, "field 'my_revision'", LinearLayout.class);
    target.my_random_shot = Utils.findRequiredViewAsType(source, R.id.my_random_shot, "field 'my_random_shot'", LinearLayout.class);
    target.my_itinerary = Utils.findRequiredViewAsType(source, R.id.my_itinerary, "field 'my_itinerary'", LinearLayout.class);
    target.set_up = Utils.findRequiredViewAsType(source, R.id.set_up, "field 'set_up'", LinearLayout.class);
    target.btn_edit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btn_edit'", ImageView.class);
    target.my_meet = Utils.findRequiredViewAsType(source, R.id.my_meet, "field 'my_meet'", LinearLayout.class);
    target.common_information = Utils.findRequiredViewAsType(source, R.id.common_information, "field 'common_information'", LinearLayout.class);
    target.news_item2_deptname = Utils.findRequiredViewAsType(source, R.id.news_item2_deptname, "field 'news_item2_deptname'", TextView.class);
    target.news_item2_name = Utils.findRequiredViewAsType(source, R.id.news_item2_name, "field 'news_item2_name'", TextView.class);
    target.news_item2_moblie = Utils.findRequiredViewAsType(source, R.id.news_item2_moblie, "field 'news_item2_moblie'", TextView.class);
    target.news_item2_img = Utils.findRequiredViewAsType(source, R.id.news_item2_img, "field 'news_item2_img'", ImageView.class);
    // ll_line is typed as a TextView; the class given here must match both the layout view and the
    // field declaration.
    target.ll_line = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'll_line'", TextView.class);
    target.ll_first = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'll_first'", LinearLayout.class);
    target.ll_two = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'll_two'", LinearLayout.class);
    target.ll_my = Utils.findRequiredViewAsType(source, R.id.ll_my, "field 'll_my'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the member, so the fields below can still be reset
    // after this binding drops its own reference.
    WoDeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From this point the fragment must not use these fields until a new binding sets them again.
    target.my_visitor = null;
    target.my_bus_reservation = null;
    target.my_office_supplies_claim = null;
    target.my_official_receptions = null;
    target.my_revision = null;
    target.my_random_shot = null;
    target.my_itinerary = null;
    target.set_up = null;
    target.btn_edit = null;
    target.my_meet = null;
    target.common_information = null;
    target.news_item2_deptname = null;
    target.news_item2_name = null;
    target.news_item2_moblie = null;
    target.news_item2_img = null;
    target.ll_line = null;
    target.ll_first = null;
    target.ll_two = null;
    target.ll_my = null;
  }
}

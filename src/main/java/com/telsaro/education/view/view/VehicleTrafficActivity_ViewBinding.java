/*
 * Binds the views of a VehicleTrafficActivity layout to its fields through ButterKnife's required
 * lookups, which fail if an id is absent. It also forwards editor actions from the search view to
 * the activity's onEditorAction. unbind reverses both steps: it clears the fields, then the
 * listener, and works only once.
 */
package com.telsaro.education.view.view;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class VehicleTrafficActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private VehicleTrafficActivity target;

  /**
   * Kept so unbind can detach the editor-action listener installed below.
   */
  private View viewSearch;

  public VehicleTrafficActivity_ViewBinding(VehicleTrafficActivity target) {
    // The one-argument form uses the window's decor view as the root in which every id is looked
    // up.
    this(target, target.getWindow().getDecorView());
  }

  public VehicleTrafficActivity_ViewBinding(final VehicleTrafficActivity target, View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.frag_news_list, "field 'list'", ListView.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", TextView.class);
    target.type_text = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'type_text'", TextView.class);
    target.time_type = Utils.findRequiredViewAsType(source, R.id.time_type, "field 'time_type'", LinearLayout.class);
    target.meet_shaixuan = Utils.findRequiredViewAsType(source, R.id.meet_shaixuan, "field 'meet_shaixuan'", TextView.class);
    target.meet_type = Utils.findRequiredViewAsType(source, R.id.meet_type, "field 'meet_type'", LinearLayout.class);
    // Looked up as a plain View and cast to TextView below, so the search id must name a TextView
    // or a subclass of it, or the cast fails.
    view = Utils.findRequiredView(source, R.id.search, "method 'onEditorAction'");
    viewSearch = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The activity's return value decides whether the editor action counts as handled.
        return target.onEditorAction(p0, p1, p2);
      }
    });
  }

  @Override
  public void unbind() {
    VehicleTrafficActivity target = this.target;
    // target is cleared just below, so a repeated unbind throws here instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.iv_no_data = null;
    target.type_text = null;
    target.time_type = null;
    target.meet_shaixuan = null;
    target.meet_type = null;

    ((TextView) viewSearch).setOnEditorActionListener(null);
    viewSearch = null;
  }
}

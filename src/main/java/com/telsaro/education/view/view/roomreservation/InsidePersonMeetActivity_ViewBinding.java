/*
 * Fills six view fields of InsidePersonMeetActivity from its layout by id and sets them back to
 * null in unbind. When only the activity is given, the lookups start from its window's decor view.
 */
package com.telsaro.education.view.view.roomreservation;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class InsidePersonMeetActivity_ViewBinding implements Unbinder {
  private InsidePersonMeetActivity target;

  public InsidePersonMeetActivity_ViewBinding(InsidePersonMeetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InsidePersonMeetActivity_ViewBinding(InsidePersonMeetActivity target, View source) {
    this.target = target;

    // Every lookup follows the same required, typed pattern; a missing id or a view of the wrong
    // class stops binding with an error naming the field.
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandablelistview, "field 'expandableListView'", ExpandableListView.class);
    target.sousuo = Utils.findRequiredViewAsType(source, R.id.sousuo, "field 'sousuo'", LinearLayout.class);
    target.id_rl_foot = Utils.findRequiredViewAsType(source, R.id.id_rl_foot, "field 'id_rl_foot'", RelativeLayout.class);
    target.new_number = Utils.findRequiredViewAsType(source, R.id.new_number, "field 'new_number'", TextView.class);
    target.id_ll_normal_all_state = Utils.findRequiredViewAsType(source, R.id.id_ll_normal_all_state, "field 'id_ll_normal_all_state'", LinearLayout.class);
    target.news_item2_img = Utils.findRequiredViewAsType(source, R.id.news_item2_img, "field 'news_item2_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    InsidePersonMeetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw, and nulling each field drops the
    // activity's references to its views.
    this.target = null;

    target.expandableListView = null;
    target.sousuo = null;
    target.id_rl_foot = null;
    target.new_number = null;
    target.id_ll_normal_all_state = null;
    target.news_item2_img = null;
  }
}

/*
 * Copies AddMeetPersonActivity's views into its fields by id and forwards the search field's
 * editor actions to the activity's onEditorAction. unbind undoes both and may run only once.
 */
package com.telsaro.education.view.view.roomreservation;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class AddMeetPersonActivity_ViewBinding implements Unbinder {
  private AddMeetPersonActivity target;

  private View searchView;

  public AddMeetPersonActivity_ViewBinding(AddMeetPersonActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddMeetPersonActivity_ViewBinding(final AddMeetPersonActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here, and the error names the quoted field.
    target.list = Utils.findRequiredViewAsType(source, R.id.frag_news_list, "field 'list'", ListView.class);
    target.sousuo = Utils.findRequiredViewAsType(source, R.id.sousuo, "field 'sousuo'", LinearLayout.class);
    target.id_rl_foot = Utils.findRequiredViewAsType(source, R.id.id_rl_foot, "field 'id_rl_foot'", RelativeLayout.class);
    target.new_number = Utils.findRequiredViewAsType(source, R.id.new_number, "field 'new_number'", TextView.class);
    target.id_ll_normal_all_state = Utils.findRequiredViewAsType(source, R.id.id_ll_normal_all_state, "field 'id_ll_normal_all_state'", LinearLayout.class);
    target.news_item2_img = Utils.findRequiredViewAsType(source, R.id.news_item2_img, "field 'news_item2_img'", ImageView.class);
    // Kept in a field so unbind can remove the listener. The view is cast to TextView, so
    // R.id.search must be one.
    searchView = Utils.findRequiredView(source, R.id.search, "method 'onEditorAction'");
    ((TextView) searchView).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The activity's return value is passed back, so true consumes the action.
        return target.onEditorAction(p0, p1, p2);
      }
    });
  }

  @Override
  public void unbind() {
    AddMeetPersonActivity target = this.target;
    // target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.sousuo = null;
    target.id_rl_foot = null;
    target.new_number = null;
    target.id_ll_normal_all_state = null;
    target.news_item2_img = null;

    ((TextView) searchView).setOnEditorActionListener(null);
    searchView = null;
  }
}

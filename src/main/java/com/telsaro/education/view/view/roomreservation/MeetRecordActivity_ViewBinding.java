/*
 * Binds the eight view fields of MeetRecordActivity to their layout views and later clears them.
 * The one-argument constructor searches the activity's whole window. Each lookup must find a view
 * of the expected type or construction fails. unbind sets every bound field back to null and can
 * succeed only once per binding object.
 */
package com.telsaro.education.view.view.roomreservation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.LoadMoreListView;
import com.telsaro.education.view.R;

public class MeetRecordActivity_ViewBinding implements Unbinder {
  private MeetRecordActivity target;

  public MeetRecordActivity_ViewBinding(MeetRecordActivity target) {
    // Using the decor view as root lets the lookups reach any view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public MeetRecordActivity_ViewBinding(MeetRecordActivity target, View source) {
    this.target = target;

    // The list field is bound from the frag_news_list id, so the id and the field name differ
    // here.
    target.list = Utils.findRequiredViewAsType(source, R.id.frag_news_list, "field 'list'", LoadMoreListView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", TextView.class);
    target.sousuo = Utils.findRequiredViewAsType(source, R.id.sousuo, "field 'sousuo'", LinearLayout.class);
    target.type_text = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'type_text'", TextView.class);
    target.time_type = Utils.findRequiredViewAsType(source, R.id.time_type, "field 'time_type'", LinearLayout.class);
    target.meet_shaixuan = Utils.findRequiredViewAsType(source, R.id.meet_shaixuan, "field 'meet_shaixuan'", TextView.class);
    target.meet_type = Utils.findRequiredViewAsType(source, R.id.meet_type, "field 'meet_type'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MeetRecordActivity target = this.target;
    // Calling unbind a second time throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no references to the bound views.
    target.list = null;
    target.swipeRefresh = null;
    target.iv_no_data = null;
    target.sousuo = null;
    target.type_text = null;
    target.time_type = null;
    target.meet_shaixuan = null;
    target.meet_type = null;
  }
}

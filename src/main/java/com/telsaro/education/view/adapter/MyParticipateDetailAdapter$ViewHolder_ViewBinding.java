/*
 * Binds the six views of a MyParticipateDetailAdapter comment row, including the nested
 * ScrollListView for replies, and releases them again on unbind.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.ScrollListView;
import com.telsaro.education.view.R;

public class MyParticipateDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyParticipateDetailAdapter.ViewHolder target;

  /**
   * Each field is looked up by id inside source. A missing id or a mismatched view class fails at
   * once with an exception whose message uses the quoted field description. reply_list must be a
   * ScrollListView.
   */
  public MyParticipateDetailAdapter$ViewHolder_ViewBinding(
      MyParticipateDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.touxiang = Utils.findRequiredViewAsType(source, R.id.touxiang, "field 'touxiang'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.reply_list = Utils.findRequiredViewAsType(source, R.id.reply_list, "field 'reply_list'", ScrollListView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    MyParticipateDetailAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target is nulled before the holder fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.touxiang = null;
    target.name = null;
    target.content = null;
    target.type = null;
    target.reply_list = null;
    target.time = null;
  }
}

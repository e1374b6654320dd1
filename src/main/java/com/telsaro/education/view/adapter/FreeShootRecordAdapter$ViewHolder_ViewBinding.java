/*
 * Finds the ten views of a FreeShootRecordAdapter.ViewHolder in its row view by id and stores them
 * in the holder's fields, checking each against its expected class, including the ScrollListView
 * for replies and the ScrollGridView for pictures. A missing id or a wrong type fails during
 * binding with a message naming the field. unbind drops every reference and clears target.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.baselib.view.widget.ScrollListView;
import com.telsaro.education.view.R;

public class FreeShootRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FreeShootRecordAdapter.ViewHolder target;

  public FreeShootRecordAdapter$ViewHolder_ViewBinding(FreeShootRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.touxiang = Utils.findRequiredViewAsType(source, R.id.touxiang, "field 'touxiang'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.num_count = Utils.findRequiredViewAsType(source, R.id.num_count, "field 'num_count'", TextView.class);
    target.like_count_click = Utils.findRequiredViewAsType(source, R.id.like_count_click, "field 'like_count_click'", LinearLayout.class);
    target.like_count = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'like_count'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.reply_list = Utils.findRequiredViewAsType(source, R.id.reply_list, "field 'reply_list'", ScrollListView.class);
    target.free_detail_imgList = Utils.findRequiredViewAsType(source, R.id.free_detail_imgList, "field 'free_detail_imgList'", ScrollGridView.class);
  }

  @Override
  public void unbind() {
    FreeShootRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the check above instead
    // of clearing fields a second time.
    this.target = null;

    target.touxiang = null;
    target.name = null;
    target.content = null;
    target.address = null;
    target.num_count = null;
    target.like_count_click = null;
    target.like_count = null;
    target.time = null;
    target.reply_list = null;
    target.free_detail_imgList = null;
  }
}

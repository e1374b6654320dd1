/*
 * Connects a WorkFragment to its inflated view. It looks up nine views by id and stores each one
 * in the fragment's fields, then clears those fields in unbind(), which can run only once. No
 * listeners are attached.
 */
package com.telsaro.education.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.education.view.R;

public class WorkFragment_ViewBinding implements Unbinder {
  private WorkFragment target;

  public WorkFragment_ViewBinding(WorkFragment target, View source) {
    this.target = target;

    target.gridlist = Utils.findRequiredViewAsType(source, R.id.gridlist, "field 'gridlist'", ScrollGridView.class);
    target.new_number = Utils.findRequiredViewAsType(source, R.id.new_number, "field 'new_number'", TextView.class);
    // The field is named img but is bound to the news_item2_img id, so renaming either one means
    // changing this line to match.
    target.img = Utils.findRequiredViewAsType(source, R.id.news_item2_img, "field 'img'", ImageView.class);
    target.re_new_img = Utils.findRequiredViewAsType(source, R.id.re_new_img, "field 're_new_img'", RelativeLayout.class);
    target.work_send = Utils.findRequiredViewAsType(source, R.id.work_send, "field 'work_send'", LinearLayout.class);
    target.work_receive = Utils.findRequiredViewAsType(source, R.id.work_receive, "field 'work_receive'", LinearLayout.class);
    target.sendxiaodian = Utils.findRequiredViewAsType(source, R.id.sendxiaodian, "field 'sendxiaodian'", TextView.class);
    target.receivexiaodian = Utils.findRequiredViewAsType(source, R.id.receivexiaodian, "field 'receivexiaodian'", TextView.class);
    // v_view is fetched as a plain View, so the only check is that the id exists in the layout.
    target.v_view = Utils.findRequiredView(source, R.id.v_view, "field 'v_view'");
  }

  @Override
  public void unbind() {
    WorkFragment target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridlist = null;
    target.new_number = null;
    target.img = null;
    target.re_new_img = null;
    target.work_send = null;
    target.work_receive = null;
    target.sendxiaodian = null;
    target.receivexiaodian = null;
    target.v_view = null;
  }
}

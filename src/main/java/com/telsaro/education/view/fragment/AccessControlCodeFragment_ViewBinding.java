/*
 * Binds share_list, the ScrollListView to which AccessControlCodeFragment attaches its adapter in
 * init, and nulls it on unbind. A second unbind throws.
 */
package com.telsaro.education.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.ScrollListView;
import com.telsaro.education.view.R;

public class AccessControlCodeFragment_ViewBinding implements Unbinder {
  private AccessControlCodeFragment target;

  public AccessControlCodeFragment_ViewBinding(AccessControlCodeFragment target, View source) {
    this.target = target;

    // Throws an exception naming the field if the layout lacks a ScrollListView with that id.
    target.share_list = Utils.findRequiredViewAsType(source, R.id.share_list, "field 'share_list'", ScrollListView.class);
  }

  @Override
  public void unbind() {
    AccessControlCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.share_list = null;
  }
}

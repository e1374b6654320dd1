/*
 * Generated ButterKnife binding for ReceiveListUnreadFragment: the constructor finds the required
 * R.id.expandablelistview view and assigns it, and unbind nulls both the field and the stored
 * target, so a second unbind throws IllegalStateException.
 */
package com.telsaro.education.view.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class ReceiveListUnreadFragment_ViewBinding implements Unbinder {
  private ReceiveListUnreadFragment target;

  @UiThread
  public ReceiveListUnreadFragment_ViewBinding(ReceiveListUnreadFragment target, View source) {
    this.target = target;

    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandablelistview, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveListUnreadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
  }
}

/*
 * Generated ButterKnife binding that stores one NewsFragment target and assigns its new_list
 * ListView from the source view when constructed; unbind clears that field and the target
 * reference.
 */
package com.telsaro.education.view.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    target.new_list = Utils.findRequiredViewAsType(source, R.id.new_list, "field 'new_list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    // The target is nulled before the field is cleared, so a second unbind call reaches this check
    // and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.new_list = null;
  }
}

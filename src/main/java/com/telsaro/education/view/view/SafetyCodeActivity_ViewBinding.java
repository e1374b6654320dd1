/*
 * Butter Knife binding that assigns SafetyCodeActivity's list view from a root view and clears it
 * in unbind, which can run only once.
 */
package com.telsaro.education.view.view;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class SafetyCodeActivity_ViewBinding implements Unbinder {
  private SafetyCodeActivity target;

  public SafetyCodeActivity_ViewBinding(SafetyCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SafetyCodeActivity_ViewBinding(SafetyCodeActivity target, View source) {
    this.target = target;

    // Throws if R.id.safety_list is missing or is not a ListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.safety_list, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    SafetyCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}

/*
 * Wires GeneralWebBusActivity's two bound layouts by looking up their ids in a view tree, which is
 * the window's decor view unless another root is given, and clears them again on unbind.
 */
package com.telsaro.education.view.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class GeneralWebBusActivity_ViewBinding implements Unbinder {
  private GeneralWebBusActivity target;

  public GeneralWebBusActivity_ViewBinding(GeneralWebBusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GeneralWebBusActivity_ViewBinding(GeneralWebBusActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view is not a
    // LinearLayout.
    target.ll_line = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'll_line'", LinearLayout.class);
    target.left_click_area = Utils.findRequiredViewAsType(source, R.id.left_click_area, "field 'left_click_area'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GeneralWebBusActivity target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_line = null;
    target.left_click_area = null;
  }
}

/*
 * Fills the activity's annotated view fields by looking up each id under a root view, and sets
 * them back to null in unbind.
 */
package com.telsaro.education.view.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class SecondAddWebActivity_ViewBinding implements Unbinder {
  private SecondAddWebActivity target;

  /**
   * With no root given, the window's decor view is used, so every id is looked up across the whole
   * screen.
   */
  public SecondAddWebActivity_ViewBinding(SecondAddWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecondAddWebActivity_ViewBinding(SecondAddWebActivity target, View source) {
    this.target = target;

    // A required lookup throws when the id is missing or the view has another type, and the
    // message names the field.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.left_click_area = Utils.findRequiredViewAsType(source, R.id.left_click_area, "field 'left_click_area'", LinearLayout.class);
    target.right_chick_area = Utils.findRequiredViewAsType(source, R.id.right_chick_area, "field 'right_chick_area'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.ll_line = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'll_line'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SecondAddWebActivity target = this.target;
    // target is nulled below, so unbind works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.left_click_area = null;
    target.right_chick_area = null;
    target.progressBar = null;
    target.ll_line = null;
  }
}

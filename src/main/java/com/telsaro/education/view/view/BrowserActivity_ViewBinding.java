/*
 * Binds BrowserActivity's title text view and sends clicks on the close and refresh icons to
 * onClickEvent. It keeps those two views so that unbind can remove their listeners.
 */
package com.telsaro.education.view.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class BrowserActivity_ViewBinding implements Unbinder {
  private BrowserActivity target;

  private View ivCloseView;

  private View ivRefreshView;

  @UiThread
  public BrowserActivity_ViewBinding(BrowserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowserActivity_ViewBinding(final BrowserActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The description string names the method in the error thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickEvent'");
    ivCloseView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its re-enable step has
    // run on the main thread, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onClickEvent'");
    ivRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BrowserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Listeners are removed before the view references are dropped, so a later click cannot reach
    // the unbound activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;
  }
}

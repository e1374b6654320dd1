/*
 * Connects BindLoginActivity's four view fields to the views in its layout, and clears them again
 * on unbind.
 */
package com.telsaro.education.view.view;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.DeleteEditText;
import com.telsaro.education.view.R;
import com.telsaro.education.view.util.CountDownButton;

public class BindLoginActivity_ViewBinding implements Unbinder {
  private BindLoginActivity target;

  @UiThread
  public BindLoginActivity_ViewBinding(BindLoginActivity target) {
    // With no explicit root view, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindLoginActivity_ViewBinding(BindLoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view is not of the given
    // type, and names the field in the message.
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", DeleteEditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", DeleteEditText.class);
    target.get_havacode = Utils.findRequiredViewAsType(source, R.id.get_havacode, "field 'get_havacode'", CountDownButton.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", Button.class);
  }

  @Override
  public void unbind() {
    BindLoginActivity target = this.target;
    // A second unbind fails at once, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username = null;
    target.code = null;
    target.get_havacode = null;
    target.login = null;
  }
}

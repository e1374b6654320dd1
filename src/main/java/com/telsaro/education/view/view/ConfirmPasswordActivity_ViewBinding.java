/*
 * Binds the three views of ConfirmPasswordActivity by id, either from the activity's decor view or
 * from a given root view, and clears them on unbind.
 */
package com.telsaro.education.view.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.DeleteEditText;
import com.telsaro.education.view.R;

public class ConfirmPasswordActivity_ViewBinding implements Unbinder {
  private ConfirmPasswordActivity target;

  public ConfirmPasswordActivity_ViewBinding(ConfirmPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmPasswordActivity_ViewBinding(ConfirmPasswordActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing from the layout or the view has another type, so
    // the layout and the field types must match.
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", DeleteEditText.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", Button.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmPasswordActivity target = this.target;
    // unbind may run only once. Because target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.password = null;
    target.btn_sure = null;
    target.btn_cancel = null;
  }
}

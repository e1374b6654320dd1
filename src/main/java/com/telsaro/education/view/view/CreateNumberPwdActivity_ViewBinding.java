/*
 * Binds the five views of CreateNumberPwdActivity by id, from the activity's decor view by default
 * or from a given root view, and nulls the same fields on unbind.
 */
package com.telsaro.education.view.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.DeleteEditText;
import com.telsaro.education.view.R;

public class CreateNumberPwdActivity_ViewBinding implements Unbinder {
  private CreateNumberPwdActivity target;

  public CreateNumberPwdActivity_ViewBinding(CreateNumberPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateNumberPwdActivity_ViewBinding(CreateNumberPwdActivity target, View source) {
    this.target = target;

    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", DeleteEditText.class);
    target.passwordConfirm = Utils.findRequiredViewAsType(source, R.id.password_confirm, "field 'passwordConfirm'", DeleteEditText.class);
    // old_password is looked up even in set mode, where the activity hides it, so its id must stay
    // in the layout.
    target.old_password = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'old_password'", DeleteEditText.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", Button.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
  }

  @Override
  public void unbind() {
    CreateNumberPwdActivity target = this.target;
    // Clearing target before nulling the fields makes any second unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds references to the views after
    // unbinding.
    target.password = null;
    target.passwordConfirm = null;
    target.old_password = null;
    target.btn_sure = null;
    target.btn_cancel = null;
  }
}

/*
 * Looks up InputCodeActivity's text field and confirm button by id in a view tree and assigns them
 * to the activity's fields; unbind sets them back to null.
 */
package com.telsaro.education.view.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class InputCodeActivity_ViewBinding implements Unbinder {
  private InputCodeActivity target;

  public InputCodeActivity_ViewBinding(InputCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputCodeActivity_ViewBinding(InputCodeActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, and the message names the field.
    target.et_input_code = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'et_input_code'", EditText.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
  }

  @Override
  public void unbind() {
    InputCodeActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_input_code = null;
    target.confirm = null;
  }
}

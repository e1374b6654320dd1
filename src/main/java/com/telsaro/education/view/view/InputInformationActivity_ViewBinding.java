/*
 * Binds the eleven views of InputInformationActivity's form by id from a view tree, the window's
 * decor view by default, and releases them on unbind. Each field gets the type declared for it in
 * the activity: EditText for the two typed inputs, Button for confirm, LinearLayout for the rows
 * and the back area, and TextView for the read-only labels.
 */
package com.telsaro.education.view.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class InputInformationActivity_ViewBinding implements Unbinder {
  private InputInformationActivity target;

  public InputInformationActivity_ViewBinding(InputInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputInformationActivity_ViewBinding(InputInformationActivity target, View source) {
    this.target = target;

    // Lookups run in field order, and the first missing id or wrong view class throws, leaving the
    // later fields unassigned.
    target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.ll_unit_price = Utils.findRequiredViewAsType(source, R.id.ll_unit_price, "field 'll_unit_price'", LinearLayout.class);
    // unit_price and num must be EditText, because the activity reads their typed text on confirm.
    target.unit_price = Utils.findRequiredViewAsType(source, R.id.unit_price, "field 'unit_price'", EditText.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
    target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
    target.specification_model = Utils.findRequiredViewAsType(source, R.id.specification_model, "field 'specification_model'", TextView.class);
    target.classification_goods = Utils.findRequiredViewAsType(source, R.id.classification_goods, "field 'classification_goods'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    target.baclclick = Utils.findRequiredViewAsType(source, R.id.baclclick, "field 'baclclick'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InputInformationActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views.
    target.ll_num = null;
    target.code = null;
    target.ll_unit_price = null;
    target.unit_price = null;
    target.brand = null;
    target.item_name = null;
    target.specification_model = null;
    target.classification_goods = null;
    target.num = null;
    target.confirm = null;
    target.baclclick = null;
  }
}

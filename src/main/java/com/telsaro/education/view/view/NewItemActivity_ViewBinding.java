/*
 * Connects NewItemActivity's annotated fields to views in its layout and clears them again. The
 * constructor finds each view by id under a root view, checks its type and assigns it to the
 * activity field. unbind() sets the target and every bound field to null, and it can run only
 * once.
 */
package com.telsaro.education.view.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.ScrollEditText;
import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.education.view.R;

public class NewItemActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() runs; unbind() uses the null value to detect a
   * second call.
   */
  private NewItemActivity target;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window.
   */
  public NewItemActivity_ViewBinding(NewItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each field is filled in declaration order from source; if a required view is missing, the
   * lookup fails at once, before the activity uses any field.
   */
  public NewItemActivity_ViewBinding(NewItemActivity target, View source) {
    this.target = target;

    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", EditText.class);
    target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", EditText.class);
    target.specification_model = Utils.findRequiredViewAsType(source, R.id.specification_model, "field 'specification_model'", EditText.class);
    target.classification_goods = Utils.findRequiredViewAsType(source, R.id.classification_goods, "field 'classification_goods'", TextView.class);
    target.unit_price = Utils.findRequiredViewAsType(source, R.id.unit_price, "field 'unit_price'", EditText.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", EditText.class);
    target.minimum_stock = Utils.findRequiredViewAsType(source, R.id.minimum_stock, "field 'minimum_stock'", EditText.class);
    target.item_images_list = Utils.findRequiredViewAsType(source, R.id.item_images_list, "field 'item_images_list'", ScrollGridView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", ScrollEditText.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    target.baclclick = Utils.findRequiredViewAsType(source, R.id.baclclick, "field 'baclclick'", LinearLayout.class);
    target.ll_classification_goods = Utils.findRequiredViewAsType(source, R.id.ll_classification_goods, "field 'll_classification_goods'", LinearLayout.class);
    // zhaozi is assigned as a plain View with no type check, which matches its declared type.
    target.zhaozi = Utils.findRequiredView(source, R.id.zhaozi, "field 'zhaozi'");
  }

  /**
   * Sets every field to null so the activity stops referring to its views.
   */
  @Override
  public void unbind() {
    NewItemActivity target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_text = null;
    target.ll_code = null;
    target.code = null;
    target.brand = null;
    target.item_name = null;
    target.specification_model = null;
    target.classification_goods = null;
    target.unit_price = null;
    target.company = null;
    target.minimum_stock = null;
    target.item_images_list = null;
    target.remark = null;
    target.confirm = null;
    target.baclclick = null;
    target.ll_classification_goods = null;
    target.zhaozi = null;
  }
}

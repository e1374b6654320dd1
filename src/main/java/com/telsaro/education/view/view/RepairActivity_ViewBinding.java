/*
 * Binds RepairActivity's form views to its fields by id. These are the contact fields, ten radio
 * buttons, the repair content editor and its container, several text labels and rows, the area
 * address, an image grid, a confirm button and a key radio group. The one-argument constructor
 * roots the lookups at the window's decor view. unbind nulls every field and may run only once.
 */
package com.telsaro.education.view.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.ScrollEditText;
import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.education.view.R;
import com.telsaro.education.view.util.KeyRadioGroupV2;

public class RepairActivity_ViewBinding implements Unbinder {
  private RepairActivity target;

  public RepairActivity_ViewBinding(RepairActivity target) {
    // Delegates to the two-argument constructor with the decor view, so the content view must be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RepairActivity_ViewBinding(RepairActivity target, View source) {
    this.target = target;

    // Each required lookup throws, with the quoted field name in the message, if the id is absent
    // from the layout; the view is then cast to the given class.
    target.baclclick = Utils.findRequiredViewAsType(source, R.id.baclclick, "field 'baclclick'", LinearLayout.class);
    target.contacts_name = Utils.findRequiredViewAsType(source, R.id.contacts_name, "field 'contacts_name'", TextView.class);
    // The ten RadioButton fields, property through it_other, are each bound to their own id.
    target.property = Utils.findRequiredViewAsType(source, R.id.property, "field 'property'", RadioButton.class);
    target.property_water = Utils.findRequiredViewAsType(source, R.id.property_water, "field 'property_water'", RadioButton.class);
    target.property_electric = Utils.findRequiredViewAsType(source, R.id.property_electric, "field 'property_electric'", RadioButton.class);
    target.property_wood = Utils.findRequiredViewAsType(source, R.id.property_wood, "field 'property_wood'", RadioButton.class);
    target.property_conditioner = Utils.findRequiredViewAsType(source, R.id.property_conditioner, "field 'property_conditioner'", RadioButton.class);
    target.it_competter = Utils.findRequiredViewAsType(source, R.id.it_competter, "field 'it_competter'", RadioButton.class);
    target.it_net = Utils.findRequiredViewAsType(source, R.id.it_net, "field 'it_net'", RadioButton.class);
    target.it_mobile = Utils.findRequiredViewAsType(source, R.id.it_mobile, "field 'it_mobile'", RadioButton.class);
    target.it_printer = Utils.findRequiredViewAsType(source, R.id.it_printer, "field 'it_printer'", RadioButton.class);
    target.it_other = Utils.findRequiredViewAsType(source, R.id.it_other, "field 'it_other'", RadioButton.class);
    target.ll_repair_content = Utils.findRequiredViewAsType(source, R.id.ll_repair_content, "field 'll_repair_content'", LinearLayout.class);
    // repair_content and repair_images_list are cast to the baselib Scroll widgets, so the layout
    // must declare those classes for the casts to succeed.
    target.repair_content = Utils.findRequiredViewAsType(source, R.id.repair_content, "field 'repair_content'", ScrollEditText.class);
    target.yuyin = Utils.findRequiredViewAsType(source, R.id.yuyin, "field 'yuyin'", TextView.class);
    target.huishou = Utils.findRequiredViewAsType(source, R.id.huishou, "field 'huishou'", TextView.class);
    target.shuohua = Utils.findRequiredViewAsType(source, R.id.shuohua, "field 'shuohua'", TextView.class);
    target.yuyinshuru = Utils.findRequiredViewAsType(source, R.id.yuyinshuru, "field 'yuyinshuru'", LinearLayout.class);
    target.xianshi = Utils.findRequiredViewAsType(source, R.id.xianshi, "field 'xianshi'", TextView.class);
    target.area_address = Utils.findRequiredViewAsType(source, R.id.area_address, "field 'area_address'", TextView.class);
    target.ll_area_address = Utils.findRequiredViewAsType(source, R.id.ll_area_address, "field 'll_area_address'", LinearLayout.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    target.repair_images_list = Utils.findRequiredViewAsType(source, R.id.repair_images_list, "field 'repair_images_list'", ScrollGridView.class);
    // zhaozi is looked up without a type, so its field is a plain View.
    target.zhaozi = Utils.findRequiredView(source, R.id.zhaozi, "field 'zhaozi'");
    target.ll_huishuo = Utils.findRequiredViewAsType(source, R.id.ll_huishuo, "field 'll_huishuo'", LinearLayout.class);
    target.contacts_phone = Utils.findRequiredViewAsType(source, R.id.contacts_phone, "field 'contacts_phone'", EditText.class);
    // The field name differs from its id: mKeyRadioGroupV2 is bound to krg_main_2.
    target.mKeyRadioGroupV2 = Utils.findRequiredViewAsType(source, R.id.krg_main_2, "field 'mKeyRadioGroupV2'", KeyRadioGroupV2.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so a second unbind throws IllegalStateException.
    RepairActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound above is nulled here; a field left out would keep its view referenced after
    // unbind.
    target.baclclick = null;
    target.contacts_name = null;
    target.property = null;
    target.property_water = null;
    target.property_electric = null;
    target.property_wood = null;
    target.property_conditioner = null;
    target.it_competter = null;
    target.it_net = null;
    target.it_mobile = null;
    target.it_printer = null;
    target.it_other = null;
    target.ll_repair_content = null;
    target.repair_content = null;
    target.yuyin = null;
    target.huishou = null;
    target.shuohua = null;
    target.yuyinshuru = null;
    target.xianshi = null;
    target.area_address = null;
    target.ll_area_address = null;
    target.confirm = null;
    target.repair_images_list = null;
    target.zhaozi = null;
    target.ll_huishuo = null;
    target.contacts_phone = null;
    target.mKeyRadioGroupV2 = null;
  }
}

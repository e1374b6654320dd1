/*
 * Binds RepairDetailActivity's views to its fields by id. These cover the contact and
 * maintenance-worker rows, a step list, the repair and finish image grids with their container
 * rows, the content editor, a button and several labels. Lookups are rooted at the window's decor
 * view unless a source view is given. unbind nulls all twenty-one fields and may run only once.
 */
package com.telsaro.education.view.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.ScrollEditText;
import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.baselib.view.widget.ScrollListView;
import com.telsaro.education.view.R;

public class RepairDetailActivity_ViewBinding implements Unbinder {
  private RepairDetailActivity target;

  public RepairDetailActivity_ViewBinding(RepairDetailActivity target) {
    // Uses the activity's decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public RepairDetailActivity_ViewBinding(RepairDetailActivity target, View source) {
    this.target = target;

    // A missing id throws with the quoted field name in the message, and a view of another class
    // fails the cast.
    target.baclclick = Utils.findRequiredViewAsType(source, R.id.baclclick, "field 'baclclick'", LinearLayout.class);
    target.ll_contacts_name = Utils.findRequiredViewAsType(source, R.id.ll_contacts_name, "field 'll_contacts_name'", LinearLayout.class);
    target.contacts_name = Utils.findRequiredViewAsType(source, R.id.contacts_name, "field 'contacts_name'", TextView.class);
    target.ll_maintenance_worker = Utils.findRequiredViewAsType(source, R.id.ll_maintenance_worker, "field 'll_maintenance_worker'", LinearLayout.class);
    target.maintenance_worker = Utils.findRequiredViewAsType(source, R.id.maintenance_worker, "field 'maintenance_worker'", TextView.class);
    // steplist is a ScrollListView and both image grids are ScrollGridView, so the layout must use
    // those baselib classes.
    target.steplist = Utils.findRequiredViewAsType(source, R.id.steplist, "field 'steplist'", ScrollListView.class);
    target.ll_repair_images_list = Utils.findRequiredViewAsType(source, R.id.ll_repair_images_list, "field 'll_repair_images_list'", LinearLayout.class);
    target.repair_content = Utils.findRequiredViewAsType(source, R.id.repair_content, "field 'repair_content'", ScrollEditText.class);
    // The field finish holds a Button. It shares its name with Activity.finish() but is a separate
    // field.
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", Button.class);
    target.maintenance_item = Utils.findRequiredViewAsType(source, R.id.maintenance_item, "field 'maintenance_item'", TextView.class);
    target.repair_images_list = Utils.findRequiredViewAsType(source, R.id.repair_images_list, "field 'repair_images_list'", ScrollGridView.class);
    target.finish_images_list = Utils.findRequiredViewAsType(source, R.id.finish_images_list, "field 'finish_images_list'", ScrollGridView.class);
    target.ll_finish_images_list = Utils.findRequiredViewAsType(source, R.id.ll_finish_images_list, "field 'll_finish_images_list'", LinearLayout.class);
    target.ll_btn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    // zhaozi is fetched untyped, so its field is a plain View.
    target.zhaozi = Utils.findRequiredView(source, R.id.zhaozi, "field 'zhaozi'");
    target.contacts_phone = Utils.findRequiredViewAsType(source, R.id.contacts_phone, "field 'contacts_phone'", EditText.class);
    target.repair_number = Utils.findRequiredViewAsType(source, R.id.repair_number, "field 'repair_number'", TextView.class);
    target.next_bg = Utils.findRequiredViewAsType(source, R.id.next_bg, "field 'next_bg'", TextView.class);
    target.news_item2_img = Utils.findRequiredViewAsType(source, R.id.news_item2_img, "field 'news_item2_img'", ImageView.class);
    target.maintenance_worker_phone = Utils.findRequiredViewAsType(source, R.id.maintenance_worker_phone, "field 'maintenance_worker_phone'", TextView.class);
  }

  @Override
  public void unbind() {
    RepairDetailActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled in the same order, so a new binding needs a
    // matching line here.
    target.baclclick = null;
    target.ll_contacts_name = null;
    target.contacts_name = null;
    target.ll_maintenance_worker = null;
    target.maintenance_worker = null;
    target.steplist = null;
    target.ll_repair_images_list = null;
    target.repair_content = null;
    target.finish = null;
    target.maintenance_item = null;
    target.repair_images_list = null;
    target.finish_images_list = null;
    target.ll_finish_images_list = null;
    target.ll_btn = null;
    target.title_text = null;
    target.zhaozi = null;
    target.contacts_phone = null;
    target.repair_number = null;
    target.next_bg = null;
    target.news_item2_img = null;
    target.maintenance_worker_phone = null;
  }
}

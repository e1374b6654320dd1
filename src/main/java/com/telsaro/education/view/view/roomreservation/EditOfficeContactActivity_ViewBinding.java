/*
 * Connects the activity's annotated view fields to the views in its layout by id, and clears them
 * again in unbind. The one-argument constructor searches from the window's decor view, so the
 * layout must already be set when it runs.
 */
package com.telsaro.education.view.view.roomreservation;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class EditOfficeContactActivity_ViewBinding implements Unbinder {
  private EditOfficeContactActivity target;

  public EditOfficeContactActivity_ViewBinding(EditOfficeContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditOfficeContactActivity_ViewBinding(EditOfficeContactActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type; the quoted field name
    // appears in the error raised when the id is absent or the view has another type.
    target.list = Utils.findRequiredViewAsType(source, R.id.frag_news_list, "field 'list'", ListView.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", TextView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.ll_btn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
    target.ll_visitor_management = Utils.findRequiredViewAsType(source, R.id.ll_visitor_management, "field 'll_visitor_management'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    EditOfficeContactActivity target = this.target;
    // unbind may run only once; a second call fails because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.iv_no_data = null;
    target.btn_submit = null;
    target.ll_btn = null;
    target.ll_visitor_management = null;
    target.title = null;
  }
}

/*
 * Copies the five text views of an approval row into a BookApprovalAdapter.ViewHolder and clears
 * them on unbind. Each lookup goes through findRequiredViewAsType, which throws when the id is
 * missing under source or names a view of another type. unbind drops the target reference first,
 * so calling it twice throws IllegalStateException instead of clearing the holder again.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class BookApprovalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookApprovalAdapter.ViewHolder target;

  public BookApprovalAdapter$ViewHolder_ViewBinding(BookApprovalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.department = Utils.findRequiredViewAsType(source, R.id.department, "field 'department'", TextView.class);
  }

  @Override
  public void unbind() {
    BookApprovalAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;
    target.time = null;
    target.content = null;
    target.name = null;
    target.department = null;
  }
}

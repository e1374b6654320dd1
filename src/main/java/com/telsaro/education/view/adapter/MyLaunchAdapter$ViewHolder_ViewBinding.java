/*
 * Wires the four text views of a MyLaunchAdapter row holder from its row view, and clears them
 * again when unbind is called.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class MyLaunchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyLaunchAdapter.ViewHolder target;

  /**
   * Each view is looked up by id inside source and stored on the holder. A missing id, or a view
   * of another class, fails at once with an exception whose message uses the quoted field
   * description.
   */
  public MyLaunchAdapter$ViewHolder_ViewBinding(MyLaunchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
  }

  @Override
  public void unbind() {
    MyLaunchAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call nulls target before it clears the holder's
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;
    target.time = null;
    target.content = null;
    target.type = null;
  }
}

/*
 * Assigns MailListPersonActivity's list field from the view with id list, found in a given root or
 * in the window's decor view by default; unbind clears it.
 */
package com.telsaro.education.view.view;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class MailListPersonActivity_ViewBinding implements Unbinder {
  private MailListPersonActivity target;

  public MailListPersonActivity_ViewBinding(MailListPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MailListPersonActivity_ViewBinding(MailListPersonActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  public void unbind() {
    MailListPersonActivity target = this.target;
    // Nulling target makes unbind usable once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}

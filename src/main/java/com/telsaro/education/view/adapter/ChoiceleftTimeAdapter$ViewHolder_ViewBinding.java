/*
 * Connects two TextViews of a ChoiceleftTimeAdapter row to the holder and releases them on unbind,
 * which may run only once. After that the kept holder is null and a further call throws
 * IllegalStateException.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class ChoiceleftTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoiceleftTimeAdapter.ViewHolder target;

  public ChoiceleftTimeAdapter$ViewHolder_ViewBinding(ChoiceleftTimeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The title field is looked up by the id text, matching the holder's @BindView(R.id.text).
    target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
    target.del_list = Utils.findRequiredViewAsType(source, R.id.del_list, "field 'del_list'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoiceleftTimeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.del_list = null;
  }
}

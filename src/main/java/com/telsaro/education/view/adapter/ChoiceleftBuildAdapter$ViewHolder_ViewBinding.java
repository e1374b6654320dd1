/*
 * Looks up the text TextView by id in a ChoiceleftBuildAdapter row and places it in the holder.
 * unbind nulls it and drops the holder, and throws IllegalStateException if the bindings were
 * already cleared.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class ChoiceleftBuildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoiceleftBuildAdapter.ViewHolder target;

  public ChoiceleftBuildAdapter$ViewHolder_ViewBinding(ChoiceleftBuildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoiceleftBuildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}

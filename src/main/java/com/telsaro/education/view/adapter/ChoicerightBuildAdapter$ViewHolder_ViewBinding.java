/*
 * Fills the holder's text field with the TextView found under id text in a ChoicerightBuildAdapter
 * row. On unbind it clears both that field and the kept holder reference, so a second unbind finds
 * no holder and throws IllegalStateException.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class ChoicerightBuildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoicerightBuildAdapter.ViewHolder target;

  public ChoicerightBuildAdapter$ViewHolder_ViewBinding(ChoicerightBuildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoicerightBuildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}

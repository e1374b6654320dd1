/*
 * Binds the text TextView of a ChoiceVisitorleftBuildAdapter row into the holder by id, and
 * releases it later. The first unbind clears the holder reference, so a repeat call throws
 * IllegalStateException instead of nulling the fields twice.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class ChoiceVisitorleftBuildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoiceVisitorleftBuildAdapter.ViewHolder target;

  public ChoiceVisitorleftBuildAdapter$ViewHolder_ViewBinding(
      ChoiceVisitorleftBuildAdapter.ViewHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoiceVisitorleftBuildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}

/*
 * Fills and clears the text view of the time adapter's holder for ButterKnife, which finds this
 * class by the holder's binary name plus _ViewBinding.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class ChoicerightTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoicerightTimeAdapter.ViewHolder target;

  @UiThread
  public ChoicerightTimeAdapter$ViewHolder_ViewBinding(ChoicerightTimeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming field 'text', when the row has no TextView with R.id.text.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoicerightTimeAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}

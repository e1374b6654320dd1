/*
 * Finds the img and text views of a FreeShootAdapter.ViewHolder in its row view by id and stores
 * them in the holder, failing if either is missing or has the wrong type. unbind releases both,
 * and a second call throws IllegalStateException because target is already null.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class FreeShootAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FreeShootAdapter.ViewHolder target;

  public FreeShootAdapter$ViewHolder_ViewBinding(FreeShootAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    FreeShootAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.text = null;
  }
}

/*
 * Fills and clears the holder of the app grid adapter for ButterKnife: an icon, a label and the
 * LinearLayout whose clicks the adapter listens to.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class ConferenceRoomListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConferenceRoomListAdapter.ViewHolder target;

  @UiThread
  public ConferenceRoomListAdapter$ViewHolder_ViewBinding(ConferenceRoomListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // Must already be set when the holder's constructor subscribes to clicks on this layout.
    target.ll_app_mig = Utils.findRequiredViewAsType(source, R.id.ll_app_mig, "field 'll_app_mig'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConferenceRoomListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.text = null;
    target.ll_app_mig = null;
  }
}

/*
 * Copies the label and rating bar of an evaluation row into a CanEvaluationInfoAdapter.ViewHolder
 * and clears them on unbind. Missing or mistyped ids make findRequiredViewAsType throw. The
 * RatingBar here is the hedgehog library class, not Android's. A second unbind throws
 * IllegalStateException because the target is nulled first.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.telsaro.education.view.R;

public class CanEvaluationInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CanEvaluationInfoAdapter.ViewHolder target;

  public CanEvaluationInfoAdapter$ViewHolder_ViewBinding(CanEvaluationInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_evaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tv_evaluation'", TextView.class);
    target.maintenance_speed = Utils.findRequiredViewAsType(source, R.id.maintenance_speed, "field 'maintenance_speed'", RatingBar.class);
  }

  @Override
  public void unbind() {
    CanEvaluationInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_evaluation = null;
    target.maintenance_speed = null;
  }
}

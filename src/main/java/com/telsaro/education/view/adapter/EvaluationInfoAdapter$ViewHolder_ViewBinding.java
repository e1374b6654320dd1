/*
 * Binds the tv_evaluation text view and the maintenance_speed RatingBar of an
 * EvaluationInfoAdapter row to its holder and releases them on unbind; a second unbind throws.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.telsaro.education.view.R;

public class EvaluationInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EvaluationInfoAdapter.ViewHolder target;

  public EvaluationInfoAdapter$ViewHolder_ViewBinding(EvaluationInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_evaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tv_evaluation'", TextView.class);
    // The view is looked up as the hedgehog RatingBar type, so a standard Android RatingBar under
    // this id would fail the type check.
    target.maintenance_speed = Utils.findRequiredViewAsType(source, R.id.maintenance_speed, "field 'maintenance_speed'", RatingBar.class);
  }

  @Override
  public void unbind() {
    EvaluationInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_evaluation = null;
    target.maintenance_speed = null;
  }
}

/*
 * Connects the activity's @BindView fields to the views of its layout and clears them again. The
 * one-argument constructor searches the window's decor view, so the layout must already be set on
 * the window; the two-argument form searches any given root. unbind nulls every bound field and
 * may run only once.
 */
package com.telsaro.education.view.view.roomreservation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.CalendarCard;
import com.telsaro.education.view.R;

public class CalendarVerticalActivity_ViewBinding implements Unbinder {
  private CalendarVerticalActivity target;

  public CalendarVerticalActivity_ViewBinding(CalendarVerticalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalendarVerticalActivity_ViewBinding(CalendarVerticalActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type. A missing view fails with
    // an error naming the field from the quoted text, so the layout and this field list must stay
    // in step.
    target.oneStart = Utils.findRequiredViewAsType(source, R.id.one_start, "field 'oneStart'", LinearLayout.class);
    target.oneEnd = Utils.findRequiredViewAsType(source, R.id.one_end, "field 'oneEnd'", LinearLayout.class);
    target.oneText = Utils.findRequiredViewAsType(source, R.id.one_text, "field 'oneText'", TextView.class);
    target.twoStart = Utils.findRequiredViewAsType(source, R.id.two_start, "field 'twoStart'", LinearLayout.class);
    target.twoEnd = Utils.findRequiredViewAsType(source, R.id.two_end, "field 'twoEnd'", LinearLayout.class);
    target.twoText = Utils.findRequiredViewAsType(source, R.id.two_text, "field 'twoText'", TextView.class);
    target.onetime = Utils.findRequiredViewAsType(source, R.id.onetime, "field 'onetime'", CalendarCard.class);
    target.twotime = Utils.findRequiredViewAsType(source, R.id.twotime, "field 'twotime'", CalendarCard.class);
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txFinish = Utils.findRequiredViewAsType(source, R.id.tx_finish, "field 'txFinish'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarVerticalActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oneStart = null;
    target.oneEnd = null;
    target.oneText = null;
    target.twoStart = null;
    target.twoEnd = null;
    target.twoText = null;
    target.onetime = null;
    target.twotime = null;
    target.txTitle = null;
    target.txFinish = null;
  }
}

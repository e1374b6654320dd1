package com.telsaro.education.view.util.calendarview;

import com.telsaro.education.view.model.NDate;

/**
 * Told when the chosen day of a Miui10Calendar changes (by a tap: isClick) and when it switches
 * between month and week mode.
 */
public interface OnCalendarChangedListener {
    void onCalendarDateChanged(NDate date, boolean isClick);

    void onCalendarStateChanged(boolean isMonthMode);
}

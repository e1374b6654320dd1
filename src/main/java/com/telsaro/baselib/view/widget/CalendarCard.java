/*
 * Renders one month as a grid. setYearAndMonth stores the year and month and calls fill, which
 * rebuilds every cell from scratch: seven weekday headers, blank cells up to the first day's
 * weekday, then one clickable cell per day. A tap runs choose, which records the day, rebuilds the
 * grid to highlight it and reports the date with a computed leap-year flag. nextMonth and preMonth
 * cross year boundaries through the same path.
 */
package com.telsaro.baselib.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.Calendar;

/**
 * One month as a grid of day cells (weeks start on Sunday); tapping a day selects it and tells
 * the OnChooseListener.
 */
public class CalendarCard extends GridLayout {
    /**
     * Labels follow Calendar.DAY_OF_WEEK order, Sunday first, which the blank-cell loop in fill
     * depends on.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private int year;
    private int month;
    /**
     * 0 means nothing is chosen; days start at 1, so 0 never matches a cell.
     */
    private int chosenDay;
    private OnChooseListener onChooseListener;

    public interface OnChooseListener {
        /**
         * lunarMonth and lunarDay are not worked out here (0).
         */
        void onSingleChoose(int year, int month, int day, boolean isLeapYear, int lunarMonth, int lunarDay);
    }

    public CalendarCard(Context context) {
        this(context, null);
    }

    public CalendarCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Seven columns hold the header row and each week.
        setColumnCount(7);
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH is 0-based; adding 1 gives the 1-12 month this class stores.
        setYearAndMonth(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
    }

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

    /**
     * Shows month (1-12) of year, nothing chosen.
     */
    public void setYearAndMonth(int year, int month) {
        this.year = year;
        this.month = month;
        chosenDay = 0;
        fill();
    }

    public void nextMonth() {
        if (month == 12) {
            setYearAndMonth(year + 1, 1);
        } else {
            setYearAndMonth(year, month + 1);
        }
    }

    public void preMonth() {
        if (month == 1) {
            setYearAndMonth(year - 1, 12);
        } else {
            setYearAndMonth(year, month - 1);
        }
    }

    private void fill() {
        removeAllViews();
        for (String w : WEEK) {
            addView(cell(w, Color.GRAY));
        }
        Calendar first = Calendar.getInstance();
        // clear() resets every field first, so nothing from the current time affects the weekday
        // or the month length worked out below.
        first.clear();
        first.set(year, month - 1, 1);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7; a month whose first day is a Wednesday (4) gets 3
        // blank cells, which puts day 1 under the fourth header.
        for (int i = 1; i < first.get(Calendar.DAY_OF_WEEK); i++) {
            addView(cell("", Color.BLACK));
        }
        // Gives 29 for February of a leap year and 28 otherwise.
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            // A final copy lets each click lambda capture its own day.
            final int day = d;
            TextView cell = cell(String.valueOf(d), d == chosenDay ? Color.WHITE : Color.BLACK);
            if (d == chosenDay) {
                cell.setBackgroundColor(Color.parseColor("#5a6cce"));
            }
            cell.setOnClickListener(v -> choose(day));
            addView(cell);
        }
    }

    private void choose(int day) {
        // The highlight moves only because the whole grid is rebuilt; the old cells and their
        // listeners are thrown away.
        chosenDay = day;
        fill();
        if (onChooseListener != null) {
            // Gregorian rule: 2000 is a leap year, 1900 is not, and any year divisible by 4 but
            // not by 100 is.
            boolean leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
            onChooseListener.onSingleChoose(year, month, day, leap, 0, 0);
        }
    }

    private TextView cell(String text, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        // Converts 40dp to pixels; at density 2.0 each row is 80px tall.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        // Zero width plus the column weight of 1 makes the seven columns share the width equally.
        lp.width = 0;
        lp.height = size;
        tv.setLayoutParams(lp);
        return tv;
    }
}

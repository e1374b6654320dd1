package com.telsaro.education.view.util.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsaro.education.view.model.NDate;

import org.joda.time.LocalDate;

/**
 * A month calendar (grid of day cells, weeks from Monday) above the views it holds in the layout.
 * One day is chosen at a time, today at the start; every change of the chosen day is told to the
 * OnCalendarChangedListener. It stays in month mode.
 */
public class Miui10Calendar extends LinearLayout {
    private static final String[] WEEK = {"一", "二", "三", "四", "五", "六", "日"};
    private final GridLayout monthGrid;
    private LocalDate chosen = new LocalDate();
    private OnCalendarChangedListener listener;

    public Miui10Calendar(Context context) {
        this(context, null);
    }

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        monthGrid = new GridLayout(context);
        monthGrid.setColumnCount(7);
        addView(monthGrid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        fill();
    }

    /**
     * The listener hears the chosen day at once, then every change.
     */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        choose(chosen, false);
    }

    /** The month before: its first day, or today in today's month. */
    public void toLastPager() {
        choose(pageStart(chosen.minusMonths(1)), false);
    }

    /** The month after: its first day, or today in today's month. */
    public void toNextPager() {
        choose(pageStart(chosen.plusMonths(1)), false);
    }

    public void toToday() {
        choose(new LocalDate(), false);
    }

    private static LocalDate pageStart(LocalDate inMonth) {
        LocalDate today = new LocalDate();
        if (inMonth.getYear() == today.getYear() && inMonth.getMonthOfYear() == today.getMonthOfYear()) {
            return today;
        }
        return inMonth.withDayOfMonth(1);
    }

    private void choose(LocalDate date, boolean isClick) {
        chosen = date;
        fill();
        if (listener != null) {
            listener.onCalendarDateChanged(new NDate(date), isClick);
        }
    }

    private void fill() {
        monthGrid.removeAllViews();
        for (String w : WEEK) {
            monthGrid.addView(cell(w, Color.GRAY));
        }
        LocalDate first = chosen.withDayOfMonth(1);
        for (int i = 1; i < first.getDayOfWeek(); i++) {
            monthGrid.addView(cell("", Color.BLACK));
        }
        int days = first.dayOfMonth().getMaximumValue();
        for (int d = 1; d <= days; d++) {
            final LocalDate date = first.withDayOfMonth(d);
            boolean isChosen = date.equals(chosen);
            TextView cell = cell(String.valueOf(d), isChosen ? Color.WHITE : Color.BLACK);
            if (isChosen) {
                cell.setBackgroundColor(Color.parseColor("#5a6cce"));
            }
            cell.setOnClickListener(v -> choose(date, true));
            monthGrid.addView(cell);
        }
    }

    private TextView cell(String text, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f),
                GridLayout.spec(GridLayout.UNDEFINED, 1f));
        lp.width = 0;
        lp.height = (int) (36 * getResources().getDisplayMetrics().density);
        tv.setLayoutParams(lp);
        return tv;
    }
}

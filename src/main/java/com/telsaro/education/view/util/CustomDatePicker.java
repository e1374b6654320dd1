/*
 * A dialog for picking a date, and optionally a time, between two bounds. The bounds are parsed
 * once in the constructor. show clamps the starting value into the bounds, builds the platform
 * DatePicker and TimePicker, and passes the confirmed choice to ResultHandler.handle as
 * "yyyy-MM-dd HH:mm". showSpecificTime only takes effect on a later call to show.
 */
package com.telsaro.education.view.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A date (and time) chooser between two bounds ("yyyy-MM-dd HH:mm:ss"); the choice is handed on
 * as "yyyy-MM-dd HH:mm".
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    private final Context context;
    private final ResultHandler handler;
    private final Calendar start;
    private final Calendar end;
    /**
     * True by default, so the time wheel is shown unless showSpecificTime(false) is called before
     * show.
     */
    private boolean specificTime = true;

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        // A bound that is null or cannot be read falls back to the current moment, because parse
        // starts from Calendar.getInstance().
        this.start = parse(startDate);
        this.end = parse(endDate);
    }

    /** With false only the date is chosen; the time handed on is then 00:00. */
    public void showSpecificTime(boolean show) {
        specificTime = show;
    }

    /** The platform pickers used here scroll their wheels round by themselves. */
    public void setIsLoop(boolean loop) {
    }

    /** Opens the chooser at time ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm"), kept inside the bounds. */
    public void show(String time) {
        Calendar selected = parse(time);
        // Clamping keeps the initial date inside the range given to setMinDate/setMaxDate. For
        // example, "2030-01-01" with an end of "2025-12-31 23:59:59" opens at the end bound.
        if (selected.before(start)) {
            selected = (Calendar) start.clone();
        } else if (selected.after(end)) {
            selected = (Calendar) end.clone();
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(context);
        datePicker.setMinDate(start.getTimeInMillis());
        datePicker.setMaxDate(end.getTimeInMillis());
        datePicker.updateDate(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        layout.addView(datePicker);
        final TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        // The TimePicker is still created when only dates are chosen. It holds 00:00, so the
        // positive button always reads an hour and a minute.
        timePicker.setHour(specificTime ? selected.get(Calendar.HOUR_OF_DAY) : 0);
        timePicker.setMinute(specificTime ? selected.get(Calendar.MINUTE) : 0);
        if (specificTime) {
            layout.addView(timePicker);
        }
        new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // DatePicker months run from 0, so 1 is added. Picking March 5 at 9:07
                        // hands on "2024-03-05 09:07".
                        handler.handle(String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d", datePicker.getYear(),
                                datePicker.getMonth() + 1, datePicker.getDayOfMonth(), timePicker.getHour(), timePicker.getMinute()));
                    }
                })
                .show();
    }

    private static Calendar parse(String time) {
        // The calendar starts at the current time and is kept unchanged if no pattern matches.
        Calendar calendar = Calendar.getInstance();
        if (time != null) {
            time = time.trim();
            // The longest pattern is tried first. SimpleDateFormat.parse(String) accepts a text
            // that only begins with a match, so trying "yyyy-MM-dd" first would silently drop the
            // time part.
            for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
                try {
                    calendar.setTime(new SimpleDateFormat(pattern, Locale.CHINA).parse(time));
                    break;
                } catch (ParseException ignored) {
                    // try the next form
                }
            }
        }
        return calendar;
    }
}

/*
 * Stand-in for feezu's TimeSelector (org.feezu.liuli:timeselector, not served by any registry):
 * a date and time chooser between two bounds ("yyyy-MM-dd HH:mm[:ss]") that hands the choice on
 * as "yyyy-MM-dd HH:mm", built on the platform's DatePicker and TimePicker.
 */
package org.feezu.liuli.timeselector;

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

public class TimeSelector {

    public enum MODE {
        YMD, YMDHM
    }

    public interface ResultHandler {
        void handle(String time);
    }

    private final Context context;
    private final ResultHandler handler;
    private final Calendar start;
    private final Calendar end;
    private MODE mode = MODE.YMDHM;

    public TimeSelector(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        this.start = parse(startDate);
        this.end = parse(endDate);
    }

    /** The platform pickers scroll their wheels round by themselves. */
    public void setIsLoop(boolean loop) {
    }

    public void setMode(MODE mode) {
        this.mode = mode;
    }

    /** Opens the chooser at the start bound; a choice outside the bounds is moved onto the nearer one. */
    public void show() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(context);
        datePicker.setMinDate(start.getTimeInMillis());
        datePicker.setMaxDate(end.getTimeInMillis());
        datePicker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        layout.addView(datePicker);
        final TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(mode == MODE.YMDHM ? start.get(Calendar.HOUR_OF_DAY) : 0);
        timePicker.setMinute(mode == MODE.YMDHM ? start.get(Calendar.MINUTE) : 0);
        if (mode == MODE.YMDHM) {
            layout.addView(timePicker);
        }
        new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar chosen = Calendar.getInstance();
                        chosen.clear();
                        chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                timePicker.getHour(), timePicker.getMinute());
                        if (chosen.before(start)) {
                            chosen = start;
                        } else if (chosen.after(end)) {
                            chosen = end;
                        }
                        handler.handle(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(chosen.getTime()));
                    }
                })
                .show();
    }

    private static Calendar parse(String time) {
        Calendar calendar = Calendar.getInstance();
        if (time != null) {
            for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
                try {
                    calendar.setTime(new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim()));
                    break;
                } catch (ParseException ignored) {
                    // try the next form
                }
            }
        }
        return calendar;
    }
}

/*
 * Reads fields from one Calendar captured when the object is constructed, so an instance kept past
 * midnight still reports the day it was created. The month is shifted from 0-based to 1-12.
 */
package com.telsaro.baselib.view.widget;

import java.util.Calendar;

/**
 * Today's year, month (1-12) and day of month.
 */
public class CalendarUtils {
    private final Calendar calendar = Calendar.getInstance();

    public int getCurrentYear() {
        return calendar.get(Calendar.YEAR);
    }

    public int getCurrentMonth() {
        return calendar.get(Calendar.MONTH) + 1;
    }

    public int getCurrentDate() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }
}

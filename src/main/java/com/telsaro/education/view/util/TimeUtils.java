package com.telsaro.education.view.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of epoch milliseconds in the forms the screens show and parse.
 */
public class TimeUtils {

    /**
     * "yyyy-MM-dd HH:mm" with the time, "yyyy-MM-dd" without.
     */
    public static String formatDateTime(long millis, boolean withTime) {
        return new SimpleDateFormat(withTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" with the seconds (the meeting screens cut and parse it so),
     * "yyyy-MM-dd HH:mm" without.
     */
    public static String formatTime(long millis, boolean withSeconds) {
        return withSeconds ? stampToDate(millis) : formatDateTime(millis, true);
    }

    /** "yyyy-MM-dd HH:mm:ss" */
    public static String stampToDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }
}

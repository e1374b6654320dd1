/*
 * Turns time texts from the server into dates, and dates into short relative labels. formatTime
 * accepts epoch milliseconds or three date patterns. getFriendlytime then compares the date with
 * now and with the start of today.
 */
package com.telsaro.education.view.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times of the lists: the server's "yyyy-MM-dd HH:mm:ss" (or epoch milliseconds) shown as a
 * friendly text (刚刚, 5分钟前, 昨天 …).
 */
public class DateTime {

    /** The server's time text as a date; null when it can't be read. */
    public static Date formatTime(String time) {
        if (time == null || time.trim().isEmpty()) {
            return null;
        }
        time = time.trim();
        // A text of digits only is taken as epoch milliseconds.
        if (time.matches("\\d+")) {
            return new Date(Long.parseLong(time));
        }
        // The longest pattern is tried first, so that a partial leading match does not lose the
        // time of day.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    public static String getFriendlytime(Date date) {
        if (date == null) {
            return "";
        }
        // A future date gives negative minutes, which also returns "刚刚".
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        }
        // This check comes before the day checks, so 40 minutes across midnight still reads
        // "40分钟前".
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long dayStart = today.getTimeInMillis();
        // For the rest of today the label shows whole hours, for example 135 minutes gives "2小时前".
        if (date.getTime() >= dayStart) {
            return minutes / 60 + "小时前";
        }
        if (date.getTime() >= dayStart - 24 * 3600 * 1000L) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        // Counts day starts passed. A date 30 hours before today's midnight gives 30/24 + 1 = 2,
        // so "2天前". At 7 or more days the plain date is shown.
        long days = (dayStart - date.getTime()) / (24 * 3600 * 1000L) + 1;
        if (days < 7) {
            return days + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}

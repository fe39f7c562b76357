/* Stand-in for the xylibrary DateUtils: the clock, calendars and formatting in local time. */
package com.xycode.xylibrary.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    public static long getNow() {
        return System.currentTimeMillis();
    }

    public static Calendar getCalendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    public static String formatDateTime(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatSimpleDateTime(long millis) {
        return formatDateTime("yyyy-MM-dd HH:mm", millis);
    }

    /** The local day number, equal for two times of the same day. */
    public static long longToDays(long millis) {
        return (millis + TimeZone.getDefault().getOffset(millis)) / (24L * 60 * 60 * 1000);
    }
}

package com.quabera.plato.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Friendly times for the oldest lists: how long ago a "yyyy-MM-dd HH:mm:ss" server time was.
 */
public class Commentutils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * "刚刚" under a minute, then minutes, hours, "昨天", "前天", days up to a week, and the plain
     * date after that. A text that is not such a time is returned unchanged ("" for null).
     */
    public static String friendly_time(String sdate) {
        if (sdate == null) {
            return "";
        }
        Date time;
        try {
            // The text is parsed in the device's time zone. A new format is made per call, so no
            // instance is shared between threads.
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(sdate);
        } catch (ParseException e) {
            return sdate;
        }
        long now = System.currentTimeMillis();
        // A time in the future gives a negative difference and reads as "刚刚".
        long diff = now - time.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return (diff / MINUTE) + "分钟前";
        }
        // Days are counted by calendar date, so 22:00 yesterday seen at 01:00 is "昨天", not three
        // hours.
        int days = daysBetween(time.getTime(), now);
        if (days == 0) {
            return (diff / HOUR) + "小时前";
        }
        if (days == 1) {
            return "昨天";
        }
        if (days == 2) {
            return "前天";
        }
        // Three to seven days read as "N天前"; anything older shows its date.
        if (days <= 7) {
            return days + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(time);
    }

    /** Calendar days from the day of from to the day of to. */
    private static int daysBetween(long from, long to) {
        return (int) ((startOfDay(to) - startOfDay(from)) / DAY);
    }

    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}

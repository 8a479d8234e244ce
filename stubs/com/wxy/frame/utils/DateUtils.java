// Stand-in for the com.wxy.frame utilities: dates to the texts the screens and requests use,
// and texts back to dates. Unparsable text gives null (or 0 for a long).
package com.wxy.frame.utils;

import java.util.Date;

public class DateUtils {

    private static final long DAY = 24L * 60 * 60 * 1000;

    /** A query date, e.g. 2024-05-01. */
    public static String getDateTo(long millis) {
        return StringUtils.format(new Date(millis), "yyyy-MM-dd");
    }

    public static String getDateToString(Date date) {
        return StringUtils.format(date, "yyyy-MM-dd");
    }

    public static String getDateToString2(Date date) {
        return StringUtils.format(date, "yyyy/MM/dd");
    }

    public static String getDateToString3(Date date) {
        return StringUtils.format(date, "yyyy-MM-dd");
    }

    /** Start of a range label "2024.05.01～05.31". */
    public static String getDateYYmmTo(long millis) {
        return StringUtils.format(new Date(millis), "yyyy.MM.dd");
    }

    /** End of a range label "2024.05.01～05.31". */
    public static String getDateMMddTo(long millis) {
        return StringUtils.format(new Date(millis), "MM.dd");
    }

    public static String getLongDateToString(long millis, String pattern) {
        return StringUtils.format(new Date(millis), pattern);
    }

    public static String getDateToYouWant(long millis, String pattern) {
        return StringUtils.format(new Date(millis), pattern);
    }

    /** The time of day, HH:mm. */
    public static String getTimeShort(Date date) {
        return StringUtils.format(date, "HH:mm");
    }

    public static Date stringToDate(String text, String pattern) {
        return StringUtils.parse(text, pattern);
    }

    public static long stringToLong(String text, String pattern) {
        Date date = StringUtils.parse(text, pattern);
        return date == null ? 0 : date.getTime();
    }

    /** The date of the instant; with a pattern, cut to what that pattern keeps. */
    public static Date longToDate(long millis, String pattern) {
        Date date = new Date(millis);
        return pattern == null ? date : StringUtils.parse(StringUtils.format(date, pattern), pattern);
    }

    /** Reads "yyyy/MM/dd HH:mm" (the date and time the pickers give) unless a pattern is given. */
    public static Date parseServerTime(String text, String pattern) {
        return StringUtils.parse(text, pattern == null ? "yyyy/MM/dd HH:mm" : pattern);
    }

    /** Whole days from start to end (negative if end is earlier). */
    public static int calculateDayDiff(Date end, Date start) {
        return (int) ((end.getTime() - start.getTime()) / DAY);
    }
}

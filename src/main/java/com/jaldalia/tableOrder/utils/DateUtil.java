/*
 * Each method guards its null inputs so screens get null or "" instead of an exception. Building a
 * new formatter per call keeps SimpleDateFormat's mutable parse state from being shared across
 * threads. Every format uses the device default locale.
 */
package com.jaldalia.tableOrder.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing and formatting of the table-order screens. Each call builds its own formatter.
 */
public class DateUtil {

    /**
     * Parses text with the pattern; null when either is null or the text does not match.
     */
    public static Date StringToDate(String text, String pattern) {
        if (text == null || pattern == null) {
            return null;
        }
        try {
            // parse accepts a matching prefix and ignores what follows. In lenient mode it also
            // rolls an out-of-range field, such as month 13, into the next year.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Millis to "yyyy-MM-dd HH:mm"; 0 or less (no time set) gives "".
     */
    public static String getMinutes(long millis) {
        if (millis <= 0) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * A null calendar gives "", but a null or malformed pattern throws from the SimpleDateFormat
     * constructor.
     */
    public static String date2Str(Calendar calendar, String pattern) {
        if (calendar == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }
}

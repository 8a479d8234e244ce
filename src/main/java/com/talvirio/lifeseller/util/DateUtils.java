/*
 * Converts between epoch-millisecond timestamps, Date and Calendar objects and date/time strings
 * in many fixed patterns, formats elapsed durations as clock text or Chinese unit text, and
 * compares dates. Every method that parses or formats with a pattern builds a new SimpleDateFormat
 * on each call, with the default locale and time zone, so no formatter state is shared between
 * methods. Most parsing helpers catch the parse failure and report it as null or 0, and callers
 * such as stringToLong and isTime1BiggerTime2 carry that 0 into their comparisons. format combines
 * timeToString, isSameDate, hourMinute, monthDay and yearMonthDay to build relative "time ago"
 * labels.
 */
package com.talvirio.lifeseller.util;

import android.text.TextUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date 的一些使用
 */
public class DateUtils {

    /**
     * Pattern used by stringToLong. getSDF falls back to the same pattern text when it is given an
     * empty pattern.
     */
    public final static String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Returns true when data1 is on or before data2, both read as "MM-dd". It returns false when
     * data1 is later or when either string fails to parse, so a parse failure cannot be told apart
     * from "data1 is later".
     */
    public static boolean isDate2Bigger1(String data1,
                                         String data2) {
        boolean isBigger = false;
        // The pattern has no year, so both values fall in the default year of SimpleDateFormat and
        // only month and day decide. "12-31" against "01-01" therefore gives false.
        SimpleDateFormat formatter = new SimpleDateFormat(
                "MM-dd");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = formatter.parse(data1);
            dt2 = formatter.parse(data2);
        } catch (ParseException e1) {
            e1.printStackTrace();
            return isBigger;
        }
        // Equal dates take the <= branch, so "05-01" against "05-01" yields true.
        if (dt1.getTime() > dt2.getTime()) {
            isBigger = false;
        } else if (dt1.getTime() <= dt2.getTime()) {
            isBigger = true;
        }

        return isBigger;
    }

    /**
     * Same rule as isDate2Bigger1 but with full "yyyy-MM-dd" dates, so the year takes part.
     * "2019-12-31" against "2020-01-01" gives true.
     */
    public static boolean isDate2Bigger1YY(String data1,
                                           String data2) {
        boolean isBigger = false;
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = formatter.parse(data1);
            dt2 = formatter.parse(data2);
        } catch (ParseException e1) {
            e1.printStackTrace();
            return isBigger;
        }
        if (dt1.getTime() > dt2.getTime()) {
            isBigger = false;
        } else if (dt1.getTime() <= dt2.getTime()) {
            isBigger = true;
        }

        return isBigger;
    }

    /**
     * Strictly-greater comparison of two "yyyy-MM-dd HH:mm:ss" strings through stringToLong. An
     * unparseable string counts as 0, so it is never bigger than a parsed time after the epoch.
     */
    public static boolean isTime1BiggerTime2(String time1, String time2) throws ParseException {
        boolean isBigger1 = false;
        if(stringToLong(time1) > stringToLong(time2))
            isBigger1 = true;

        return isBigger1;
    }

    /**
     * True only when two "yyyy-MM-dd" strings are at most 30 whole days apart and have the same
     * two month digits. Because of the day limit, the same month number in different years gives
     * false.
     */
    public static boolean isMonth(String data1,
                                  String data2) {
        int margin = margin(data1, data2);
        // The day distance is checked first. The 31st of one month and the 1st of the next are 1
        // day apart, pass this check, and then fail the month comparison.
        if (Math.abs(margin) > 30) {
            return false;
        } else {
            // Characters 5 to 6 are the "MM" digits of "yyyy-MM-dd". Integer.parseInt accepts a
            // leading zero, so "07" gives 7.
            int month1 = Integer.parseInt
                    (data1.substring(5, 7));
            int month2 = Integer.parseInt
                    (data2.substring(5, 7));
            return month1 == month2;
        }
    }

    /**
     * Whole days from data1 to data2. The result is positive when data2 is later. The
     * ParsePosition overload of parse returns null instead of throwing when the text does not
     * match.
     */
    private static int margin(String data1, String
            data2) {
        ParsePosition
                pos1 = new ParsePosition(0);
        ParsePosition pos2 = new ParsePosition(0);
        SimpleDateFormat sdf = new
                SimpleDateFormat("yyyy-MM-dd");
        Date d1 = sdf.parse(data1, pos1);
        Date d2 = sdf.parse(data2, pos2);
        // Dividing milliseconds by 24, 60, 60 and 1000 gives days truncated toward zero. A 36-hour
        // gap gives 1, and a gap of minus 36 hours gives -1.
        long l = (d2.getTime() - d1.getTime()) / 24 /
                60 / 60 / 1000;
        return (int) l;
    }

    /**
     * long time to string
     *
     * @param timeInMillis
     * @return
     */
    public static String getTimeLongYY(long
                                               timeInMillis) {
        // Formats the instant as month-day and 24-hour time, for example "03-07 14:05". The year
        // is dropped.
        SimpleDateFormat format = new
                SimpleDateFormat("MM-dd HH:mm");
        Date date = new Date(timeInMillis);
        return format.format(date);
    }

    /**
     * Six-digit year and month without a separator, such as "202403", in the default time zone.
     */
    public static String getTimeYYmm(long timeInMillis) {
        SimpleDateFormat format = new
                SimpleDateFormat("yyyyMM");
        Date date = new Date(timeInMillis);
        return format.format(date);
    }

    public static String getTimeYY(long timeInMillis) {
        SimpleDateFormat format = new
                SimpleDateFormat("yyyy");
        Date date = new Date(timeInMillis);
        return format.format(date);
    }

    /**
     * Maps today's Calendar.DAY_OF_WEEK, where Sunday is 1, to a Monday-first number: Monday 1 up
     * to Sunday 7.
     */
    public static int getWeek() {
        Calendar calendar = Calendar
                .getInstance();
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        calendar.setTime(new Date());
        // The switch uses the value read before setTime. Both come from the current moment, so the
        // day is today's.
        switch (week) {
            case Calendar.SUNDAY:
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                return 7;
            case Calendar.MONDAY:
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                return 1;
            case Calendar.TUESDAY:
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
                return 2;
            case Calendar.WEDNESDAY:
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
                return 3;
            case Calendar.THURSDAY:
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
                return 4;
            case Calendar.FRIDAY:
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
                return 5;
            case Calendar.SATURDAY:
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
                return 6;
            default:
                return 0;
        }
    }

    /**
     * Maps a Chinese weekday name to the same Monday=1 to Sunday=7 numbering as getWeek. Any other
     * text gives 0, and a null argument throws NullPointerException from the string switch.
     */
    public static int WeekToNum(String week) {
        switch (week) {
            case "星期天":
                return 7;
            case "星期一":
                return 1;
            case "星期二":
                return 2;
            case "星期三":
                return 3;
            case "星期四":
                return 4;
            case "星期五":
                return 5;
            case "星期六":
                return 6;
            default:
                return 0;
        }
    }

    public static String getDataMM(Date date) {
        SimpleDateFormat format = new
                SimpleDateFormat("MM-dd");
        return format.format(date);
    }

    public static String getDataMMDD(long timeInMillis) {
        Date date = new Date(timeInMillis);
        SimpleDateFormat format = new SimpleDateFormat("MM.dd");
        return format.format(date);
    }

    /**
     * 字符串转换成日期
     *
     * @param str
     * @return date
     */
    public static Date stringToDate(String str) {
        // Only minutes and seconds are read. Every other field falls back to the epoch day in the
        // default time zone, and null is returned when the text does not match.
        SimpleDateFormat format = new
                SimpleDateFormat("mm:ss");
        Date date = null;
        try {
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Parses "HH:mm" onto the epoch day in the default time zone. Returns null on a parse failure.
     */
    public static Date stringToDateHH(String str) {
        SimpleDateFormat format = new
                SimpleDateFormat("HH:mm");
        Date date = null;
        try {
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Parses a full date with hours and minutes. Seconds and milliseconds come out as 0, and the
     * method returns null when the text does not match.
     */
    public static Date stringToDateYY(String str) {
        SimpleDateFormat format = new
                SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Parses a date-only string to local midnight of that day. Returns null on failure.
     */
    public static Date stringToDate2(String str) {
        SimpleDateFormat format = new
                SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 将日期转为时间戳
     */
    public static long dateToLong(Date date) {
        return date.getTime();
    }

    /**
     * 获取当前时间
     */
    public static String getTimeShort() {
        // Current local time as "HH:mm", with the default locale given explicitly.
        SimpleDateFormat formatter = new SimpleDateFormat(
                "HH:mm", Locale.getDefault());
        Date currentTime = new Date();
        return formatter.format(currentTime);
    }

    /**
     * 日期转换成时分字符串
     *
     * @param date
     * @return HH:mm
     */
    public static String getDataHH(Date date) {
        SimpleDateFormat format = new
                SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    public static String getTimeLongMM(long
                                               timeInMillis) {
        SimpleDateFormat format = new
                SimpleDateFormat("MM-dd");
        Date date = new Date(timeInMillis);
        return format.format(date);
    }

    public static String getTimeLongHH(long
                                               timeInMillis) {
        SimpleDateFormat format = new
                SimpleDateFormat("HH:mm");
        Date date = new Date(timeInMillis);
        return format.format(date);
    }

    public static String getYearMonth(long timeInmiles) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        Date date = new Date(timeInmiles);
        return format.format(date);
    }

    public static String getYearMonthDate(long timeInmiles) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(timeInmiles);
        return format.format(date);
    }

    public static String getMonth(long timeInmiles) {
        SimpleDateFormat format = new SimpleDateFormat("MM月");
        Date date = new Date(timeInmiles);
        return format.format(date);
    }

    /**
     * long time to string
     *
     * @param timeInMillis
     * @return
     */
    public static String getTimeLongAll(long
                                                timeInMillis) {
        SimpleDateFormat format = new
                SimpleDateFormat("yyyy.MM.dd");
        Date date = new Date(timeInMillis);
        return format.format(date);
    }

    /**
     * long time to string
     *
     * @param timeInMillis
     * @return
     */
    public static String getTimeLongMm(long
                                               timeInMillis) {
        // Minute and second fields of the instant in the default time zone. Hours are dropped, so
        // 3,725,000 ms shows the same minute and second as 125,000 ms.
        SimpleDateFormat format = new
                SimpleDateFormat("mm:ss");
        Date date = new Date(timeInMillis);
        return format.format(date);
    }

    public static String getTimeLongHMS(long
                                                timeInMillis) {
        SimpleDateFormat format = new
                SimpleDateFormat("HH:mm:ss");
        Date date = new Date(timeInMillis);
        return format.format(date);
    }

    public static String
    getDayHourMinuteSecond(long ms) {
        // Splits a millisecond duration into days, hours, minutes and seconds with integer
        // division; leftover milliseconds are ignored. For example, 90,061,000 ms gives hour 25,
        // minute 1, second 1, then day 1 and h 1, so the output is "1天 01:01:01".
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;
        int hour = (int) (ms / hh);
        int minute = (int) ((ms % hh) / mi);
        int second = (int) ((ms % mi) / ss);
        long milliSecond = (ms % ss);
        int day = hour / 24;
        int h = hour - day * 24;
        String strMinute = minute < 10 ? "0" + minute :
                minute + "";
        String strSecond = second < 10 ? "0" + second :
                second + "";
        String strHour = h < 10 ? "0" + h : h + "";
        String strDay = day > 0 ? day + "天 " : "";
        // When there are no whole days, strDay is "" and, when EmptyUtils.isEmpty reports it
        // empty, it is replaced by three backspace characters. 3,661,000 ms therefore yields those
        // three characters followed by "01:01:01".
        strDay = EmptyUtils.isEmpty(strDay) ? "\b\b\b" :
                strDay;
        String dayHourMinuteSecond = strDay + strHour +
                ":" + strMinute + ":" + strSecond;
        return dayHourMinuteSecond;
    }

    public static String getDayHourMinuteSecond2(long
                                                         ms) {
        // Same breakdown as getDayHourMinuteSecond, but with Chinese unit labels and no prefix
        // when there are no days. 90,061,000 ms gives "1天 01时01分01秒".
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;
        int hour = (int) (ms / hh);
        int minute = (int) ((ms % hh) / mi);
        int second = (int) ((ms % mi) / ss);
        long milliSecond = (ms % ss);
        int day = hour / 24;
        int h = hour - day * 24;
        String strMinute = minute < 10 ? "0" + minute :
                minute + "";
        String strSecond = second < 10 ? "0" + second :
                second + "";
        String strHour = h < 10 ? "0" + h : h + "";
        String strDay = day > 0 ? day + "天 " : "";

        strDay = EmptyUtils.isEmpty(strDay) ? strDay : strDay;
        String dayHourMinuteSecond = strDay + strHour +
                "时" + strMinute + "分" + strSecond + "秒";
        return dayHourMinuteSecond;
    }

    /**
     * Days, zero-padded hours and minutes; seconds are cut off, not rounded. 90,061,000 ms gives
     * "1天01时01分", and 59,999 ms gives "00时00分".
     */
    public static String getDayHourMinute(long ms) {
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;
        int hour = (int) (ms / hh);
        int minute = (int) ((ms % hh) / mi);
        long second = (ms % mi) / ss;
        long milliSecond = (ms % ss);
        int day = hour / 24;
        int h = hour - day * 24;
        String strMinute = minute < 10 ? "0" + minute :
                minute + "";
        String strHour = h < 10 ? "0" + h : h + "";
        String strDay = day > 0 ? day + "天" : "";
        String dayHourMinuteSecond = strDay + strHour +
                "时" + strMinute + "分";
        return dayHourMinuteSecond;
    }

    /**
     * Below one whole minute only the seconds are shown, unpadded. Otherwise it uses the same
     * "天时分" form as getDayHourMinute.
     */
    public static String
    getDynamicDayHourMinuteSecond(long ms) {
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;
        int hour = (int) (ms / hh);
        int minute = (int) ((ms % hh) / mi);
        int second = (int) ((ms % mi) / ss);
        long milliSecond = (ms % ss);
        int day = hour / 24;
        int h = hour - day * 24;
        String strMinute = minute < 10 ? "0" + minute :
                minute + "";
        String strHour = h < 10 ? "0" + h : h + "";
        String strDay = day > 0 ? day + "天" : "";
        String dayHourMinuteSecond;
        // All three parts are 0 only when ms is under 60,000. 45,000 gives "45秒", 0 gives "0秒",
        // and 60,000 gives "00时01分".
        if (day <= 0 && h <= 0 && minute <= 0)
            dayHourMinuteSecond = second + "秒";
        else
            dayHourMinuteSecond = strDay + strHour +
                    "时" + strMinute + "分";
        return dayHourMinuteSecond;
    }

    /**
     * Hours are not folded into days, so 90,061,000 ms gives "25:01:01". Hours of 100 or more
     * print at full width.
     */
    public static String getHourMinuteSecond(long ms) {
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;
        int hour = (int) (ms / hh);
        int minute = (int) ((ms % hh) / mi);
        int second = (int) ((ms % mi) / ss);
        long milliSecond = (ms % ss);
        String strMinute = minute < 10 ? "0" + minute :
                minute + "";
        String strSecond = second < 10 ? "0" + second :
                second + "";
        String strHour = hour < 10 ? "0" + hour : hour +
                "";
        String dayHourMinuteSecond = strHour + ":" +
                strMinute + ":" + strSecond;
        return dayHourMinuteSecond;
    }

    /**
     * long time to string
     *
     * @param timeInMillis
     * @return
     */
    public static String getTimeLongDH(long
                                               timeInMillis) {
        // The value is formatted as a calendar instant, so "dd" is the day of the month (01 to 31)
        // and "HH" the hour of that instant in the default time zone.
        SimpleDateFormat format = new
                SimpleDateFormat("dd天HH小时");
        Date date = new Date(timeInMillis);
        return format.format(date);
    }

    public static String getDateToString(long time) {
        /** 保存格式 **/
        SimpleDateFormat sf = new
                SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date(time);
        return sf.format(d);
    }

    public static String getDateToString(Date time) {
        /** 保存格式 **/
        SimpleDateFormat sf = new
                SimpleDateFormat("yyyy-MM-dd");
        return sf.format(time);
    }

    public static String getDateToStringYY(Date time) {
        /** 保存格式 **/
        SimpleDateFormat sf = new
                SimpleDateFormat("yyyy年MM月dd日");
        return sf.format(time);
    }

    public static String getDateTo(long time) {
        /** 保存格式 **/
        SimpleDateFormat sf = new
                SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date(time);
        return sf.format(d);
    }

    public static String getDateToYY(long time) {
        /** 保存格式 **/
        SimpleDateFormat sf = new
                SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date d = new Date(time);
        return sf.format(d);
    }

    public static String getDateToHH(long time) {
        /** 保存格式 **/
        SimpleDateFormat sf = new
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = new Date(time);
        return sf.format(d);
    }

    public static String getDateToHH2(long time) {
        /** 保存格式 **/
        SimpleDateFormat sf = new
                SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        Date d = new Date(time);
        return sf.format(d);
    }

    public static String getDateTomm(long time) {
        /** 保存格式 **/
        SimpleDateFormat sf = new
                SimpleDateFormat("MM月dd日 HH:mm");
        Date d = new Date(time);
        return sf.format(d);
    }

    public static String getDateToYYMM(long time) {
        /** 保存格式 **/
        SimpleDateFormat sf = new
                SimpleDateFormat("yyyy-MM");
        Date d = new Date(time);
        return sf.format(d);
    }

    /**
     * The caller supplies the pattern. An invalid pattern makes the SimpleDateFormat constructor
     * throw IllegalArgumentException, which is not caught here.
     */
    public static String getDateToYouWant(long time,
                                          String
                                                  format) {
        /** 保存格式 **/
        SimpleDateFormat sf = new
                SimpleDateFormat(format);
        Date d = new Date(time);
        return sf.format(d);
    }

    /**
     * 字符串转长整形
     *
     * @return 时间戳
     */
    public static long stringToLong(String str) {
        // Parses DEFAULT_FORMAT in the default time zone. Both a parse failure and a null result
        // map to 0, so 0 is also what the epoch instant itself would return.
        Date date = null;
        try {
            date = stringToDate(str, DEFAULT_FORMAT);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return 0;
        } else {
            return dateToLong(date);
        }
    }

    /**
     * Same as stringToLong but without seconds, so "2020-01-01 08:30" maps to that minute with 0
     * seconds.
     */
    public static long stringToLongMM(String str) {
        Date date = null;
        try {
            date = stringToDate(str, "yyyy-MM-dd HH:mm");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return 0;
        } else {
            return dateToLong(date);
        }
    }

    /**
     * Formatting to whole seconds and parsing back drops the millisecond part. A time ending in
     * 999 ms comes back at the start of its second.
     */
    public static Date timeToString(long time) {
        SimpleDateFormat format = new
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(format.format(new
                    Date(time)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Same round trip as timeToString with a dotted date pattern. The result likewise loses its
     * milliseconds.
     */
    public static Date timeToString2(long time) {
        SimpleDateFormat format = new
                SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(format.format(new
                    Date(time)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds. 3725 gives 1, 2 and 5, printed as
     * "01:02:05".
     */
    public static String formatSecond(int aTime) {
        Integer iHour = aTime / 3600;
        Integer iMinute = aTime / 60 - iHour * 60;
        Integer iSecond = aTime - iHour * 3600 -
                iMinute * 60;
        // The "," flag groups digits by locale, so hours of 1000 or more may appear as "1,000" in
        // a grouping locale.
        String str = String.format("%1$,02d:%2$," +
                "02d:%3$,02d", iHour, iMinute, iSecond);
        return str;
    }

    /**
     * 字符串转长整形
     *
     * @return 时间戳
     */
    public static long stringToLong2(String str)
            throws ParseException {
        // Unlike the other stringToLong variants, a parse failure propagates as ParseException.
        // The value is the local time-of-day placed on the epoch day, so it can be negative in
        // time zones east of UTC.
        Date date = stringToDate(str, "HH:mm:ss");
        if (date == null) {
            return 0;
        } else {
            return dateToLong(date);
        }
    }

    /**
     * Parses "HH:mm" on the epoch day and returns 0 when parsing fails.
     */
    public static long stringToLong3(String str) {
        Date date = null;
        try {
            date = stringToDate(str, "HH:mm");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return 0;
        } else {
            return dateToLong(date);
        }
    }

    /**
     * 字符串转换成日期
     *
     * @param str
     * @return date
     */
    private static Date stringToDate(String str,
                                     String format)
            throws ParseException {
        // The shared parse step for the stringToLong family. It throws ParseException when the
        // text does not start with a match for the pattern.
        SimpleDateFormat sdf = new
                SimpleDateFormat(format);
        Date result = sdf.parse(str); // 转换
        return result;
    }

    /**
     * long time to string
     *
     * @param timeInMillis
     * @return
     */
    public static String timestampToDateOrYear(String
                                                       timeInMillis) {
        // The string must be a decimal millisecond count. Long.parseLong throws
        // NumberFormatException otherwise, and that exception reaches the caller.
        SimpleDateFormat format = new
                SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date(Long.parseLong
                (timeInMillis));
        return format.format(date);
    }

    /**
     * duration in milliseconds
     *
     * @param duration
     * @return
     */
    public static String formatTime(long duration) {
        // Minutes and seconds from milliseconds, each padded to two digits. Minutes are not capped
        // at 59, so 65,000 gives "01:05" and 3,600,000 gives "60:00".
        long second = duration / 1000;
        int minute = (int) (second / 60);
        second %= 60;
        if (minute < 10) {
            if (second < 10) {
                return "0" + minute + ":0" + second;
            }
            return "0" + minute + ":" + second;
        } else {
            if (second < 10) {
                return minute + ":0" + second;
            }
            return minute + ":" + second;
        }
    }

    /**
     * Unpadded month and day, such as "3月7日". format uses it for older dates in the same year.
     */
    public static String monthDay(long date) {
        SimpleDateFormat format = new
                SimpleDateFormat("M月d日");
        return format.format(new Date(date));
    }

    /**
     * Full unpadded date. format uses it when the year differs from the current one.
     */
    public static String yearMonthDay(long date) {
        SimpleDateFormat format = new
                SimpleDateFormat("yyyy年M月d日");
        return format.format(new Date(date));
    }

    /**
     * Unpadded hour, such as "9:05". format appends it to the "昨天" and "前天" labels.
     */
    public static String hourMinute(Date date) {
        SimpleDateFormat format = new
                SimpleDateFormat("H:mm");
        return format.format(date);
    }

    /**
     * Parses "HH:mm" and formats it back, normalising the text. "9:5" becomes "09:05", and lenient
     * parsing turns "25:00" into "01:00". Returns null when the text does not parse.
     */
    public static String StringToDate(String time) {
        DateFormat format = new SimpleDateFormat
                ("HH:mm");
        Date date = null;
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return format.format(date);
    }

    /**
     * Takes two decimal millisecond strings and reports whether they fall on the same local
     * calendar day. Any exception, such as a non-numeric string, is caught and gives false.
     */
    public static boolean isSameData(String time1, String
            time2) {
        Boolean flag = false;
        try {
            Calendar calendar1 = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            SimpleDateFormat format1 = new
                    SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            SimpleDateFormat sdf = new
                    SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            // The Long(String) constructor parses the text and throws NumberFormatException for
            // non-numeric input; the catch below handles it.
            Long millis1 = new Long(time1);
            Long millis2 = new Long(time2);
            String d1 = format1.format(millis1);
            String d2 = sdf.format(millis2);
            Date date1 = format1.parse(d1);
            Date date2 = sdf.parse(d2);
            calendar1.setTime(date1);
            calendar2.setTime(date2);
            flag = isSameDay(calendar1, calendar2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 判断两个日历是否是在同一天
     *
     * @param cal1
     * @param cal2
     * @return
     */
    public static boolean isSameDay(Calendar cal1,
                                    Calendar cal2) {
        // Same day means equal era, year and day of year in each calendar's own time zone. A null
        // calendar gives false.
        if (cal1 != null && cal2 != null) {
            return cal1.get(Calendar.ERA) == cal2.get
                    (Calendar.ERA) && cal1.get(Calendar.YEAR) == cal2.get
                    (Calendar.YEAR) && cal1.get(Calendar
                    .DAY_OF_YEAR) == cal2.get(Calendar
                    .DAY_OF_YEAR);
        } else {
            return false;
        }
    }

    /**
     * Same lookup as dateStr2StampMills, converted to whole seconds with truncation. A failed
     * parse still gives 0.
     */
    public static long dateStr2StampSec(String
                                                dateStr, String sdfStr) {
        return dateStr2StampMills(dateStr, sdfStr) /
                1000;
    }

    /**
     * Returns 0 for an empty string and for an unparseable one, otherwise the epoch milliseconds.
     */
    public static long dateStr2StampMills(String
                                                  dateStr,
                                          String sdfStr) {
        // Logs both inputs at debug level on every call.
        Log.d("testtt", dateStr + ";" + sdfStr);
        if (!TextUtils.isEmpty(dateStr)) {
            Date date = str2Date(dateStr, sdfStr);
            return date != null ? date.getTime() : 0;
        } else {
            return 0;
        }
    }

    /**
     * Every exception is caught, including an invalid pattern thrown by getSDF, and turned into
     * null.
     */
    public static Date str2Date(String dateStr,
                                String sdfStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return null;
        }
        try {
            SimpleDateFormat sdf = getSDF(sdfStr);
            return sdf.parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null or empty pattern falls back to "yyyy-MM-dd HH:mm:ss".
     */
    private static SimpleDateFormat getSDF(String
                                                   sdfStr) {
        if (TextUtils.isEmpty(sdfStr)) {
            sdfStr = "yyyy-MM-dd HH:mm:ss";
        }
        return new SimpleDateFormat(sdfStr);
    }

    /**
     * Compares only the calendar year of the two instants. format relies on this to choose between
     * monthDay and yearMonthDay.
     */
    private static boolean isSameDate(Date time1,
                                      Date time2) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time1);
        Calendar newCalendar = Calendar.getInstance();
        newCalendar.setTime(time2);

        int year = calendar.get(Calendar.YEAR);
        int newYear = newCalendar.get(Calendar.YEAR);
        return year == newYear;
    }

    /**
     * True when the timestamp shares the current year and day of year in the default time zone.
     * The same Calendar is read for now first and then reused for the given time.
     */
    public static boolean isToday(Long time) {
        boolean flag = true;
        //获取当前系统时间
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentDay = calendar.get(Calendar
                .DAY_OF_YEAR);

        //传入的时间
        calendar.setTimeInMillis(time);
        int year = calendar.get(Calendar.YEAR);
        int day = calendar.get(Calendar.DAY_OF_YEAR);

        if (year == currentYear) {
            if (currentDay - day != 0) {
                flag = false;
            }
        } else
            flag = false;

        return flag;

    }

    /**
     * Builds a relative label from elapsed whole seconds: "刚刚" under a minute, "N分钟前" up to one
     * hour, and "N小时前" up to one day. After that it gives yesterday or the day before with the
     * time, then a date with or without the year.
     */
    public static String format(long time) {
        // 规则：
        // 1、一个小时以内显示：刚刚 / XX分钟前
        // 2、一天以内显示：XX小时前
        // 3、昨天、前天显示：昨天/前天 时:分
        // 4、更早：当年显示 M月d日，非当年显示 yyyy年M月d日

        long now = System.currentTimeMillis();
        Date date = new Date(now);
        int hour = date.getHours() * 60 * 60;
        int minute = date.getMinutes() * 60;
        int second = date.getSeconds();
        Date time1 = timeToString(time);
        // timeToString drops milliseconds, so the gap is measured against the start of the given
        // second and truncated to whole seconds. A future time gives a negative gap and lands in
        // the first branch.
        int dateMargin = (int) ((date.getTime() - time1.getTime()) / 1000);

        // 今天零点的时间戳
        long dayTime = now - (second + minute + hour) * 1000;
        if (dateMargin <= 3600) {
            // A gap of 59 s gives tMinute 0 and "刚刚". A gap of exactly 3600 s still reaches this
            // branch and gives "60分钟前".
            int tMinute = dateMargin / 60;
            if (tMinute == 0)
                return "刚刚";
            return tMinute + "分钟前";
        } else if (dateMargin <= 86400) {
            // A gap of 7,199 s gives "1小时前", and exactly 86,400 s gives "24小时前".
            int tHour = dateMargin / (60 * 60);
            return tHour + "小时前";
        } else {
            // Yesterday's midnight. Only times more than a day old reach this branch, so "昨天"
            // covers the rest of yesterday that is more than 24 hours back.
            long dayTime1 = dayTime - 86400000; // 昨天零点
            if (time >= dayTime1)
                return "昨天 " + hourMinute(new Date(time));
            else if (time >= dayTime1 - 86400000) {
                return "前天 " + hourMinute(new Date(time));
            } else {
                // Times earlier than the day before yesterday show month and day when their year
                // matches the current year, otherwise the full date.
                boolean isSameDate = isSameDate(date, time1);
                if (isSameDate) {
                    return monthDay(time);
                } else return yearMonthDay(time);
            }
        }
    }

    /**
     *
     * @param year 年
     * @return
     */
    public static boolean isLeapYear(int year) {
        // Gregorian rule: a century year must be divisible by 400, and other years by 4. 2000
        // gives true, 1900 false, and 2024 true.
        if(year%100==0&&year%400==0){
            return true;
        }else if(year%100!=0&&year%4==0) {
            return true;
        }else {
            return false;
        }
    }

    /**
     * 获取当月第一天的日期
     *
     * @return
     */
    public static String firstDayMonth() {
        // Current month's first day at 00:00:00, in the default time zone. Adding 0 months leaves
        // the date unchanged, and milliseconds are not reset but the pattern does not print them.
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar lastDate = Calendar.getInstance();
        lastDate.add(Calendar.MONTH, 0);//当前月
        lastDate.set(Calendar.DATE, 1);//设置为该月第一天
        lastDate.set(Calendar.HOUR_OF_DAY, 0);
        lastDate.set(Calendar.MINUTE, 0);
        lastDate.set(Calendar.SECOND, 0);
        return dft.format(lastDate.getTime());
    }

    /**
     * 获取当月最后一天的日期
     *
     * @return
     */
    public static String lastDayMonth() {
        // Current month's last day at 23:59:59. Adding a month and then setting DATE to 0 makes
        // the lenient Calendar roll back to the last day of the month before, which is the current
        // one.
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar lastDate = Calendar.getInstance();
        lastDate.add(Calendar.MONTH, 1);//加一个月
        // Even if the month addition clamps the day, for example the 31st moving to a 30-day
        // month, day 0 still lands on the original month's last day.
        lastDate.set(Calendar.DATE, 0);//回退到当月最后一天
        lastDate.set(Calendar.HOUR_OF_DAY, 23);
        lastDate.set(Calendar.MINUTE, 59);
        lastDate.set(Calendar.SECOND, 59);
        return dft.format(lastDate.getTime());
    }
}

/*
 * Turns date strings from the API into millis, display strings, or neighbouring days. parse tries
 * each pattern in PATTERNS in turn, and every public method goes through it. Input that cannot be
 * parsed gives 0 for millis and comes back unchanged for formatting and day shifts. A new
 * SimpleDateFormat is built on each call because instances of that class are not thread-safe.
 */
package com.commonutil;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 接口日期串的解析与显示
 * 读：yyyy-MM-dd HH:mm:ss Z（带时区，如快讯时间加" +0800"）、yyyy-MM-dd HH:mm:ss、yyyy-MM-dd HH:mm、yyyy-MM-dd
 */
public class DateFormatUtils {

    /**
     * Order matters. SimpleDateFormat.parse(String) accepts a matching prefix and ignores trailing
     * text. If "yyyy-MM-dd" came first, "2023-05-01 20:30" would parse as midnight. As it is, that
     * string fails the first two patterns and matches "yyyy-MM-dd HH:mm". The zoned pattern comes
     * first so a " +0800" offset is applied instead of being ignored.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss Z", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private static final String DAY = "yyyy-MM-dd";

    /**
     * @return 毫秒时间，无法解析时为0
     */
    public static long toMillis(String time) {
        Date date = parse(time);
        // 0 means the Unix epoch to callers doing arithmetic on it, so check for 0 before
        // comparing times.
        return date == null ? 0 : date.getTime();
    }

    /**
     * 比赛开球时间：HH:mm
     */
    public static String formatMatchTime(String time) {
        return format(time, "HH:mm");
    }

    /**
     * 比赛日期：MM-dd
     */
    public static String formatMatchDate(String time) {
        return format(time, "MM-dd");
    }

    /**
     * 历史交锋时间：yy-MM-dd
     */
    public static String formatDetailTime(String time) {
        return format(time, "yy-MM-dd");
    }

    /**
     * 资讯发布时间：MM-dd HH:mm
     */
    public static String formatPublishTime(String time) {
        return format(time, "MM-dd HH:mm");
    }

    /**
     * 前一天，读写yyyy-MM-dd
     */
    public static String getPreviousDate(String date) {
        return addDays(date, -1);
    }

    /**
     * 后一天，读写yyyy-MM-dd
     */
    public static String getNextDate(String date) {
        return addDays(date, 1);
    }

    private static String addDays(String date, int days) {
        Date parsed = parse(date);
        if (parsed == null) {
            // An unparseable date comes back as given, so paging past bad input leaves the date
            // where it was.
            return date;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        // Calendar carries across month and year ends: "2024-03-01" with -1 gives "2024-02-29".
        calendar.add(Calendar.DAY_OF_MONTH, days);
        // The output is always day-only, even when the input also carried a time.
        return new SimpleDateFormat(DAY, Locale.CHINA).format(calendar.getTime());
    }

    /**
     * 无法解析时原样返回
     */
    private static String format(String time, String pattern) {
        Date date = parse(time);
        return date == null ? time : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String time) {
        // Null and "" both count as unparseable.
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        for (String pattern : PATTERNS) {
            try {
                // The input is trimmed first, so surrounding spaces do not make every pattern
                // fail.
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim());
            } catch (ParseException ignored) {
                // 试下一个格式
            }
        }
        return null;
    }
}

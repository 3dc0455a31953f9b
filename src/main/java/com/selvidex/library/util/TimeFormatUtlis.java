/*
 * Parses a 10- or 13-digit timestamp or one of three date patterns. It then picks a relative label
 * by checking, in order, under a minute, under an hour, today, yesterday, within seven days and
 * the same year. Any input that fails to parse is returned exactly as passed in, before trimming.
 */
package com.selvidex.library.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间显示：把 "yyyy-MM-dd HH:mm:ss"（或秒/毫秒时间戳）转成相对时间文字，
 * 如 刚刚、5分钟前、3小时前、昨天 12:30、6天前、03-15、2016-03-15。
 * 解析不了时原样返回。
 */
public class TimeFormatUtlis {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private TimeFormatUtlis() {
    }

    public static String getTimeFormatText(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date = parse(time.trim());
        if (date == null) {
            return time;
        }
        long now = System.currentTimeMillis();
        long diff = now - date.getTime();
        // A time in the future makes diff negative, so it also shows as "刚刚".
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            // Integer division truncates: 119 seconds shows as "1分钟前".
            return diff / MINUTE + "分钟前";
        }
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        long startOfToday = startOfDay(today);
        // Example: at 10:00, a time of 08:30 today has diff = 90 minutes, which passes the hour
        // check and lands here as 90 / 60 = 1, giving "1小时前".
        if (date.getTime() >= startOfToday) {
            return diff / HOUR + "小时前";
        }
        // Anything from yesterday's midnight up to today's midnight, excluding times already
        // caught by the minute checks.
        if (date.getTime() >= startOfToday - DAY) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        if (diff < 7 * DAY) {
            // The count is measured between calendar midnights, not from diff. A time three
            // calendar days back gives 3, whatever its clock time.
            return (startOfToday - startOfDay(then)) / DAY + "天前";
        }
        if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    private static long startOfDay(Calendar calendar) {
        Calendar c = (Calendar) calendar.clone();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static Date parse(String time) {
        //纯数字：10 位为秒，13 位为毫秒
        if (time.matches("\\d{10}|\\d{13}")) {
            long value = Long.parseLong(time);
            return new Date(time.length() == 10 ? value * 1000L : value);
        }
        // Longest pattern first matters: parse(String) accepts a matching prefix, so "yyyy-MM-dd"
        // tried first would accept a full date-time and drop its time. Non-lenient parsing rejects
        // dates that do not exist, such as month 13.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                format.setLenient(false);
                return format.parse(time);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}

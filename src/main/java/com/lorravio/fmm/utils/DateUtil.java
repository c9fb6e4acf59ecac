/*
 * Static helpers that convert between millisecond timestamps and date strings through
 * SimpleDateFormat patterns, using the default locale and time zone.
 */
package com.lorravio.fmm.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * 取时间戳
     */
    public static long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    /**
     * 返回格式化之后的日期字符串
     *
     * @param format
     * @return
     */
    public static String getCurDate(String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date());
    }


    /**
     * 返回格式化之后的日期字符串
     *
     * @param time
     * @param format
     * @return
     */
    public static String getDateToString(long time, String format) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(d);
    }


    /**
     * @desc     String转成long型时间戳
     */
    public static long getStringToDate(String time, String format) {
        SimpleDateFormat sf = new SimpleDateFormat(format);
        Date d = new Date();
        // If the text does not match the pattern, the stack trace is printed and the current time
        // captured above is returned instead of failing.
        try {
            d = sf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();
    }

}

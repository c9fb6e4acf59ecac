/* Stand-in for XUtil's DateUtils (library not served here): date formatting. */
package com.xuexiang.xutil.data;

import java.text.DateFormat;
import java.util.Date;

/**
 * Date helpers.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * @return the date written in the given format
     */
    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }
}

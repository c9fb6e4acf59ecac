/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times as the app shows and parses them: "yyyy-MM-dd HH:mm:ss" in the local time zone.
 */
public final class Times {

    public static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private Times() {
    }

    public static String format(long millis) {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date(millis));
    }

    public static String now() {
        return format(System.currentTimeMillis());
    }

    /** The time this many minutes from now (negative: ago). */
    public static String fromNow(long minutes) {
        return format(System.currentTimeMillis() + minutes * 60_000L);
    }

    /** The time in milliseconds, or -1 when the text is null or not in {@link #PATTERN}. */
    public static long parse(String time) {
        if (time == null || time.trim().isEmpty()) {
            return -1;
        }
        try {
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(time.trim()).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    /** Whether now lies between the two times; a null (or unparsable) bound leaves that side open. */
    public static boolean running(String start, String end) {
        long now = System.currentTimeMillis();
        long s = parse(start);
        long e = parse(end);
        return (s < 0 || s <= now) && (e < 0 || now <= e);
    }
}

/* Stand-in for XUtil's StringUtils (library not served here): string checks. */
package com.xuexiang.xutil.common;

/**
 * String helpers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * @return whether the text is null or has length 0
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}

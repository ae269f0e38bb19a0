/*
 * Formats epoch milliseconds as text.
 */
package com.chat.app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /** The time in milliseconds, in the given SimpleDateFormat pattern. */
    public static String format(long time, String pattern) {
        // Creates a new formatter on each call, since SimpleDateFormat is not thread-safe.
        // Locale.CHINA fixes the language of month and day names.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}

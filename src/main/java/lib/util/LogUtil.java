/*
 * Thin wrappers over android.util.Log under one fixed tag; log and debug both write at debug
 * level.
 */
package lib.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "yvfkpos";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}

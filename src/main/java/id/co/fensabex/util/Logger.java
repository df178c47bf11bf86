/*
 * Thin static wrappers over android.util.Log that write the message under the caller's tag at
 * info, debug or error level.
 */
package id.co.fensabex.util;

import android.util.Log;

/**
 * Writes to logcat under the given tag.
 */
public class Logger {

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}

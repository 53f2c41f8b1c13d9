package br.com.bravodex.vcs.components;

import android.util.Log;

/**
 * Log of the wallet SDK: messages go to the Android log under the caller's tag.
 */
public class AppLogger {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** Keyed form: the two keys summing to 1 log args[1] as an error under the tag args[0]. */
    public static Object log(Object[] args, int key, int offset, int seed) {
        if (key + offset == 1) {
            Log.e((String) args[0], (String) args[1]);
        } else {
            Log.d((String) args[0], (String) args[1]);
        }
        return null;
    }
}

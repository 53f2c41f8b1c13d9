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

    public static void log(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    /** Logs an APDU in hex: direction 2 is the response sent back, any other the command received. */
    public static void logApdu(int direction, byte[] apdu) {
        StringBuilder text = new StringBuilder(direction == 2 ? "R-APDU " : "C-APDU ");
        if (apdu != null) {
            for (byte b : apdu) {
                text.append(String.format("%02X", b & 0xff));
            }
        }
        Log.d("APDU", text.toString());
    }

    /** The Android log needs no set-up; kept for the callers that ready the log before use. */
    public static void init() {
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

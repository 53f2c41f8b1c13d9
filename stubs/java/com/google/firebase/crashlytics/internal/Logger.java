// Stand-in for Firebase Crashlytics internals (not served on Maven Central): the SDK's own logger, writing to logcat.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public class Logger {
    public static final String TAG = "FirebaseCrashlytics";
    static final Logger DEFAULT_LOGGER = new Logger(TAG);

    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger() {
        return DEFAULT_LOGGER;
    }

    public void e(String text, Throwable throwable) {
        Log.e(tag, text, throwable);
    }

    public void d(String text, Throwable throwable) {
        Log.d(tag, text, throwable);
    }
}

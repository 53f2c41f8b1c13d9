// Stand-in for Firebase Crashlytics: keeps the keys and writes reports and logs to logcat; nothing is sent.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final Map<String, Object> customKeys = new HashMap<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.e(TAG, "recorded exception, keys " + customKeys, throwable);
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    /**
     * Keys are stored without limit, while Crashlytics keeps at most 64 keys and cuts values to
     * 1024 characters.
     */
    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public void setCustomKey(String key, boolean value) {
        customKeys.put(key, value);
    }

    public void setCustomKeys(CustomKeysAndValues keysAndValues) {
        customKeys.putAll(keysAndValues.keysAndValues);
    }
}

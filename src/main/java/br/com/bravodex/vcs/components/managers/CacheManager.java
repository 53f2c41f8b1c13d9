package br.com.bravodex.vcs.components.managers;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the device values already read (build, serial, ids) for the life of the process, so each is
 * read from the system once.
 */
public class CacheManager {
    private static final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    public static boolean isEnabled() {
        return true;
    }

    /** Null when nothing is kept under the key. */
    public static String get(String key) {
        return values.get(key);
    }

    /** A null value is not kept. */
    public static void put(String key, String value) {
        if (value != null) {
            values.put(key, value);
        }
    }

    /**
     * The callers' one route (keys summing to 3): whether the value in args[0] is a usable cached
     * value, that is neither null nor empty.
     */
    public static Object dispatch(Object[] args, int selector, int offset, int noise) {
        return !TextUtils.isEmpty((String) args[0]);
    }
}
